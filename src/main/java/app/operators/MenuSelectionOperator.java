package app.operators;

import io.reactivex.rxjava3.functions.Predicate;

import jp.torreza.android.entity.application.ui.SettingMenu;

/**
 * The settings row that starts the theme choice: the color theme.
 */
public final class MenuSelectionOperator implements Predicate<SettingMenu> {
    public static final MenuSelectionOperator INSTANCE = new MenuSelectionOperator();

    private MenuSelectionOperator() {
    }

    @Override
    public boolean test(SettingMenu menu) {
        return menu == SettingMenu.COLOR_THEME;
    }
}
