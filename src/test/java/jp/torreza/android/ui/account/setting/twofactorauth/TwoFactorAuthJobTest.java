/*
 * Tests the two-factor setting screen end to end against the driver's server. openSetting signs in
 * a new user, waits until the tab bar has its wallet item, gives the activity window focus and
 * taps the two-factor settings row. send types a code, presses send, then settles the driver. The
 * first test turns two-factor on with the server's current code, checks that the authenticator
 * chooser opens a store link, then turns two-factor off again. The second sends a wrong code. The
 * third stops and restarts the activity and then checks that back navigation still works.
 */
package jp.torreza.android.ui.account.setting.twofactorauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.account.setting.SettingRows;
import jp.torreza.android.ui.account.setting.twofactorauth.view.TwoFactorAuthAppDialogFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The two-factor setting screen shows the setup key and turns two-factor on, and off, with a code. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthJobTest {
    /**
     * The same address serves every test; each test creates the user again on its own driver.
     */
    private static final String EMAIL = "tfa@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private TwoFactorAuthSettingFragment openSetting() {
        driver.server.createUser(EMAIL, "Passw0rd!", true);
        driver.signIn(EMAIL, "Passw0rd!");
        // The row tap below needs the signed-in tab bar; the wallet item appearing is the
        // condition waited on.
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        // The platform gives the shown window the focus; screens load once the unlocked app has it.
        driver.activity.onWindowFocusChanged(true);
        SettingRows.tapSettingRow(driver, SettingMenu.TWO_FACTOR);
        return driver.waitForScreen(TwoFactorAuthSettingFragment.class);
    }

    /**
     * settle lets queued work run, so callers check toasts, screens and server state after the
     * send has been handled.
     */
    private void send(TwoFactorAuthSettingFragment screen, String code) {
        ((EditText) screen.requireView().findViewById(R.id.authCodeEditText)).setText(code);
        screen.requireView().findViewById(R.id.sendButton).performClick();
        driver.settle();
    }

    @Test
    public void setupKeyIsShownAndTheAppsCodeTurnsTwoFactorOn() {
        TwoFactorAuthSettingFragment screen = openSetting();
        TextView key = screen.requireView().findViewById(R.id.setupKeyTextView);
        // Polls until the key view holds all 32 characters before the test goes on.
        assertTrue(driver.waitFor(() -> key.getText().length() == 32));
        // Only showing the key leaves two-factor off on the server.
        assertFalse(driver.server.twoFactorEnabled(EMAIL));

        // The authenticator-app button offers the apps; one not installed opens its store page.
        screen.requireView().findViewById(R.id.twoFactorAppButton).performClick();
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("TwoFactorAuthAppDialogFragment") != null));
        TwoFactorAuthAppDialogFragment chooser = (TwoFactorAuthAppDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("TwoFactorAuthAppDialogFragment");
        android.widget.ListView apps = chooser.requireView().findViewById(R.id.appListView);
        // The chooser lists two apps. Item 0 is clicked with a freshly built row view, because
        // performItemClick needs a view and the ListView's children may not be laid out.
        assertEquals(2, apps.getCount());
        apps.performItemClick(apps.getAdapter().getView(0, null, apps), 0, 0);
        // Robolectric records started activities on the application's shadow: peek leaves the
        // intent queued, and get below removes it.
        assertTrue(driver.waitFor(() -> org.robolectric.Shadows.shadowOf(driver.app).peekNextStartedActivity() != null));
        android.content.Intent store = org.robolectric.Shadows.shadowOf(driver.app).getNextStartedActivity();
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString(), store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        // The mark is taken before the send, so the toast wait matches only toasts shown after
        // this point.
        int mark = AppDriver.toastMark();
        send(screen, driver.server.twoFactorCodeFor(EMAIL));
        // A successful send returns to the settings screen.
        assertTrue(driver.waitFor(() -> driver.screen() instanceof SettingFragment));
        assertTrue(driver.waitForToast(mark, driver.app.getString(R.string.send_success_toast)::equals));
        assertTrue(driver.server.twoFactorEnabled(EMAIL));

        // Opened again while it is on, the screen shows the server's refusal of a new key, and
        // turns two-factor off with the app's current code.
        mark = AppDriver.toastMark();
        SettingRows.tapSettingRow(driver, SettingMenu.TWO_FACTOR);
        assertTrue(driver.waitForToast(mark, "two-factor authentication is already set"::equals));
        mark = AppDriver.toastMark();
        // With two-factor on, the same screen and the current code turn it off, as the server
        // check below confirms.
        send(driver.waitForScreen(TwoFactorAuthSettingFragment.class), driver.server.twoFactorCodeFor(EMAIL));
        assertTrue(driver.waitFor(() -> driver.screen() instanceof SettingFragment));
        assertTrue(driver.waitForToast(mark, driver.app.getString(R.string.send_success_toast)::equals));
        assertFalse(driver.server.twoFactorEnabled(EMAIL));
    }

    @Test
    public void wrongCodeKeepsTwoFactorOffAndTheScreenOpen() {
        TwoFactorAuthSettingFragment screen = openSetting();
        TextView key = screen.requireView().findViewById(R.id.setupKeyTextView);
        assertTrue(driver.waitFor(() -> key.getText().length() == 32));
        String right = driver.server.twoFactorCodeFor(EMAIL);
        int mark = AppDriver.toastMark();
        // Picks a code that cannot be the right one: "000000", or "111111" when "000000" happens
        // to be right.
        send(screen, right.equals("000000") ? "111111" : "000000");
        assertTrue(driver.waitForToast(mark, "the two-factor code is wrong"::equals));
        // A refused code leaves the user on the setting screen.
        assertTrue(driver.screen() instanceof TwoFactorAuthSettingFragment);
        assertFalse(driver.server.twoFactorEnabled(EMAIL));
    }

    @Test
    public void backAfterLeavingAndReturningToTheAppStillWorksOnTheNextScreen() {
        driver.server.createUser(EMAIL, "Passw0rd!", true);
        driver.signIn(EMAIL, "Passw0rd!");
        // The controller lets the test drive the activity's lifecycle directly.
        ActivityController<TabActivity> controller = driver.open(null);
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        driver.activity.onWindowFocusChanged(true);
        SettingRows.tapSettingRow(driver, SettingMenu.TWO_FACTOR);
        driver.waitForScreen(TwoFactorAuthSettingFragment.class);

        // The user leaves the app and comes back, then goes back twice: to the settings, then on.
        controller.pause().stop();
        driver.settle();
        controller.restart().resume();
        driver.settle();
        // The first back must reach settings, which waitForScreen waits for; the second must leave
        // it.
        driver.activity.getOnBackPressedDispatcher().onBackPressed();
        driver.waitForScreen(SettingFragment.class);
        driver.activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(driver.waitFor(() -> !(driver.screen() instanceof SettingFragment)));
    }
}
