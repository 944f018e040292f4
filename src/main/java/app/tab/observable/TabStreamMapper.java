/*
 * Per-kind mappers on the main tab presenter that turn each trigger into a fresh use-case call
 * converted to an Observable, so every upstream emission runs the call again.
 */
package app.tab.observable;

import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Mappers chosen by kind: 0 fetches the account, 1 subscribes to push, 2 checks availability, and
 * any other kind signs out on the server and on the device. Only kind 2 reads its input.
 */
public final class TabStreamMapper implements Function {
    public final MainTabPresenter viewModel;
    public final int kind;

    public TabStreamMapper(MainTabPresenter mainTabPresenter, int kind) {
        this.kind = kind;
        this.viewModel = mainTabPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                // Each Unit fetches the user status again; nothing is cached here.
                return presenter.accountUseCase.getUserStatus().toObservable();
            }
            case 1: {
                MainTabPresenter presenter = this.viewModel;
                Boolean value = (Boolean) obj;
                return presenter.subscribeMessagingUseCase.fetchSettings().toObservable();
            }
            case 2: {
                MainTabPresenter presenter = this.viewModel;
                Boolean value = (Boolean) obj;
                Observable observable;
                // True calls the router's checkAvailability, which in TabViewImpl answers true
                // without a dialog when no context is attached. False emits FALSE at once and
                // never touches the router.
                if (value.booleanValue()) {
                    observable = presenter.router.checkAvailability().toObservable();
                } else {
                    observable = Observable.just(Boolean.FALSE);
                }
                return observable;
            }
            default: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                // Every Unit clears the session again; no check for an existing session is made
                // here.
                return presenter.sessionUseCase.clearSession().toObservable();
            }
        }
    }
}
