package app.settings2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * First step of two morning notification chains (LendingDashboardPresenter).
 * Kind 1, on each resume: whether the app may post notifications at all.
 * Kind 0, on a tap on a row: the row's key with the setting it is switched to (the stored flag,
 * turned over).
 */
public final class StoreKeyFunction implements Function {
    public final LendingDashboardPresenter presenter;
    public final int kind;

    public StoreKeyFunction(LendingDashboardPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (this.kind == 1) {
            return this.presenter.permissionUseCase.isEnabled().toObservable();
        }
        String key = (String) input;
        Observable<Boolean> stored = this.presenter.morningNotificationUseCase.isCurrencyFlagged(key).toObservable();
        return stored.map(on -> new Pair<>(key, !on));
    }
}
