/*
 * Enumerates the steps of passcode setup and unlock, each carrying a mutable attempt count,
 * enabled flag and passcode.
 */
package jp.torreza.android.entity.application.screenlock;

import kotlin.jvm.internal.Intrinsics;

public enum ScreenLockState {
    INPUT,
    RE_INPUT,
    SETTING_COMPLETION,
    INPUT_ERROR,
    UNLOCK,
    UNLOCK_SUCCESS,
    RETRY_UNLOCK,
    UNLOCK_FAILURE,
    NONE;

    /**
     * These fields sit on the enum singletons, so any change is seen by everything that holds the
     * same constant.
     */
    public int attemptCount;
    public boolean enabled;
    public String passcode = "";

    public final boolean isValidPasscode(String input) {
        // Only the length is checked: "123" fails and "abcd" passes.
        return input.length() >= 4;
    }

    public final void setPasscode(String passcode) {
        Intrinsics.checkNotNullParameter(passcode, "<set-?>");
        this.passcode = passcode;
    }
}
