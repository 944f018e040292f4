package jp.torreza.android.ui.identification;

import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.widget.EditText;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.signin.SignInFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentificationEntryTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private void signIn(String email, String password) {
        Menu menu = driver.activity.getBinding().bottomNavigation.getMenu();
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.signin) != null));
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        android.view.View v = driver.waitForScreen(SignInFragment.class).getView();
        ((EditText) v.findViewById(R.id.emailAddressEditText)).setText(email);
        ((EditText) v.findViewById(R.id.passwordEditText)).setText(password);
        v.findViewById(R.id.signInButton).performClick();
        assertTrue(driver.waitFor(() -> menu.findItem(R.id.signin) == null));
    }

    @Test
    public void probe() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.server.rejectIdentity("a@example.com", "blurred", "identity_file");
        app.identification3.AuthRepository auth = driver.koin(app.identification3.AuthRepository.class);
        System.out.println("STATUS " + auth.signIn("a@example.com", "Passw0rd!").blockingGet());
        auth.requestPasswordReset(driver.server.lastCodeFor("a@example.com", "signin_sms")).blockingGet();
        driver.start();
        Menu menu = driver.activity.getBinding().bottomNavigation.getMenu();
        for (int i = 0; i < menu.size(); i++) System.out.println("MENU " + menu.getItem(i));
        driver.waitFor(() -> menu.findItem(R.id.identification) != null);
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
        driver.waitFor(() -> !(driver.screen() instanceof jp.torreza.android.ui.account.AccountFragment));
        driver.settle();
        System.out.println("SCREEN " + driver.screen() + " sel=" + driver.activity.getResources().getResourceName(driver.activity.getBinding().bottomNavigation.getSelectedItemId()) + " frags=" + driver.activity.getSupportFragmentManager().getFragments() + " graph=" + driver.activity.getResources().getResourceName(driver.nav().getGraph().getId()));
    }
}
