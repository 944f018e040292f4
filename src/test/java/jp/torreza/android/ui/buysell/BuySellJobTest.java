package jp.torreza.android.ui.buysell;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chart.ChartContainerFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuySellJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private TabActivity signIn(String email, String password) {
        driver.server.createUser(email, password, true);
        TabActivity activity = driver.start();
        activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        assertTrue(driver.waitFor(() -> activity.findViewById(R.id.signInButton) != null));
        ((TextView) activity.findViewById(R.id.emailAddressEditText)).setText(email);
        ((TextView) activity.findViewById(R.id.passwordEditText)).setText(password);
        activity.findViewById(R.id.signInButton).performClick();
        assertTrue(driver.waitFor(() -> activity.findViewById(R.id.authCodeEditText) != null));
        ((TextView) activity.findViewById(R.id.authCodeEditText)).setText(driver.server.lastCodeFor(email, "signin_sms"));
        activity.findViewById(R.id.authButton).performClick();
        assertTrue(driver.waitFor(() -> activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        return activity;
    }

    @Test
    public void explore() {
        driver.server.createUser("buy@example.com", "Passw0rd!", true);
        driver.server.credit("buy@example.com", "jpy", "100000");
        TabActivity activity = driver.signIn("buy@example.com", "Passw0rd!");
        activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment c = driver.waitForScreen(ChartContainerFragment.class);
        driver.settle();
        c.requireView().findViewById(R.id.buyButton).performClick();
        driver.waitFor(() -> driver.screen() instanceof BuyFragment && ((TextView) driver.screen().getView().findViewById(R.id.rateTextView)).getText().length() > 0);
        System.out.println("SCREEN " + driver.screen());
        jp.torreza.android.ui.chart.ChartJobTest2.dump(driver.screen().getView(), "");
    }
}
