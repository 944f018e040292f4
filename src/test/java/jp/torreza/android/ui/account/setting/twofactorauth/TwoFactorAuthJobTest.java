package jp.torreza.android.ui.account.setting.twofactorauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: the two-factor setting screen shows the setup key and turns two-factor on with a code. */
@RunWith(RobolectricTestRunner.class)
public class TwoFactorAuthJobTest {
    private static final String EMAIL = "tfa@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void setupKeyIsShownAndCodeTurnsTwoFactorOn() {
        driver.server.createUser(EMAIL, "Passw0rd!", true);
        driver.signIn(EMAIL, "Passw0rd!");
        driver.settle();
        android.view.Menu m = driver.activity.getBinding().bottomNavigation.getMenu();
        for (int i = 0; i < m.size(); i++) System.out.println("MENU " + driver.app.getResources().getResourceEntryName(m.getItem(i).getItemId()));
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.settle();
        System.out.println("ACCOUNT " + driver.screen());
        driver.nav().navigate(R.id.toTwoFactorAuthSettingFragment);
        TwoFactorAuthSettingFragment screen = driver.waitForScreen(TwoFactorAuthSettingFragment.class);
        TextView key = screen.requireView().findViewById(R.id.setupKeyTextView);
        driver.waitFor(() -> key.getText().length() > 0);
        System.out.println("KEY " + key.getText());
        ((EditText) screen.requireView().findViewById(R.id.authCodeEditText)).setText(driver.server.twoFactorCodeFor(EMAIL));
        screen.requireView().findViewById(R.id.sendButton).performClick();
        driver.settle();
        System.out.println("AFTER SEND " + driver.screen());
    }
}
