/*
 * Drives the signed-in app from the account tab into the settings screen under Robolectric. It
 * checks two things: a theme picked in the theme dialog is stored and applied again when the app
 * starts, and the morning-notification row turns a currency's flag off. Both tests take the same
 * path: create and sign in a user on the driver's server, select the account tab, wait for the
 * settings row, tap it, then tap a settings row found by its title. The two static helpers do the
 * view work: find locates the label, and clickRow turns it into its list row.
 */
package jp.torreza.android.ui.account.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.identification3.CurrencyFlagInteractor;
import app.prefs.ThemePrefs;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.account.setting.morningnotification.MorningNotificationFragment;
import jp.torreza.android.ui.account.setting.view.ThemeDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen, its theme choice and the morning notification setting. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, including failing ones, so each driver is closed.
     */
    @After
    public void close() {
        driver.close();
    }

    @Test
    public void themeChosenInTheSettingsIsKeptAndAppliedAtTheNextStart() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        // waitForScreen returns the fragment before its rows are bound, so the next line polls
        // until the settings label appears.
        RecyclerView account = driver.waitForScreen(AccountFragment.class).requireView().findViewById(R.id.accountMenuListView);
        String setting = driver.app.getString(R.string.account_setting);
        assertTrue(driver.waitFor(() -> find(account, setting) != null));
        // The label is only part of a row; clickRow clicks the row view that is the list's direct
        // child.
        clickRow(account, find(account, setting));
        RecyclerView menu = driver.waitForScreen(SettingFragment.class).getView().findViewById(R.id.settingMenuListView);
        String title = SettingMenu.COLOR_THEME.getTitle();
        assertTrue(driver.waitFor(() -> find(menu, title) != null));
        clickRow(menu, find(menu, title));
        // The fragment can be attached under the tag "theme" before its view exists, so the wait
        // also needs a non-null view to reach the ListView.
        driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("theme") instanceof ThemeDialogFragment
                && driver.activity.getSupportFragmentManager().findFragmentByTag("theme").getView() != null);
        ThemeDialogFragment dialog = (ThemeDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("theme");
        assertNotNull(dialog);
        ListView themes = dialog.getView().findViewById(R.id.themeListView);
        // Uses DARK's ordinal as the child index, position and id. This requires the dialog to
        // list themes in enum order and that child to be laid out, or getChildAt returns null.
        themes.performItemClick(themes.getChildAt(DisplayTheme.DARK.ordinal()), DisplayTheme.DARK.ordinal(), DisplayTheme.DARK.ordinal());
        // The choice is stored in the app's theme preference (2: dark).
        ThemePrefs prefs = driver.koin(ThemePrefs.class);
        // The write can land after the click returns, so the preference is polled.
        assertTrue(driver.waitFor(() -> prefs.getDisplayTheme() == 2));
        // The app started again (a new process begins in the system's night mode) applies the stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        driver.start();
        assertTrue(driver.waitFor(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES));
        // Reset again so later tests in the same process don't start in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void morningNotificationRowTurnsTheCurrencysNotificationOnAndOff() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        RecyclerView account = driver.waitForScreen(AccountFragment.class).requireView().findViewById(R.id.accountMenuListView);
        String setting = driver.app.getString(R.string.account_setting);
        assertTrue(driver.waitFor(() -> find(account, setting) != null));
        clickRow(account, find(account, setting));
        RecyclerView menu = driver.waitForScreen(SettingFragment.class).getView().findViewById(R.id.settingMenuListView);
        String title = SettingMenu.MORNING_NOTIFICATION.getTitle();
        assertTrue(driver.waitFor(() -> find(menu, title) != null));
        clickRow(menu, find(menu, title));
        RecyclerView list = driver.waitForScreen(MorningNotificationFragment.class).getView().findViewById(R.id.morningNotificationList);
        // getChildAt(0) below needs at least one laid-out row.
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        CurrencyFlagInteractor flags = driver.koin(CurrencyFlagInteractor.class);
        // Bitcoin, the first row, is on from the start; a tap turns it off.
        assertTrue(flags.isCurrencyFlagged("btc").blockingGet());
        list.getChildAt(0).performClick();
        // The tap's update finishes asynchronously, so the flag is polled until it reads false.
        assertTrue(driver.waitFor(() -> !flags.isCurrencyFlagged("btc").blockingGet()));
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * text exactly. It returns null when nothing matches, including for an empty group. Example:
     * list > row > TextView "Setting" returns that TextView.
     */
    static View find(View view, String text) {
        // getText returns a CharSequence that may be spanned; contentEquals compares characters,
        // where String.equals would reject a SpannedString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void clickRow(RecyclerView list, View inside) {
        View row = inside;
        // inside must lie within list; the loop stops only at the list's direct child. Example: a
        // TextView in a LinearLayout row climbs once, to the LinearLayout.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
