package app.dispatch;

import io.reactivex.rxjava3.functions.Predicate;

import jp.torreza.android.entity.application.ui.SettingMenu;

/**
 * The settings row whose tap depends on the sign-in state: the nickname change.
 */
public final class SelectRowMapper implements Predicate<SettingMenu> {
    public static final SelectRowMapper INSTANCE = new SelectRowMapper();

    private SelectRowMapper() {
    }

    @Override
    public boolean test(SettingMenu menu) {
        return menu == SettingMenu.CHANGE_NICKNAME;
    }
}
