/*
 * Implements the help presenter. bindView is passed on to a WebRouter, and present subscribes an
 * ActionDispatcher built from this presenter to the help-button stream. The subscription is added
 * to an owned CompositeDisposable, and present returns a processing stream of a single true.
 */
package app.webview.nav;

import android.view.View;

import app.identification3.ActionDispatcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.news.TrackingConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class HelpPresenterImpl implements HelpPresenter {
    /**
     * Holds the subscriptions made by present; every call adds one.
     */
    public final CompositeDisposable disposables;
    public final WebRouter router;

    public HelpPresenterImpl(WebRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void bindView(View view) {
        this.router.bindView(view);
    }

    @Override
    public HelpPresenter.HelpOutput present(HelpPresenter.HelpInput input) {
        Observable<Boolean> processing = Observable.just(true);
        // Errors go to TrackingConsumer.NOOP_0 and completion to an empty action; every present
        // call adds another subscription to the help button.
        DisposableKt.addTo(input.helpButtonTrigger.subscribe(new ActionDispatcher(this), TrackingConsumer.NOOP_0, Functions.EMPTY_ACTION), this.disposables);
        return new HelpPresenter.HelpOutput(processing);
    }
}
