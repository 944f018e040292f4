/*
 * Names three screen lock kinds, maps each one to a fixed storage key, and carries a mutable extra
 * string.
 */
package jp.torreza.android.entity.application.screenlock;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenLockType {
    BIOMETRY,
    PASSCODE,
    NONE;

    /**
     * Lives on the enum singleton, so a value set through setExtra is shared by every use of that
     * constant.
     */
    public String extra = "";

    public final String getStorageKey() {
        String key;
        int ordinal = ordinal();
        // Ordinals 0 to 2 map to fixed keys. The throw is reached only if a constant is added
        // without a matching branch here.
        if (ordinal != 0) {
            if (ordinal == 1) {
                key = "passcord";
            } else if (ordinal == 2) {
                key = "none";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            key = "biometry";
        }
        return key;
    }

    public final void setExtra(String extra) {
        Intrinsics.checkNotNullParameter(extra, "<set-?>");
        this.extra = extra;
    }
}
