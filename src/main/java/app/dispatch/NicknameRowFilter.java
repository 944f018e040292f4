package app.dispatch;

import io.reactivex.rxjava3.functions.Predicate;

import jp.torreza.android.entity.application.ui.SettingMenu;

/**
 * The settings row whose tap depends on the sign-in state: the nickname change.
 */
public final class NicknameRowFilter implements Predicate<SettingMenu> {
    public static final NicknameRowFilter INSTANCE = new NicknameRowFilter();

    private NicknameRowFilter() {
    }

    @Override
    public boolean test(SettingMenu menu) {
        return menu == SettingMenu.CHANGE_NICKNAME;
    }
}
