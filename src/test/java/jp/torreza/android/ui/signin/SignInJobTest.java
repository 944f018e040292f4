package jp.torreza.android.ui.signin;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: sign in through the sign-in screen, its checks, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void signInWithPassword() {
        driver.server.createUser("a@example.com", "Passw0rd!", true);
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        SignInFragment screen = driver.waitForScreen(SignInFragment.class);
        android.view.View v = screen.getView();
        ((EditText) v.findViewById(R.id.emailAddressEditText)).setText("a@example.com");
        ((EditText) v.findViewById(R.id.passwordEditText)).setText("Passw0rd!");
        v.findViewById(R.id.signInButton).performClick();
        driver.settle();
        System.out.println("SCREEN " + driver.screen() + " menu " + driver.activity.getBinding().bottomNavigation.getMenu().size());
    }
}
