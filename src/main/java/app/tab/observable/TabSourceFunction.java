/*
 * Builds the Observables that the presenter subscribes to for messaging sync and screen lock
 * checks, with the id choosing the branch. Every branch reads its use cases from the presenter
 * when apply runs and ignores the input. Id 3 zips the lock type with the failure count. The
 * default branch syncs messaging settings under a one-second timeout, and any failure there turns
 * into a Unit item.
 */
package app.tab.observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.internal.operators.observable.ObservableTimeoutTimed;
import jp.torreza.android.ui.tab.MainTabPresenter;
import app.pricealert2.PriceAlertMapper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

public final class TabSourceFunction implements Function {
    // Selects which of the shared lambda bodies this instance runs.
    public final int id;
    public final MainTabPresenter presenter;

    public TabSourceFunction(MainTabPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.id) {
            case 0:
                return this.presenter.subscribeMessagingUseCase.syncSettings().toObservable();
            case 1:
                // The authenticate result is returned as it is, with no toObservable call as the
                // other branches have, and it is given the presenter's host.
                return this.presenter.screenLockUseCase.authenticate(this.presenter.host);
            case 2:
                return this.presenter.screenLockUseCase.getScreenLockType().toObservable();
            case 3:
                // zip pairs the first lock type with the first failure count, joins them with
                // screenLockPairer, and emits only as many items as the shorter source.
                return Observable.zip(this.presenter.screenLockUseCase.getScreenLockType().toObservable(), this.presenter.screenLockUseCase.getFailureCount().toObservable(), PriceAlertMapper.screenLockPairer);
            default:
                Observable source = this.presenter.subscribeMessagingUseCase.syncSettings().toObservable();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The timeout timer runs on the computation scheduler, not on the thread that
                // subscribes.
                Scheduler scheduler = Schedulers.computation();
                // These checks run before the ObservableTimeoutTimed is built, so a missing unit or scheduler fails
                // here with its message.
                Objects.requireNonNull(source);
                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Waits one second on the messaging stream and starts with Unit.
                return new ObservableTimeoutTimed<>(source, 1000L, timeUnit, scheduler, null).onErrorReturnItem(Unit.INSTANCE);
        }
    }
}
