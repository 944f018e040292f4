package jp.torreza.android.ui.tab.view;

/**
 * Where the screen lock was opened from.
 */
public enum ScreenLockOrigin {
    /**
     * The declaration order fixes each ordinal, so add new constants at the end to keep existing
     * ordinals.
     */
    FROM_NOTIFICATION,
    FROM_DEEPLINK,
    DEFAULT;

    ScreenLockOrigin() {
    }
}
