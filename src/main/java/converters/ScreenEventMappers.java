package converters;

import app.tab.observable.ScreenLockContract;
import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;

/**
 * Mappers of MainTabPresenter into lock-screen data.
 * SCREEN_EVENT takes the lock type read on pause: NONE keeps the screen unlocked (state NONE);
 * any other type locks it (UNLOCK, holding the stored passcode, biometry offered for BIOMETRY).
 * REFRESH takes a dismiss signal of the screen-lock setting and opens the pad for a new passcode
 * (empty input, state INPUT).
 */
public final class ScreenEventMappers implements Function<Object, ScreenLockContract.ScreenLockViewData> {
    public static final ScreenEventMappers SCREEN_EVENT = new ScreenEventMappers(0);
    public static final ScreenEventMappers REFRESH = new ScreenEventMappers(1);

    public final int kind;

    public ScreenEventMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public ScreenLockContract.ScreenLockViewData apply(Object value) {
        if (this.kind != 0) {
            return new ScreenLockContract.ScreenLockViewData("", ScreenLockState.INPUT, false, false);
        }
        ScreenLockType type = (ScreenLockType) value;
        ScreenLockState state;
        if (type == ScreenLockType.NONE) {
            state = ScreenLockState.NONE;
        } else {
            state = ScreenLockState.UNLOCK;
            state.setPasscode(type.extra);
            state.enabled = type == ScreenLockType.BIOMETRY;
        }
        return new ScreenLockContract.ScreenLockViewData("", state, false, false);
    }
}
