package jp.torreza.android.entity.application.screenlock;

import c6.c5_2;

import yk.h_2;

public enum ScreenLockType {
    BIOMETRY,
    PASSCODE,
    NONE;

    public String extra = "";

    /**
     * Keys are matched by exact spelling, so changing any returned string stops it matching values
     * saved under the old one.
     */
    public final String getStorageKey() {
        String key;
        int ordinal = ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                key = "passcord";
            } else if (ordinal == 2) {
                key = "none";
            } else {
                // Unreachable with three constants. A fourth constant without its own branch ends
                // up here.
                throw new c5_2();
            }
        } else {
            key = "biometry";
        }
        return key;
    }

    public final void setExtra(String extra) {
        h_2.e(extra, "<set-?>");
        this.extra = extra;
    }
}
