package jp.torreza.android.ui.account.setting;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.account.AccountFragment;

/** Test steps: a signed-in user's account tab, its rows, and the settings screen's rows, tapped as a user taps them. */
public final class SettingRows {
    private SettingRows() {
    }

    /** Selects the account tab and taps its row with the title. */
    public static void tapAccountRow(AppDriver driver, int title) {
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        tap(driver, driver.waitForScreen(AccountFragment.class).requireView().findViewById(R.id.accountMenuListView), driver.app.getString(title));
    }

    /** The account tab's settings row, then the settings screen's row of the menu. */
    public static void tapSettingRow(AppDriver driver, SettingMenu menu) {
        tapAccountRow(driver, R.string.account_setting);
        tap(driver, driver.waitForScreen(SettingFragment.class).requireView().findViewById(R.id.settingMenuListView), menu.getTitle());
    }

    private static void tap(AppDriver driver, RecyclerView list, String title) {
        if (!driver.waitFor(() -> AppDriver.texts(list).contains("[" + title + "]"))) {
            throw new AssertionError("no row " + title + " in " + AppDriver.texts(list));
        }
        AppDriver.row(list, title).performClick();
    }
}
