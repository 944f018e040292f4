/*
 * A Kotlin no-argument function that, when invoked, resolves the report dialog's Single with
 * REPORT. The Function0 contract needs a return value, so it returns Unit.
 */
package app.chat.presentation;

import jp.torreza.android.entity.domain.exchange.chat.ReportDialogOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ReportOptionAction extends Lambda implements Function0 {

    public final SingleEmitter<ReportDialogOptions> emitter;

    public ReportOptionAction(SingleEmitter<ReportDialogOptions> emitter) {
        super(0);
        this.emitter = emitter;
    }

    @Override
    public Object invoke() {
        this.emitter.onSuccess(ReportDialogOptions.REPORT);
        return Unit.INSTANCE;
    }
}
