/*
 * Stream mappers for the main tab presenter, with one object per kind. Each turns an upstream
 * value into a new Observable from one of the presenter's use cases: an eKYC result, the screen
 * lock type with its failure count, a device token registration, the session token, or the
 * messaging settings map. Kinds 1, 3 and the default ignore their input and use it only as a
 * trigger.
 */
package app.tab.observable;

import java.util.Objects;

import app.callback.MessageMapFunction;

import app.repository.LendingMapFunctions;

import jp.torreza.android.ui.tab.MainTabPresenter;

import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class TabDataMapper implements Function {
    public final MainTabPresenter viewModel;
    public final int kind;

    public TabDataMapper(MainTabPresenter mainTabPresenter, int kind) {
        this.kind = kind;
        this.viewModel = mainTabPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                MainTabPresenter presenter = this.viewModel;
                // When the flag is false, a single Unit is emitted instead of the eKYC result, so
                // the downstream chain still runs once.
                Boolean isExistEkycSdk = (Boolean) obj;
                Observable observable;
                if (isExistEkycSdk.booleanValue()) {
                    observable = presenter.ekycUseCase.getEkycResult().toObservable();
                } else {
                    observable = new ObservableJust<>(Unit.INSTANCE);
                }
                return observable;
            }
            case 1: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                // zip waits for both the lock type and the failure count, then combines them with
                // SCREEN_LOCK_PAIR into one value.
                return Observable.zip(presenter.screenLockUseCase.getScreenLockType().toObservable(), presenter.screenLockUseCase.getFailureCount().toObservable(), LendingMapFunctions.SCREEN_LOCK_PAIR);
            }
            case 2: {
                MainTabPresenter presenter = this.viewModel;
                Pair pair = (Pair) obj;
                // Only the pair's second element is used as the token; the first is dropped.
                String token = (String) pair.getSecond();
                Observable registration = presenter.deviceUseCase.registerToken(token).toObservable();
                // The same token goes into MessageMapFunction, so it is available when each
                // registration result is mapped.
                MessageMapFunction mapper = new MessageMapFunction(token, 2);
                Objects.requireNonNull(registration);
                return new ObservableMap<>(registration, mapper);
            }
            case 3: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                return presenter.sessionUseCase.getSessionToken().toObservable();
            }
            default: {
                MainTabPresenter presenter = this.viewModel;
                Unit unit = (Unit) obj;
                // Messages are paired with an empty pair through onErrorReturnItem, so this
                // mapper's output always includes that pair.
                return presenter.subscribeMessagingUseCase.fetchSettingsMap().toObservable().onErrorReturnItem(new Pair("", ""));
            }
        }
    }
}
