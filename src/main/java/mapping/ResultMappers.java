package mapping;

import app.tab.observable.ScreenLockContract;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;

/**
 * Mapper of MainTabPresenter's biometric unlock: VIEW_RESULT turns a successful authentication
 * into the unlocked lock-screen data (empty passcode, UNLOCK_SUCCESS, no animation).
 */
public final class ResultMappers implements Function<Object, ScreenLockContract.ScreenLockViewData> {
    public static final ResultMappers VIEW_RESULT = new ResultMappers();

    @Override
    public ScreenLockContract.ScreenLockViewData apply(Object authenticated) {
        return new ScreenLockContract.ScreenLockViewData("", ScreenLockState.UNLOCK_SUCCESS, false, false);
    }
}
