/*
 * Describes the rows of the screen lock settings list. Each row has a group number, plus a title
 * and a description that are picked by ordinal and resolved from string resources. The two headers
 * use group 0, the three lock choices use group 2, and the change-passcode row uses group 1.
 */
package jp.torreza.android.entity.application.screenlock;

import app.callbacks.ResourceStrings;

import jp.torreza.android.R;

public enum ScreenLockSettingMenu {
    SCREEN_LOCK_SETTING_HEADER(0),
    BIOMETRY(2),
    PASSCODE(2),
    NONE(2),
    EMPTY_HEADER(0),
    CHANGE_PASSCODE(1);

    public final int group;

    public final String getDescription() {
        // Only BIOMETRY (ordinal 1) and PASSCODE (ordinal 2) have descriptions. NONE and every
        // header row return an empty string.
        int ordinal = ordinal();
        String empty = "";
        if (!(ordinal == 1 || ordinal == 2)) {
            return empty;
        }
        String description = ordinal() == 1 ? ResourceStrings.get(R.string.screen_lock_setting_biometric_description, "TorrezaApplication.ins…ng_biometric_description)") : ResourceStrings.get(R.string.screen_lock_setting_passcode_description, "TorrezaApplication.ins…ing_passcode_description)");
        return description;
    }

    public final String getTitle() {
        String title;
        int ordinal = ordinal();
        // Titles follow declaration order: ordinal 0 is the screen lock header, 1 to 3 are the
        // lock choices, and 5 is change passcode. EMPTY_HEADER is ordinal 4, so it falls through
        // to the empty title. Reordering the constants would shift every mapping here and in
        // getDescription.
        if (ordinal != 0) {
            if (ordinal == 1) {
                title = ResourceStrings.get(R.string.screen_lock_setting_biometric, "TorrezaApplication.ins…n_lock_setting_biometric)");
            } else if (ordinal == 2) {
                title = ResourceStrings.get(R.string.screen_lock_setting_passcode, "TorrezaApplication.ins…en_lock_setting_passcode)");
            } else if (ordinal == 3) {
                title = ResourceStrings.get(R.string.screen_lock_setting_none, "TorrezaApplication.ins…screen_lock_setting_none)");
            } else if (ordinal == 5) {
                title = ResourceStrings.get(R.string.screen_lock_setting_change_passcode, "TorrezaApplication.ins…_setting_change_passcode)");
            } else {
                title = "";
            }
            return title;
        }
        title = ResourceStrings.get(R.string.screen_lock_setting_screen_lock, "TorrezaApplication.ins…lock_setting_screen_lock)");
        return title;
    }

    private ScreenLockSettingMenu(int group) {
        this.group = group;
    }
}
