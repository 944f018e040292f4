/*
 * End-to-end tests of the account tab run under Robolectric against the AppDriver's stub server.
 * Each test seeds the server with users, news, nicknames, maintenance or Basic credentials, signs
 * in or starts the app, then taps rows and fields and waits for screens, dialogs or toasts.
 * Helpers select the account tab to reach its menu, find a row by searching the text its views
 * show, and open the server setting, the settings list and the nickname dialog. They assert their
 * own waits, so a screen that never appears fails inside the helper.
 */
package jp.torreza.android.ui.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.ui.account.news.NewsFragment;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.account.view.ChangeAccountFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBiometricPrompt;

import stubserver.StubServer;

/** The account tab and what it opens (news, server setting, nickname, account switch). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * One driver per test; the test body and every helper below share its server, app and current
     * activity.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void accountTabOpensTheNewsTheServerPublished() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.server.addNews("メンテナンスのお知らせ", "Maintenance notice");
        driver.signIn("a@example.com", "Passw0rd!");
        // The row is found by its label resource, so the test follows whatever text that string
        // holds.
        row(accountMenu(), driver.app.getString(R.string.account_news)).performClick();
        RecyclerView list = driver.waitForScreen(NewsFragment.class).getView().findViewById(R.id.newsRecyclerView);
        // Either language's title is accepted, since the list may show the Japanese or the English
        // text the server holds.
        assertTrue(driver.waitFor(() -> showsText(list, "Maintenance notice") || showsText(list, "メンテナンスのお知らせ")));
    }

    @Test
    public void newsThatFailedToLoadLoadsWhenTheScreenShowsAgain() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.server.addNews("メンテナンスのお知らせ", "Maintenance notice");
        driver.signIn("a@example.com", "Passw0rd!");
        // The controller is kept so the test can later drive the tab activity's lifecycle by hand.
        ActivityController<TabActivity> controller = driver.open(null);
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        RecyclerView menu = accountMenu();
        // The server is briefly unavailable as the news opens: the list fails to load.
        driver.server.setMaintenance(true);
        row(menu, driver.app.getString(R.string.account_news)).performClick();
        RecyclerView list = driver.waitForScreen(NewsFragment.class).requireView().findViewById(R.id.newsRecyclerView);
        // settle lets the failed load finish before maintenance is turned off, so the list has
        // really failed and not raced with the recovery.
        driver.settle();
        driver.server.setMaintenance(false);
        // Pausing, stopping, restarting and resuming the activity is what makes the news screen
        // show again and load once more.
        controller.pause().stop();
        controller.restart().resume();
        // The same RecyclerView found before the failure is checked, so the new load must fill the
        // existing list.
        assertTrue(driver.waitFor(() -> showsText(list, "Maintenance notice") || showsText(list, "メンテナンスのお知らせ")));
        // A tap on the item, looked up in the list that failed before, opens it.
        list.getChildAt(0).performClick();
        // Reaching the web view screen shows that a tap on the reloaded item works.
        driver.waitForScreen(jp.torreza.android.ui.webview.WebViewFragment.class);
    }

    @Test
    public void serverSettingWithBasicCredentialsLetsTheAppReachAGuardedServer() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        // The app is only started here; sign-in comes after the server setting has been applied.
        driver.start();
        View form = openServerSetting();
        // The server starts asking every request for Basic credentials.
        driver.server.setBasicAuth("stage", "s3cret");
        ((CheckBox) form.findViewById(R.id.useBasicAuthCheckBox)).setChecked(true);
        ((EditText) form.findViewById(R.id.usernameEditText)).setText("stage");
        ((EditText) form.findViewById(R.id.passwordEditText)).setText("s3cret");
        // Apply keeps the URL and credentials, and the app returns to the account screen, which
        // the next wait checks.
        form.findViewById(R.id.applyButton).performClick();
        driver.waitForScreen(AccountFragment.class);
        // Started again, the app signs in through the guarded server with the stored credentials.
        driver.activity = null;
        TabActivity tabs = driver.signIn("a@example.com", "Passw0rd!");
        // The wallet tab appearing shows that sign-in succeeded through the server that now
        // demands credentials.
        assertTrue(driver.waitFor(() -> tabs.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
    }

    @Test
    public void accountTabShowsTheAppVersion() {
        driver.start();
        RecyclerView menu = accountMenu();
        // account_app_info is a format string; filled with "1.0(1)" it gives the exact row text
        // the menu must show for that version.
        String version = driver.app.getString(R.string.account_app_info, "1.0(1)");
        assertTrue(driver.waitFor(() -> showsText(menu, version)));
    }

    @Test
    public void serverSettingShowsTheStoredAddressAndAppliesANewAddressAlone() throws Exception {
        // A second stub server, started with port 0 and holding news of its own, so reading that
        // news proves the app switched servers.
        StubServer other = new StubServer(0).start();
        try {
            other.addNews("別のサーバー", "Another server");
            driver.start();
            View form = openServerSetting();
            ((EditText) form.findViewById(R.id.urlEditText)).setText(other.baseUrl());
            form.findViewById(R.id.applyButton).performClick();
            driver.waitForScreen(AccountFragment.class);
            // Started again, the app reads the news of the server it was given.
            driver.start();
            row(accountMenu(), driver.app.getString(R.string.account_news)).performClick();
            RecyclerView list = driver.waitForScreen(NewsFragment.class).requireView().findViewById(R.id.newsRecyclerView);
            assertTrue(driver.waitFor(() -> showsText(list, "Another server") || showsText(list, "別のサーバー")));
        } finally {
            // Stopped in finally so the extra server does not outlive a failed assertion.
            other.stop();
        }
    }

    /**
     * The app info row tapped until the developer menu asks for the biometric confirmation, which the
     * user gives; the server setting opens with the stored address.
     */
    private View openServerSetting() {
        RecyclerView menu = accountMenu();
        // Formatted with an empty version, the label is used as a substring of the app info row's
        // text for row()'s contains match.
        String appInfo = driver.app.getString(R.string.account_app_info, "");
        // The row is tapped once per poll until a biometric prompt exists, so the test does not
        // depend on how many taps the developer menu needs.
        assertTrue(driver.waitFor(() -> {
            row(menu, appInfo).performClick();
            return ShadowBiometricPrompt.getCurrentPrompt() != null;
        }));
        // Robolectric's shadow reports the prompt as succeeded, the way a user's confirmation
        // would.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        View form = driver.waitForScreen(EditServerFragment.class).requireView();
        EditText url = form.findViewById(R.id.urlEditText);
        // Waits until the URL field holds the driver server's address, so the form has loaded the
        // stored setting before the caller edits it.
        assertTrue(driver.waitFor(() -> driver.server.baseUrl().contentEquals(url.getText())));
        return form;
    }

    private RecyclerView accountMenu() {
        // Window focus is reported before the tab is selected. The menu is returned only once it
        // has more than two rows, which counts as filled.
        driver.activity.onWindowFocusChanged(true);
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        RecyclerView menu = driver.waitForScreen(AccountFragment.class).requireView().findViewById(R.id.accountMenuListView);
        assertTrue(driver.waitFor(() -> menu.getChildCount() > 2));
        return menu;
    }

    /**
     * Returns the first child whose own text or a descendant's text contains the given text. Only
     * rows that are currently child views are searched, so a row scrolled out of view ends in the
     * AssertionError.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private RecyclerView settingsMenu() {
        // Opens settings from the account menu and returns its list once more than six rows are
        // present.
        row(accountMenu(), driver.app.getString(R.string.account_setting)).performClick();
        RecyclerView menu = driver.waitForScreen(SettingFragment.class).requireView().findViewById(R.id.settingMenuListView);
        assertTrue(driver.waitFor(() -> menu.getChildCount() > 6));
        return menu;
    }

    /** The settings' nickname row opens the nickname dialog. */
    private android.app.AlertDialog openNickname(RecyclerView settings) {
        // First waits until no fragment tagged "message" is present, so the dialog found next is
        // the nickname dialog and not a leftover one.
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("message") == null));
        row(settings, SettingMenu.CHANGE_NICKNAME.getTitle()).performClick();
        // The dialog counts as open only once the fragment under "message" is a DialogFragment
        // whose dialog exists and is showing.
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("message") instanceof DialogFragment
                && ((DialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message")).getDialog() != null
                && ((DialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message")).getDialog().isShowing()));
        return (android.app.AlertDialog) ((DialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message")).requireDialog();
    }

    /**
     * Types the nickname, taps the positive button and settles, so the app has handled the
     * server's answer when this returns.
     */
    private void post(android.app.AlertDialog dialog, String nickname) {
        ((EditText) dialog.findViewById(R.id.nicknameEditText)).setText(nickname);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    @Test
    public void nicknameSetInTheSettingsIsSavedAndShownNextTime() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        RecyclerView settings = settingsMenu();
        android.app.AlertDialog dialog = openNickname(settings);
        // The mark is taken before posting, so the toast wait only counts toasts shown after it.
        int mark = AppDriver.toastMark();
        post(dialog, "Sakura");
        assertTrue(driver.waitFor(() -> !dialog.isShowing()));
        assertTrue(driver.waitForToast(mark, driver.app.getString(R.string.nickname_change_success_toast)::equals));
        // Opened again, the dialog offers the nickname the server now holds.
        EditText field = openNickname(settings).findViewById(R.id.nicknameEditText);
        // The saved nickname appears as the field's hint, not as its text.
        assertTrue(driver.waitFor(() -> "Sakura".contentEquals(field.getHint())));
    }

    @Test
    public void blankOrTakenNicknameIsRefusedInTheDialog() {
        driver.server.createUser("b@example.com", "Passw0rd!", true);
        // Another user holds "Sakura"; the lowercase "sakura" posted below must be refused as
        // well.
        driver.server.setNickname("b@example.com", "Sakura");
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        android.app.AlertDialog dialog = openNickname(settingsMenu());
        TextInputLayout layout = dialog.findViewById(R.id.nicknameTextInputLayout);
        // Whitespace alone counts as blank: the layout shows an error and the dialog stays open.
        post(dialog, "  ");
        assertTrue(driver.waitFor(() -> layout.getError() != null));
        assertTrue(dialog.isShowing());
        // The error is cleared so the next wait only sees an error from the second post.
        layout.setError(null);
        // A nickname another user holds: the server refuses it and its reason is shown.
        post(dialog, "sakura");
        assertTrue(driver.waitFor(() -> layout.getError() != null));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void accountRowSwitchesToTheLendingAccount() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.signIn("a@example.com", "Passw0rd!");
        // Both labels come from each AccountType's label resource, the same text the menu rows
        // show.
        String consumer = driver.app.getString(AccountType.CONSUMER.labelResId);
        String lending = driver.app.getString(AccountType.LENDING.labelResId);
        RecyclerView menu = accountMenu();
        assertTrue(driver.waitFor(() -> showsText(menu, consumer)));
        row(menu, consumer).performClick();
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("message") instanceof ChangeAccountFragment));
        ChangeAccountFragment sheet = (ChangeAccountFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message");
        assertTrue(driver.waitFor(() -> sheet.getView() != null));
        android.widget.ListView accounts = sheet.requireView().findViewById(R.id.accountListView);
        assertTrue(driver.waitFor(() -> accounts.getCount() == 2));
        // performItemClick needs a view, so the adapter builds one for position 1, and the id
        // passed is 1 as well.
        accounts.performItemClick(accounts.getAdapter().getView(1, null, accounts), 1, 1);
        // The app starts its tabs again for the account switched to.
        ShadowApplication shadowApp = Shadows.shadowOf(driver.app);
        // Switching starts a new activity instead of changing the tabs in place; the test takes it
        // from the shadow and opens it through the driver.
        assertTrue(driver.waitFor(() -> shadowApp.peekNextStartedActivity() != null));
        driver.open(shadowApp.getNextStartedActivity());
        // The lending account has the lending tabs in place of the trading ones.
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.lending_asset) != null));
        RecyclerView after = accountMenu();
        assertTrue(driver.waitFor(() -> showsText(after, lending)));
        // Once the lending account is active, the consumer label no longer appears in the menu.
        assertFalse(showsText(after, consumer));
    }

    /**
     * Searches depth-first and returns true if this view or any descendant is a TextView whose
     * text contains the string. String.valueOf turns a null text into "null" rather than throwing.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
