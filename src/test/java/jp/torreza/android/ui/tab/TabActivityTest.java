/*
 * Checks what TabActivity shows for the server's state. It covers the signed-out menu order, tab
 * selection as the user moves through signed-out and then signed-in tabs, and the hand-off to
 * MaintenanceActivity when the server is in maintenance. Each test starts the app through driver,
 * which also holds the test server and is closed after every test.
 */
package jp.torreza.android.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.maintenance.MaintenanceActivity;
import jp.torreza.android.ui.signin.SignInFragment;
import jp.torreza.android.ui.signup.SignUpFragment;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;
import jp.torreza.android.ui.wallet.WalletFragment;
import jp.torreza.android.ui.wallet.jpydetail.SignedInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The launcher activity shows the bottom navigation for the user's state, and maintenance. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void signedOutUserGetsTheSignedOutTabs() {
        TabActivity activity = driver.start();
        Menu menu = activity.getBinding().bottomNavigation.getMenu();
        // The menu is filled after start, so its size is awaited before the item order is read.
        assertTrue(driver.waitFor(() -> menu.size() == 4));
        assertEquals(R.id.chart, menu.getItem(0).getItemId());
        assertEquals(R.id.signup, menu.getItem(1).getItemId());
        assertEquals(R.id.signin, menu.getItem(2).getItemId());
    }

    /** Moving between two tabs other than the first shows the tapped tab, selected. */
    @Test
    public void eachTabTappedAfterAnotherIsShownAndSelected() {
        driver.start();
        showTab(R.id.signup, SignUpFragment.class);
        showTab(R.id.signin, SignInFragment.class);
        // Signing in partway through switches to the signed-in tab set, which the remaining three
        // tabs belong to.
        SignedInSession.signIn(driver, "tabs@example.com");
        showTab(R.id.wallet, WalletFragment.class);
        showTab(R.id.transaction_history, TransactionHistoryFragment.class);
        showTab(R.id.account, AccountFragment.class);
    }

    /**
     * Selects the item through SignedInSession.show, waits for its fragment, and checks that the
     * bottom navigation marks that same item as selected.
     */
    private void showTab(int item, Class<? extends androidx.fragment.app.Fragment> screen) {
        SignedInSession.show(driver, item);
        driver.waitForScreen(screen);
        assertEquals(item, driver.activity.getBinding().bottomNavigation.getSelectedItemId());
    }

    @Test
    public void maintenanceOnTheServerOpensTheMaintenanceScreen() throws Exception {
        driver.server.setMaintenance(true);
        driver.start();
        ShadowApplication shadowApp = Shadows.shadowOf(driver.app);
        // With maintenance on, starting the tabs leads to a MaintenanceActivity start. The check
        // only peeks, so the intent stays queued for the build below.
        assertTrue(driver.waitFor(() -> {
            Intent next = shadowApp.peekNextStartedActivity();
            return next != null && MaintenanceActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The screen opens and loads the server's maintenance page, which the server answers while in maintenance.
        MaintenanceActivity screen = driver.keep(Robolectric.buildActivity(MaintenanceActivity.class, shadowApp.getNextStartedActivity()).setup()).get();
        // The web view's last loaded URL shows which page the screen asked for, without any
        // rendering.
        String page = Shadows.shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(driver.server.baseUrl() + "maintenance.html", page);
        // The page is fetched straight from the test server to check that its body carries the
        // maintenance text.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("under maintenance"));
        }
    }
}
