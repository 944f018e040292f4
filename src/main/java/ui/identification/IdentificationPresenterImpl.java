/*
 * Implements the identification presenter by feeding the view's resume trigger into a stream of
 * restriction kinds and sending next-button presses to an action handler. bind must run before the
 * lazy restrictKind is first read, because that lazy reads args once and keeps the result, even
 * null. transform registers the next-button subscription in the shared CompositeDisposable.
 */
package ui.identification;

import android.view.View;

import app.identification3.ActionDispatcher;
import app.settings.SettingsEventLogger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.CallbackDispatcher2;

import triggers.ResumeTriggerMapper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class IdentificationPresenterImpl implements IdentificationPresenter {
    public IdentificationRequestArgs args;
    public final IdentificationRouter router;
    public final CompositeDisposable disposables;
    /**
     * Computed only once, so reading it before bind fixes it at null for the life of this
     * presenter.
     */
    public final Lazy<RestrictKind> restrictKind;

    public IdentificationPresenterImpl(IdentificationRouter router){
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        disposables = new CompositeDisposable();
        // Resolved on first use from the arguments passed to bind
        restrictKind = LazyKt.lazy(((Function0<RestrictKind>) (() -> {
            IdentificationRequestArgs currentArgs = args;
            return currentArgs == null ? null : currentArgs.restrictKind;
        })));
    }

    @Override
    public void bind(View view, IdentificationRequestArgs args) {
        this.router.attachView(view);
        this.args = args;
    }


    @Override
    public Output transform(Input input) {
        // Emits true once and completes, so the view sees processing as on.
        Observable processing = Observable.just(Boolean.TRUE);
        Observable resumeTrigger = input.onResumeTrigger;
        ResumeTriggerMapper resumeMapper = new ResumeTriggerMapper(this);
        // Only resume events that pass ResumeTriggerMapper's test go on; CallbackDispatcher2 then
        // maps each one to the RestrictKind the Output emits.
        ObservableFilter mappedStream = new ObservableFilter<>(resumeTrigger, resumeMapper);
        CallbackDispatcher2 restrictKindOperator = new CallbackDispatcher2(this);
        ObservableMap restrictKindStream = new ObservableMap<>(mappedStream, restrictKindOperator);
        // Presses go to ActionDispatcher and errors go to SettingsEventLogger.defaultErrorHandler;
        // the subscription is stored in disposables so it can be disposed with the others.
        io.reactivex.rxjava3.kotlin.DisposableKt.addTo(input.nextButtonPressedStream.subscribe(new ActionDispatcher(this), SettingsEventLogger.defaultErrorHandler, Functions.EMPTY_ACTION), disposables);
        return new Output(processing, restrictKindStream);
    }
}
