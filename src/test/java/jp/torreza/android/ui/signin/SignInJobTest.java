package jp.torreza.android.ui.signin;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: sign in through the sign-in screen and its SMS check; sign out from the settings. */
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
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.wallet) != null && menu.findItem(R.id.signin) == null));

        tabs.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.waitForScreen(AccountFragment.class);
        driver.nav().navigate(R.id.toSettingFragment);
        driver.waitForScreen(SettingFragment.class).getView().findViewById(R.id.signOutButton).performClick();
        driver.settle();
        // The app asks to confirm the sign-out.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> {
            Intent next = Shadows.shadowOf(driver.app).peekNextStartedActivity();
            return next != null && TabActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The app restarts its tabs; the server no longer knows the session: signed-out tabs.
        TabActivity after = driver.start();
        assertTrue(driver.waitFor(() -> after.getBinding().bottomNavigation.getMenu().findItem(R.id.signin) != null));
    }
}
