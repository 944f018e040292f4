/*
 * Walks the sign-up screens of the signed-out tabs. The email form leads to
 * PasswordRegisterFragment, and registering leads to EmailConfirmFragment. Confirming after the
 * server's confirmation link has been fetched makes the app start a fresh TabActivity. The second
 * test seeds an existing account to draw the server's refusal and checks the password meter on the
 * way. The third checks that the loading scrim is hidden once the form is up. driver holds the
 * test server and the current activity and is closed after each test.
 */
package jp.torreza.android.ui.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import java.io.InputStream;
import java.net.URL;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.signup.email.EmailConfirmFragment;
import jp.torreza.android.ui.signup.email.PasswordRegisterFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign up with email and password, then confirm the email address. */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void signUpMakesTheAccountAndConfirmsTheEmail() throws Exception {
        driver.start();
        // Sign-up is reached by selecting its bottom navigation item, part of the signed-out tab
        // set the freshly started app shows.
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
        View form = driver.waitForScreen(SignUpFragment.class).getView();
        ((EditText) form.findViewById(R.id.emailAddressEditText)).setText("new@example.com");
        form.findViewById(R.id.emailSignInButton).performClick();

        View password = driver.waitForScreen(PasswordRegisterFragment.class).getView();
        ((EditText) password.findViewById(R.id.passwordEditText)).setText("Str0ng-Passw0rd!");
        password.findViewById(R.id.registerButton).performClick();

        driver.waitForScreen(EmailConfirmFragment.class);
        // The link comes from the test server, not from the app. Fetching it marks the address
        // confirmed on the server before the app's confirm button is tapped.
        String link = driver.server.emailConfirmationLinkFor("new@example.com");
        assertNotNull(link);
        try (InputStream in = new URL(link).openStream()) {
            in.readAllBytes();
        }
        // driver.screen() here is the EmailConfirmFragment waited for above.
        driver.screen().getView().findViewById(R.id.confirmButton).performClick();
        // A successful confirmation shows up as a new TabActivity start. getNextStartedActivity
        // dequeues that intent, and the new tabs are built from it.
        assertTrue(driver.waitFor(() -> org.robolectric.Shadows.shadowOf(driver.app).peekNextStartedActivity() != null));
        Intent next = org.robolectric.Shadows.shadowOf(driver.app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        // The new user, confirmed, is signed in and meets the identification tab.
        TabActivity tabs = driver.open(next).get();
        Menu menu = tabs.getBinding().bottomNavigation.getMenu();
        // Both conditions are checked in one wait, so it passes only once the menu holds the
        // identification item and no sign-up item.
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.identification) != null && menu.findItem(R.id.signup) == null));
    }

    @Test
    public void passwordRulesAndAnAddressTheServerRefuses() {
        // Seeded so that the address typed below already has an account and the server refuses the
        // registration.
        driver.server.createUser("taken@example.com", "Passw0rd!", true);
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
        View form = driver.waitForScreen(SignUpFragment.class).getView();
        ((EditText) form.findViewById(R.id.emailAddressEditText)).setText("taken@example.com");
        form.findViewById(R.id.emailSignInButton).performClick();

        View password = driver.waitForScreen(PasswordRegisterFragment.class).getView();
        EditText field = password.findViewById(R.id.passwordEditText);
        android.widget.TextView strength = password.findViewById(R.id.passwordStrengthLabel);
        // Under eight characters the register button stays off, and the meter says very weak.
        field.setText("abc");
        // rated builds the expected label from the same string resources the meter uses, so the
        // comparison does not hard-code text.
        assertTrue(driver.waitFor(() -> strength.getText().toString().equals(rated(R.string.password_register_very_weak))));
        assertFalse(password.findViewById(R.id.registerButton).isEnabled());
        field.setText("Str0ng-Passw0rd!");
        assertTrue(driver.waitFor(() -> strength.getText().toString().equals(rated(R.string.password_register_very_strong))));
        // A wait rather than a single read, because the button is checked for being enabled again
        // after the stronger password is typed.
        assertTrue(driver.waitFor(() -> password.findViewById(R.id.registerButton).isEnabled()));
        // The address has an account already: the server's refusal is shown, the user stays to try again.
        int mark = AppDriver.toastMark();
        password.findViewById(R.id.registerButton).performClick();
        assertTrue(driver.waitForToast(mark, "this email address is already registered"::equals));
        assertTrue(driver.screen() instanceof PasswordRegisterFragment);
        // After the refusal the register button is enabled again, so the user can retry without
        // retyping the password.
        assertTrue(driver.waitFor(() -> password.findViewById(R.id.registerButton).isEnabled()));
    }

    @Test
    public void theSignUpFormIsNotCoveredByTheLoadingScrim() {
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
        driver.waitForScreen(SignUpFragment.class);
        // The scrim swallows every touch; the form must be usable.
        assertEquals(View.GONE, driver.activity.getBinding().contentScrim.getVisibility());
    }

    /** The meter's label for one strength. */
    private String rated(int strength) {
        // The label is the strength prefix, one space, then the level: prefix P and level L give
        // "P L".
        return driver.app.getString(R.string.password_register_strength) + " " + driver.app.getString(strength);
    }
}
