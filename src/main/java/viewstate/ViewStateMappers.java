package viewstate;

import app.tab.observable.ScreenLockContract;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;

/**
 * Mapper of MainTabPresenter: VIEW_EVENT turns the CANCEL key into lock-screen data that closes
 * the pad (empty input, UNLOCK_SUCCESS); its consumer then hands on an empty passcode.
 */
public final class ViewStateMappers implements Function<Object, ScreenLockContract.ScreenLockViewData> {
    public static final ViewStateMappers VIEW_EVENT = new ViewStateMappers();

    @Override
    public ScreenLockContract.ScreenLockViewData apply(Object key) {
        return new ScreenLockContract.ScreenLockViewData("", ScreenLockState.UNLOCK_SUCCESS, false, false);
    }
}
