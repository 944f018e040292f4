/*
 * Completes an agreement dialog's Single with DISMISSED whenever the dialog is dismissed.
 */
package app.chat.presentation;

import android.content.DialogInterface;

import jp.torreza.android.entity.domain.exchange.chat.ChatAgreementDialogOption;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final SingleEmitter<ChatAgreementDialogOption> emitter;

    public DismissListener(SingleEmitter<ChatAgreementDialogOption> emitter) {
        super();
        this.emitter = emitter;
    }

    public final void onDismiss(DialogInterface it) {
        SingleEmitter<ChatAgreementDialogOption> emitter = this.emitter;
        ChatAgreementDialogOption option = ChatAgreementDialogOption.DISMISSED;
        // If the Single has already resolved through another path, RxJava's create emitter ignores
        // this later onSuccess, so the first answer stands.
        emitter.onSuccess(option);
    }
}
