/*
 * Checks the JPY detail reached from the wallet tab in three ways. First, a 50,000 bank transfer
 * shows as the balance and as a history row that opens its deposit detail. Second, after sign-out,
 * the restriction banner does not keep the earlier user's restriction kind for the next user.
 * Third, a history that failed during server maintenance loads once the activity is stopped and
 * restarted. openJpyDetail holds the shared path from the bottom navigation to the detail.
 */
package jp.torreza.android.ui.wallet.jpydetail;

import static jp.torreza.android.ui.wallet.jpydetail.SignedInSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.account.setting.SettingFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.DepositHistoryDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The JPY detail shows the balance and history; a history row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class JpyDetailJobTest {
    /**
     * JUnit makes a new instance for each test, so each test drives its own AppDriver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void jpyDetailShowsBalanceAndHistoryAndOpensDepositDetail() {
        String email = "jpy@example.com";
        // Signs in and shows the wallet tab before any money exists; the detail opened after the
        // transfer loads the 50,000 credit.
        SignedInSession.open(driver, email, R.id.wallet);
        driver.server.openDepositAccount(email, "sbi");
        driver.server.bankTransferIn(email, "sbi", 50000);
        driver.nav().navigate(R.id.toJpyDetailFragment);
        JpyDetailFragment detail = driver.waitForScreen(JpyDetailFragment.class);
        // Matched with its thousands separator, so the check relies on the detail's number
        // formatting.
        assertTrue(driver.waitFor(() -> text(detail.requireView(), R.id.priceTextView).contains("50,000")));
        RecyclerView list = detail.requireView().findViewById(R.id.historyListView);
        // At least two children are needed because the click below goes to the child at index 1.
        assertTrue(driver.waitFor(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        DepositHistoryDetailFragment deposit = driver.waitForScreen(DepositHistoryDetailFragment.class);
        assertTrue(driver.waitFor(() -> text(deposit.requireView(), R.id.amountTextView).contains("50,000")));
    }

    @Test
    public void restrictionBannerShowsNoKindLeftByAnEarlierUser() {
        // A first user with a restriction kind: the banner shows it.
        driver.server.createUser("edd@example.com", SignedInSession.PASSWORD, true);
        driver.server.requestUpdate("edd@example.com", 2);
        driver.signIn("edd@example.com", SignedInSession.PASSWORD);
        View first = openJpyDetail();
        // The expected title is read from the app's resources, so it matches whatever the current
        // configuration gives.
        String title = driver.app.getString(R.string.restrict_kind_edd_restrict_title);
        assertTrue(driver.waitFor(() -> text(first, R.id.restrictionTitleTextView).equals(title)));
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        driver.waitForScreen(AccountFragment.class);
        driver.nav().navigate(R.id.toSettingFragment);
        // The dialog shown before sign-out is the baseline, so the wait below returns the new
        // confirmation.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        driver.waitForScreen(SettingFragment.class).requireView().findViewById(R.id.signOutButton).performClick();
        ((AlertDialog) driver.waitForDialog(before)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Robolectric records a started activity without launching it, so the test waits for the
        // intent and opens it through the driver.
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(driver.app).peekNextStartedActivity() != null));
        driver.open(Shadows.shadowOf(driver.app).getNextStartedActivity());
        // Lets the newly opened screen finish its pending work before the next user signs in.
        driver.settle();

        // Then a user with none, whose identification is sent back while the detail shows: trading
        // restricted, still with no restriction kind, so the banner names none.
        driver.server.createUser("back@example.com", SignedInSession.PASSWORD, true);
        driver.signIn("back@example.com", SignedInSession.PASSWORD);
        // driver.open(null) brings up a tab activity and returns its controller, which the
        // lifecycle calls below drive.
        ActivityController<TabActivity> controller = driver.open(null);
        View second = openJpyDetail();
        // An enabled deposit button shows the detail loaded the unrestricted state before the
        // identity is rejected.
        assertTrue(driver.waitFor(() -> second.findViewById(R.id.depositButton).isEnabled()));
        driver.server.rejectIdentity("back@example.com", "blurred", "identity_file");
        // Stopping and restarting brings the activity back to the foreground, which is when the
        // test expects the detail to pick up the rejection.
        controller.pause().stop();
        controller.restart().resume();
        assertTrue(driver.waitFor(() -> !second.findViewById(R.id.depositButton).isEnabled()));
        // The title must be empty rather than carry the first user's kind.
        assertEquals("", text(second, R.id.restrictionTitleTextView));
    }

    @Test
    public void historyThatFailedToLoadLoadsWhenTheScreenShowsAgain() {
        String email = "late@example.com";
        // Signs in without showing a screen; driver.open below brings up the tab activity and
        // keeps its controller for the restart.
        SignedInSession.signIn(driver, email);
        driver.server.openDepositAccount(email, "sbi");
        driver.server.bankTransferIn(email, "sbi", 50000);
        ActivityController<TabActivity> controller = driver.open(null);
        // Waits for the wallet item to exist in the bottom navigation before selecting it.
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        SignedInSession.show(driver, R.id.wallet);
        // The server is briefly unavailable as the detail opens: its history fails to load.
        driver.server.setMaintenance(true);
        // The detail opens while maintenance is on, so its history request fails.
        driver.nav().navigate(R.id.toJpyDetailFragment);
        View detail = driver.waitForScreen(JpyDetailFragment.class).requireView();
        // The error layout is the visible sign that loading failed.
        assertTrue(driver.waitFor(() -> detail.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE));
        driver.server.setMaintenance(false);
        // The same detail view is kept, not looked up again, so the history must load into the
        // screen that showed the error.
        controller.pause().stop();
        controller.restart().resume();
        RecyclerView list = detail.findViewById(R.id.historyListView);
        assertTrue(driver.waitFor(() -> list.getChildCount() > 1));
    }

    /**
     * Waits for the wallet item in the bottom navigation before selecting it, since both callers
     * reach here right after a sign-in or activity start.
     */
    private View openJpyDetail() {
        assertTrue(driver.waitFor(() -> driver.activity.getBinding().bottomNavigation.getMenu().findItem(R.id.wallet) != null));
        SignedInSession.show(driver, R.id.wallet);
        driver.nav().navigate(R.id.toJpyDetailFragment);
        return driver.waitForScreen(JpyDetailFragment.class).requireView();
    }
}
