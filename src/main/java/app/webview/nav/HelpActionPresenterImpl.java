/*
 * Implements the help-action presenter. bindView is passed on to a WebNavigator, and present
 * subscribes to the help-button stream with a CallbackDispatcher built from this presenter. The
 * subscription is kept in a CompositeDisposable that the presenter owns, and the output's
 * processing stream is the single value true.
 */
package app.webview.nav;

import android.view.View;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.callback.CallbackDispatcher;
import app.callback.ScreenTrackingConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class HelpActionPresenterImpl implements HelpActionPresenter {
    /**
     * Collects every subscription that present makes; each present call adds one more.
     */
    public final CompositeDisposable disposables;
    public final WebNavigator navigator;

    public HelpActionPresenterImpl(WebNavigator router) {
        Intrinsics.checkNotNullParameter(router, "router");

        this.navigator = router;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bindView(View view) {
        navigator.bindView(view);
    }

    @Override
    public HelpActionPresenter.ActionOutput present(HelpActionPresenter.ActionInput input) {
        // A single true value, fixed here, so processing does not follow button presses.
        Observable<Boolean> processing = Observable.just(true);
        // Errors go to ScreenTrackingConsumer.VARIANT_29 and completion to an empty action;
        // calling present twice subscribes to the help button twice.
        DisposableKt.addTo(input.helpButtonTrigger.subscribe(new CallbackDispatcher(this), ScreenTrackingConsumer.VARIANT_29, Functions.EMPTY_ACTION), this.disposables);
        return new HelpActionPresenter.ActionOutput(processing);
    }
}
