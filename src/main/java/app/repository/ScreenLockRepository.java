/*
 * Resolves the current screen-lock type from the stored pincode and lock-type key, and writes a
 * new type before re-reading it. When a PIN or biometric lock applies, the stored pincode is
 * attached to the returned enum constant with setExtra.
 */
package app.repository;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class ScreenLockRepository implements ScreenLockRepository2 {

    public final app.screenlock.ScreenLockRepository secureConfigDataStore;

    public ScreenLockRepository(app.screenlock.ScreenLockRepository secureConfigDataStore2) {
        Intrinsics.checkNotNullParameter(secureConfigDataStore2, "secureConfigDataStore");
        this.secureConfigDataStore = secureConfigDataStore2;
    }

    @Override
    public Single<ScreenLockType> getScreenLockType() {
        final ScreenLockType screenLockType = ScreenLockType.NONE;
        String pincode = this.secureConfigDataStore.getPincode();
        // With no stored pincode the result is NONE, whatever lock type is stored.
        if (pincode == null) {
            return new SingleJust<>(screenLockType);
        }
        String screenLockType2 = this.secureConfigDataStore.getScreenLockType();
        if (screenLockType2 == null) {
            // A missing type key falls back to NONE's key, which matches neither branch below and
            // so also yields NONE.
            screenLockType2 = screenLockType.getStorageKey();
        }
        if (Intrinsics.areEqual(screenLockType2, ScreenLockType.BIOMETRY.getStorageKey())) {
            // setExtra mutates the shared enum constant, so the pincode is visible to every holder
            // of BIOMETRY, not just this result.
            ScreenLockType.BIOMETRY.setExtra(pincode);
            return new SingleJust<>(ScreenLockType.BIOMETRY);
        } else if (Intrinsics.areEqual(screenLockType2, ScreenLockType.PASSCODE.getStorageKey())) {
            ScreenLockType.PASSCODE.setExtra(pincode);
            return new SingleJust<>(ScreenLockType.PASSCODE);
        } else {
            return new SingleJust<>(screenLockType);
        }
    }

    @Override
    public Single<ScreenLockType> setScreenLockType(ScreenLockType screenLockType) {
        secureConfigDataStore.setScreenLockType(screenLockType);
        // The result is re-derived from storage, so setting BIOMETRY or PASSCODE with no stored
        // pincode still emits NONE.
        return getScreenLockType();
    }
}
