/*
 * Drives the app's sign-in paths against the test server behind driver.server. Each test seeds the
 * server with a user and the check it should demand, fills the sign-in form through submit, and
 * answers the SMS, email or two-factor screen. It then follows the activity start the app makes.
 * reopenedTabs takes that started intent and opens a new TabActivity from it, and assertSignedIn
 * reads the bottom navigation to tell the signed-in tab set from the signed-out one. driver.close
 * after each test releases what the test opened.
 */
package jp.torreza.android.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import java.io.InputStream;
import java.net.URL;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.signin.auth.EmailAuthFragment;
import jp.torreza.android.ui.signin.auth.TwoFactorAuthFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Sign in through the sign-in screen and the check the server asks for (SMS, email, two-factor); sign out. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void signInWithSmsCodeShowsSignedInTabsAndSignOutEndsTheSession() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        TabActivity tabs = driver.signIn("a@example.com", "Passw0rd!");
        Menu menu = tabs.getBinding().bottomNavigation.getMenu();
        // Both conditions sit in one wait, so it passes only once the menu has the wallet item and
        // has dropped the sign-in item: the signed-in tab set.
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.wallet) != null && menu.findItem(R.id.signin) == null));

        tabs.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.waitForScreen(AccountFragment.class);
        driver.nav().navigate(R.id.toSettingFragment);
        // Captured before the tap so waitForDialog can wait for a dialog other than this one,
        // rather than accept one that was already on screen.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        driver.waitForScreen(SettingFragment.class).getView().findViewById(R.id.signOutButton).performClick();
        // The app asks to confirm the sign-out.
        ((AlertDialog) driver.waitForDialog(before)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Sign-out ends with the app starting a new TabActivity. The check only peeks, so the
        // intent stays queued for reopenedTabs to take.
        assertTrue(driver.waitFor(() -> {
            Intent next = Shadows.shadowOf(driver.app).peekNextStartedActivity();
            return next != null && TabActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The app restarts its tabs; the server no longer knows the session: signed-out tabs.
        TabActivity after = reopenedTabs();
        assertTrue(driver.waitFor(() -> after.getBinding().bottomNavigation.getMenu().findItem(R.id.signin) != null));
    }

    @Test
    public void signInWithTheEmailCheckWaitsForTheLinkThenShowsSignedInTabs() throws Exception {
        driver.server.createUser("e@example.com", "Passw0rd!", true);
        driver.server.setEmailTokenOnEverySignIn(true);
        submit("e@example.com", "Passw0rd!");
        View check = driver.waitForScreen(EmailAuthFragment.class).requireView();
        // Confirmed before the link is opened: the app says so and stays.
        int mark = AppDriver.toastMark();
        check.findViewById(R.id.confirmButton).performClick();
        assertTrue(driver.waitForToast(mark, driver.app.getString(R.string.email_confirm_error)::equals));
        assertTrue(driver.screen() instanceof EmailAuthFragment);
        // Fetching the link from the test server confirms the address on the server side. Reading
        // the whole body inside the try makes the request finish before the stream closes and
        // confirm is tapped again.
        try (InputStream in = new URL(driver.server.emailConfirmationLinkFor("e@example.com")).openStream()) {
            in.readAllBytes();
        }
        check.findViewById(R.id.confirmButton).performClick();
        assertSignedIn(reopenedTabs());
    }

    @Test
    public void signInWithTwoFactorOnAsksForTheAuthenticatorCode() {
        driver.server.createUser("t@example.com", "Passw0rd!", true);
        driver.server.enableTwoFactor("t@example.com");
        submit("t@example.com", "Passw0rd!");
        EditText code = driver.waitForScreen(TwoFactorAuthFragment.class).requireView().findViewById(R.id.authCodeEditText);
        // A wrong code: the server refuses it and the user reads why.
        String right = driver.server.twoFactorCodeFor("t@example.com");
        int mark = AppDriver.toastMark();
        // A code that is surely wrong: one more than the right one, wrapped at a million and
        // zero-padded to six digits, so 123456 becomes 123457 and 999999 becomes 000000.
        code.setText(String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000));
        assertTrue(driver.waitForToast(mark, "the two-factor code is wrong"::equals));
        assertTrue(driver.screen() instanceof TwoFactorAuthFragment);
        // No button is tapped here or for the wrong code. Setting the field's text is enough for
        // the screen to send the code.
        code.setText(driver.server.twoFactorCodeFor("t@example.com"));
        assertSignedIn(reopenedTabs());
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsTheRefusalAndStays() {
        driver.server.createUser("w@example.com", "Passw0rd!", true);
        int mark = AppDriver.toastMark();
        submit("w@example.com", "wrong-password");
        assertTrue(driver.waitForToast(mark, "the email address or the password is wrong"::equals));
        // The mark is renewed before each submit, so a toast left from the previous refusal cannot
        // satisfy the next wait.
        mark = AppDriver.toastMark();
        submit("w@example.com", "");
        assertTrue(driver.waitForToast(mark, "password is required"::equals));
        mark = AppDriver.toastMark();
        submit("", "Passw0rd!");
        assertTrue(driver.waitForToast(mark, "email is required"::equals));
        assertTrue(driver.screen() instanceof SignInFragment);
        // No activity start is queued, so none of the three refused attempts left the sign-in
        // flow.
        assertEquals(null, Shadows.shadowOf(driver.app).peekNextStartedActivity());
    }

    /** Types into the sign-in tab's form and taps sign-in. */
    private void submit(String email, String password) {
        // Only the first call starts the app and selects the sign-in tab. Later calls in the same
        // test reuse the form already shown, so repeated submissions go through the same screen.
        if (driver.activity == null) {
            driver.start();
            driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        }
        View form = driver.waitForScreen(SignInFragment.class).requireView();
        ((EditText) form.findViewById(R.id.emailAddressEditText)).setText(email);
        ((EditText) form.findViewById(R.id.passwordEditText)).setText(password);
        form.findViewById(R.id.signInButton).performClick();
    }

    /** The fresh TabActivity the app starts when the sign-in is done. */
    private TabActivity reopenedTabs() {
        // Waits for the app's activity start, then takes it off the queue with
        // getNextStartedActivity so a later peek sees only newer starts. The intent must name
        // TabActivity, and driver.open builds the new activity from it.
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(driver.app).peekNextStartedActivity() != null));
        Intent next = Shadows.shadowOf(driver.app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        return driver.open(next).get();
    }

    private void assertSignedIn(TabActivity tabs) {
        Menu menu = tabs.getBinding().bottomNavigation.getMenu();
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.wallet) != null && menu.findItem(R.id.signin) == null));
    }

    @Test
    public void smsCheckShowsTheMaskedNumberTheCodeWasSentTo() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        submit("a@example.com", "Passw0rd!");
        View sms = driver.waitForScreen(jp.torreza.android.ui.signin.auth.SmsAuthFragment.class).requireView();
        android.widget.TextView number = sms.findViewById(R.id.descriptionTextView);
        // The user's number 09000000000, as the server gives it: all but its last four digits hidden.
        assertTrue(driver.waitFor(() -> "*******0000".contentEquals(number.getText())));
    }
}
