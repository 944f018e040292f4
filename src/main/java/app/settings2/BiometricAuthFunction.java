package app.settings2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Second step of two morning notification chains (LendingDashboardPresenter).
 * Kind 1, after a resume found the app's notifications off: asks the user whether to open the
 * notification settings; true when the user takes that action.
 * Kind 0, after a tap on a row: stores the row's new setting and passes (key, setting) on.
 */
public final class BiometricAuthFunction implements Function {
    public final LendingDashboardPresenter presenter;
    public final int kind;

    public BiometricAuthFunction(LendingDashboardPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (this.kind == 1) {
            return this.presenter.router.askNotificationSetting().toObservable();
        }
        Pair pair = (Pair) input;
        String key = (String) pair.getFirst();
        boolean on = (Boolean) pair.getSecond();
        return this.presenter.morningNotificationUseCase.setCurrencyFlag(key, on).toObservable().map(unit -> pair);
    }
}
