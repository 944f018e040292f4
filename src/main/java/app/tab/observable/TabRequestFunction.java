package app.tab.observable;

import app.ekyc2.IdentificationCallback;

import java.util.Objects;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import jp.torreza.android.ui.tab.MainTabPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Each case ignores the argument except case 1, which requires a ScreenLockViewData.
 */
public final class TabRequestFunction implements Function {
    // Selects which of the shared lambda bodies this instance runs.
    public final int id;
    public final MainTabPresenter presenter;

    public TabRequestFunction(MainTabPresenter presenter, int id) {
        this.id = id;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object param) {
        switch (this.id) {
            case 0:
                return this.presenter.displayUseCase.getDisplayTheme().toObservable();
            case 1:
                final ScreenLockContract.ScreenLockViewData it = (ScreenLockContract.ScreenLockViewData) param;
                // The attempt count comes from the view data's state. The same view data goes into
                // the callback that ObservableMap pairs with the check's source.
                Observable source = this.presenter.screenLockUseCase.resetScreenLockSetting(it.state.attemptCount).toObservable();
                IdentificationCallback callback = new IdentificationCallback(it);
                Objects.requireNonNull(source);
                return new ObservableMap<>(source, callback);
            case 4:
                // The forced sign-out clears the stored count of failed unlocks.
                return this.presenter.screenLockUseCase.resetScreenLockSetting(0).toObservable();
            default:
                return this.presenter.screenLockUseCase.getScreenLockType().toObservable();
        }
    }
}
