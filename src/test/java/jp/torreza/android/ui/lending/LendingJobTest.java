/*
 * Checks the lending flow under Robolectric: each test seeds a user with 1.0 BTC in lending,
 * switches to the lending account through the account tab, and works on the asset list that
 * openLendingAccount returns. applyScreen then opens an application with the 30-day rate chosen,
 * and submit types an amount, confirms the dialog and lets the app settle. Results are checked
 * both on screen and on the server's balance, and the server's clock and maintenance switch are
 * used to drive repayment and failures.
 */
package jp.torreza.android.ui.lending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.time.Duration;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.AccountFragment;
import jp.torreza.android.ui.lending.apply.LendingApplyFragment;
import jp.torreza.android.ui.lending.asset.LendingAssetFragment;
import jp.torreza.android.ui.lending.detail.LendingDetailFragment;
import jp.torreza.android.ui.lending.history.SolroZaFragment;
import jp.torreza.android.ui.lending.rates.LendingRatesFragment;
import jp.torreza.android.ui.tab.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A user with bitcoin in the lending account switches to it from the account tab, lends
 * part of it at a rate chosen from the server's rates, and finds the lending among the pending
 * assets, in its detail and, once repaid, in the lending history.
 */
@RunWith(RobolectricTestRunner.class)
public class LendingJobTest {
    /**
     * Shared by every test, each of which creates this user afresh on its own driver's server.
     */
    private static final String EMAIL = "lend@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void lendsFromTheBalanceAndShowsItPendingInDetailAndRepaidInHistory() {
        // openLendingAccount credits 1.0 BTC, so the first asset row is expected to be bitcoin.
        RecyclerView assets = openLendingAccount();
        assertTrue(AppDriver.texts(assets.getChildAt(0)).contains("BTC"));
        LendingApplyFragment apply = applyScreen(assets);
        assertTrue(driver.waitFor(() -> text(apply.getView(), R.id.rateTextView).equals("2.0")));
        submit(apply, "0.4");
        // Lending 0.4 of the 1.0 leaves 0.6; compareTo is used because BigDecimal equals also
        // compares scale, so 0.6 and 0.60 would differ.
        assertTrue(driver.waitFor(() -> new BigDecimal("0.6").compareTo(driver.server.lendingBalance(EMAIL, "btc")) == 0));

        LendingAssetFragment asset = driver.waitForScreen(LendingAssetFragment.class);
        asset.getView().findViewById(R.id.lendingChartPendingButton).performClick();
        RecyclerView pending = asset.getView().findViewById(R.id.currencyListView);
        // The pending tab's rows are read as joined texts, so the amount, currency and rate all
        // have to appear in the first row.
        assertTrue(driver.waitFor(() -> laidOut(pending) && AppDriver.texts(pending.getChildAt(0)).contains("[0.4][BTC][2 %]")));
        pending.getChildAt(0).performClick();
        View detail = driver.waitForScreen(LendingDetailFragment.class).getView();
        assertTrue(driver.waitFor(() -> text(detail, R.id.amountTextView).equals("0.4")));

        // Matched after an hour, the 30-day lending is repaid with its interest.
        driver.server.advanceClock(32 * 86400L);
        // Switching to the history tab after the clock moves makes the screen load the repaid
        // lending.
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.lending_history);
        RecyclerView history = driver.waitForScreen(SolroZaFragment.class).getView().findViewById(R.id.historyListView);
        // A date header, then the repaid lending.
        assertTrue(driver.waitFor(() -> laidOut(history) && history.getChildCount() == 2 && AppDriver.texts(history.getChildAt(1)).contains("0.40065753")));
        history.getChildAt(1).performClick();
        View repaid = driver.waitForScreen(LendingDetailFragment.class).getView();
        assertTrue(driver.waitFor(() -> AppDriver.texts(repaid).contains("0.40065753 BTC")));
    }

    @Test
    public void theServerRefusesAnAmountUnderTheMinimumAndTheFormCutsOneOverTheBalance() {
        LendingApplyFragment apply = applyScreen(openLendingAccount());
        // The mark is taken before the submit so that only toasts shown after it are matched.
        int mark = AppDriver.toastMark();
        submit(apply, "0.0001");
        assertTrue(driver.waitForToast(mark, text -> text.contains("minimum")));
        // A refused amount leaves the whole 1.0 in the lending account; comparing to ONE ignores
        // the scale.
        assertEquals(0, BigDecimal.ONE.compareTo(driver.server.lendingBalance(EMAIL, "btc")));

        // The form holds an amount to the balance shown.
        EditText amount = apply.getView().findViewById(R.id.lendingAmountInputEditText);
        amount.setText("5");
        // The 1.0 balance is shown as "1", which is what the form leaves in place of 5.
        assertTrue(driver.waitFor(() -> amount.getText().toString().equals("1")));
    }

    @Test
    public void aFailedAutoRefreshShowsItsErrorAndTheRetryButtonLoadsAgain() {
        RecyclerView assets = openLendingAccount();
        View screen = driver.waitForScreen(LendingAssetFragment.class).getView();
        View error = screen.findViewById(R.id.errorLayout);
        // The server goes into maintenance: the next 10-second refresh fails, shown as a toast and the error view.
        int mark = AppDriver.toastMark();
        driver.server.setMaintenance(true);
        assertTrue(driver.waitForToast(mark, driver.app.getString(R.string.error_unavailable)::equals));
        assertTrue(driver.waitFor(() -> error.getVisibility() == View.VISIBLE));
        driver.server.setMaintenance(false);
        // Retrying only after maintenance ends lets the reload succeed, which hides the error
        // view.
        error.findViewById(R.id.retryButton).performClick();
        assertTrue(driver.waitFor(() -> error.getVisibility() != View.VISIBLE));
        assertTrue(AppDriver.texts(assets.getChildAt(0)).contains("BTC"));
    }

    @Test
    public void leavingTheRatesBeforeTheyArriveDoesNotCrash() {
        RecyclerView assets = openLendingAccount();
        assets.getChildAt(0).performClick();
        driver.waitForScreen(LendingApplyFragment.class).getView().findViewById(R.id.termAndRateLayout).performClick();
        // Step the main looper until the rates screen is resumed; its rates are still on the way.
        for (int i = 0; i < 1000 && !(driver.screen() instanceof LendingRatesFragment && driver.screen().isResumed()); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        RecyclerView rates = driver.screen().getView().findViewById(R.id.rateListView);
        // No adapter yet shows that the rates have not arrived when the user leaves.
        assertEquals(null, rates.getAdapter());
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Crashes raised while the screen is torn down are collected instead of ending the test,
        // so they can be asserted on afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The user goes back at once.
            driver.nav().popBackStack();
            driver.host().getChildFragmentManager().executePendingTransactions();
            driver.waitForScreen(LendingApplyFragment.class);
            driver.settle();
        } finally {
            // Restored in finally so that later code on this thread gets the original handler back
            // even if the wait fails.
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Comparing the list's text with "[]" puts any collected throwable in the failure message.
        assertEquals("[]", crashes.toString());
    }

    /** Signs in, switches to the lending account from the account tab and returns its asset list. */
    private RecyclerView openLendingAccount() {
        // Signs in with the user's password; the test itself credits the lending balance before
        // sign-in, so it is present on the first load.
        driver.server.createUser(EMAIL, "Passw0rd!", true);
        driver.server.creditLending(EMAIL, "btc", "1.0");
        driver.signIn(EMAIL, "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.account);
        RecyclerView menu = driver.waitForScreen(AccountFragment.class).getView().findViewById(R.id.accountMenuListView);
        assertTrue(laidOut(menu));
        // The account row (below the header) offers the user's accounts; the second is lending.
        menu.getChildAt(1).performClick();
        // The account picker is a DialogFragment under the tag "message"; its view is awaited
        // before its list is read.
        assertTrue(driver.waitFor(() -> sheet() != null && sheet().getView() != null));
        ListView accounts = sheet().getView().findViewById(R.id.accountListView);
        // Choosing the second account starts a new activity through the application, which the
        // shadow records rather than launches.
        accounts.performItemClick(accounts.getChildAt(1), 1, 1);
        assertTrue(driver.waitFor(() -> Shadows.shadowOf(driver.app).peekNextStartedActivity() != null));
        // getNextStartedActivity takes the intent off the shadow's queue, unlike the peek used to
        // wait for it, and the driver then opens it itself.
        Intent tabs = Shadows.shadowOf(driver.app).getNextStartedActivity();
        driver.open(tabs);
        driver.settle();
        RecyclerView assets = driver.waitForScreen(LendingAssetFragment.class).getView().findViewById(R.id.currencyListView);
        assertTrue(laidOut(assets));
        return assets;
    }

    /** Opens the available asset's application and picks the 30-day rate from the rates screen. */
    private LendingApplyFragment applyScreen(RecyclerView assets) {
        assets.getChildAt(0).performClick();
        driver.waitForScreen(LendingApplyFragment.class).getView().findViewById(R.id.termAndRateLayout).performClick();
        RecyclerView rates = driver.waitForScreen(LendingRatesFragment.class).getView().findViewById(R.id.rateListView);
        // The rates list is expected to hold four rows; the second is the one the test uses.
        assertTrue(laidOut(rates) && rates.getChildCount() == 4);
        rates.getChildAt(1).performClick();
        LendingApplyFragment apply = driver.waitForScreen(LendingApplyFragment.class);
        // The term "30" confirms that the second rate row is the 30-day one.
        assertTrue(driver.waitFor(() -> text(apply.getView(), R.id.termTextView).equals("30")));
        return apply;
    }

    private DialogFragment sheet() {
        // findFragmentByTag gives null while no picker is showing, which the callers test for.
        return (DialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("message");
    }

    private void submit(LendingApplyFragment apply, String amount) {
        ((EditText) apply.getView().findViewById(R.id.lendingAmountInputEditText)).setText(amount);
        View button = apply.getView().findViewById(R.id.applyButton);
        assertTrue(driver.waitFor(button::isEnabled));
        // The latest dialog is recorded first, so the wait below accepts only a dialog opened by
        // this click.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settles after confirming so the application's request and the screen change finish
        // before the caller checks them.
        driver.settle();
    }

    private boolean laidOut(RecyclerView list) {
        return driver.waitFor(() -> {
            // Each poll advances the main looper by 20 ms, so layout passes that add the list's
            // rows can run between checks.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > 0;
        });
    }

    private static String text(View root, int id) {
        // String.valueOf turns the displayed CharSequence into a String that callers can compare
        // with equals.
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }
}
