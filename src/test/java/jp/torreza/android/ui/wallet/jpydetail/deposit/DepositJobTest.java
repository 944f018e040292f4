/*
 * Drives the app's JPY deposit flows end to end under Robolectric against the driver's server.
 * Each test signs in a new verified user and opens the deposit menu through openDeposit, then
 * picks a row with tap. After a payment form is filled, the test has the server pay the deposit
 * and checks the JPY balance. assertNewestHistoryShows then returns to the JPY detail and opens
 * the newest history row. Each screen and list is awaited through waitFor or waitForScreen, since
 * they fill after the action that opens them.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit;

import static jp.torreza.android.ui.wallet.jpydetail.SignedInSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import deposit.DepositMenuAdapter;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.SignedInSession;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.DepositHistoryDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.BankDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.CreateRakutenBankDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreListFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositConfirmationFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import jp.torreza.android.entity.application.ui.DepositMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * JPY deposits through the deposit menu: a Rakuten deposit account, a quick and a
 * convenience-store deposit (each paid by the server, then in the JPY history). Amounts are typed
 * after the screen's last form text came back (settle), as a user's keys are.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositJobTest {
    /**
     * Each test makes this user anew, and recordIds(EMAIL, "deposit").get(0) below takes that
     * user's first deposit record, which the tests treat as the one just made.
     */
    private static final String EMAIL = "deposit@example.com";
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver, and
     * close() releases it after the test.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    private DepositFragment openDeposit() {
        // The wallet menu item is selected first, so toJpyDetailFragment is taken from the wallet
        // as the current destination. The Navigation library throws for an action that cannot be
        // reached from the current destination.
        SignedInSession.open(driver, EMAIL, R.id.wallet);
        driver.nav().navigate(R.id.toJpyDetailFragment);
        JpyDetailFragment detail = driver.waitForScreen(JpyDetailFragment.class);
        View deposit = detail.requireView().findViewById(R.id.depositButton);
        // The button may still be disabled while the detail loads, so the test clicks only once
        // the wait has seen it enabled.
        assertTrue(driver.waitFor(deposit::isEnabled));
        deposit.performClick();
        return driver.waitForScreen(DepositFragment.class);
    }

    /** Taps the deposit menu's row of one menu item, as the user does. */
    private void tap(DepositFragment screen, DepositMenu menu) {
        RecyclerView list = screen.requireView().findViewById(R.id.depositWithdrawListView);
        DepositMenuAdapter adapter = (DepositMenuAdapter) list.getAdapter();
        // The row is found by its index in adapter.menus. That index matches the child index only
        // when every item has a laid-out child, hence the check that getChildCount equals
        // getItemCount.
        assertTrue(driver.waitFor(() -> adapter.menus.contains(menu) && list.getChildCount() == adapter.getItemCount()));
        list.getChildAt(adapter.menus.indexOf(menu)).performClick();
    }

    /** Back on the JPY detail, the newest history row opens its deposit detail with the amount. */
    private void assertNewestHistoryShows(String amount) {
        driver.settle();
        // With inclusive false, jpyDetailFragment stays on top and every screen pushed above it is
        // dropped.
        driver.nav().popBackStack(R.id.jpyDetailFragment, false);
        RecyclerView history = driver.waitForScreen(JpyDetailFragment.class).requireView().findViewById(R.id.historyListView);
        // Child 1 is taken as the newest record, so at least two children must be laid out first.
        assertTrue(driver.waitFor(() -> history.getChildCount() > 1));
        history.getChildAt(1).performClick();
        View detail = driver.waitForScreen(DepositHistoryDetailFragment.class).requireView();
        // The amount is matched with contains because the field shows it formatted, as in "5,000"
        // for a 5,000 yen deposit.
        assertTrue(driver.waitFor(() -> text(detail, R.id.amountTextView).contains(amount)));
    }

    @Test
    public void rakutenAccountIsCreatedAndReceivesTransfers() {
        tap(openDeposit(), DepositMenu.BANK_DEPOSIT_RAKUTEN);
        CreateRakutenBankDepositFragment create = driver.waitForScreen(CreateRakutenBankDepositFragment.class);
        create.requireView().findViewById(R.id.createBankButton).performClick();
        BankDepositFragment bank = driver.waitForScreen(BankDepositFragment.class);
        // A non-empty account number shows the server has created the account before the transfer
        // below is sent to it.
        assertTrue(driver.waitFor(() -> !text(bank.requireView(), R.id.numberTextView).isEmpty()));
        assertEquals(driver.app.getString(R.string.deposit_rakuten), text(bank.requireView(), R.id.bankTextView));
        driver.server.bankTransferIn(EMAIL, "rakuten", 30000);
        // compareTo ignores scale where equals does not; for example, 30000.00 compared to 30000
        // gives 0, but equals is false.
        assertEquals(0, new java.math.BigDecimal("30000").compareTo(driver.server.balance(EMAIL, "jpy")));
    }

    @Test
    public void quickDepositOverTheLimitIsRefusedThenOneReachesConfirmationAndRaisesBalance() {
        tap(openDeposit(), DepositMenu.QUICK_DEPOSIT_DEPOSIT);
        QuickDepositFragment quick = driver.waitForScreen(QuickDepositFragment.class);
        TextView amount = quick.requireView().findViewById(R.id.amountEditText);
        View button = quick.requireView().findViewById(R.id.depositButton);
        // 2,000 thousand is over the quick deposit's limit: the server refuses it and the screen stays.
        driver.settle();
        // The field takes thousands of yen. 2000 shows as 2,000,000 in the payment amount, hence
        // the match on "2,000,", and that sum is over the 1,000,000 in the toast.
        amount.setText("2000");
        assertTrue(driver.waitFor(() -> text(quick.requireView(), R.id.paymentAmountTextView).contains("2,000,")));
        // Twelve digits are too many: the field goes back to the last amount taken.
        amount.setText("123456789012");
        assertEquals("2000", String.valueOf(amount.getText()));
        int mark = AppDriver.toastMark();
        button.performClick();
        assertTrue(driver.waitForToast(mark, text -> text.contains("between 1000 and 1000000")));
        // The refusal leaves the quick deposit screen on top, with no confirmation pushed.
        assertTrue(driver.screen() instanceof QuickDepositFragment);
        driver.settle();
        // 5 in the field means 5,000 yen, which appears as "5," then "5,000" in the confirmation.
        amount.setText("5");
        assertTrue(driver.waitFor(() -> text(quick.requireView(), R.id.paymentAmountTextView).contains("5,")));
        button.performClick();
        QuickDepositConfirmationFragment confirm = driver.waitForScreen(QuickDepositConfirmationFragment.class);
        assertTrue(driver.waitFor(() -> text(confirm.requireView(), R.id.amountTextView).contains("5,000")));
        // If the refused request had left the first record, paying it could not give the 5,000
        // balance asserted next.
        driver.server.payDeposit(driver.server.recordIds(EMAIL, "deposit").get(0));
        assertEquals(0, new java.math.BigDecimal("5000").compareTo(driver.server.balance(EMAIL, "jpy")));
        assertNewestHistoryShows("5,000");
    }

    @Test
    public void convenienceStoreDepositReachesConfirmationAndRaisesBalance() {
        tap(openDeposit(), DepositMenu.CONVENIENCE_STORE_DEPOSIT);
        ConvenienceStoreListFragment stores = driver.waitForScreen(ConvenienceStoreListFragment.class);
        RecyclerView list = stores.requireView().findViewById(R.id.convenienceStoreListView);
        // The store list fills after the screen opens. Child 0 is then the first store.
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        list.getChildAt(0).performClick();
        ConvenienceStoreDepositFragment store = driver.waitForScreen(ConvenienceStoreDepositFragment.class);
        driver.settle();
        ((TextView) store.requireView().findViewById(R.id.amountEditText)).setText("3");
        // 3 typed gives a payment of 3,220 here, while the balance rises by 3,000 once paid, so
        // 220 of the payment is not credited.
        assertTrue(driver.waitFor(() -> text(store.requireView(), R.id.paymentAmountTextView).contains("3,220")));
        store.requireView().findViewById(R.id.depositButton).performClick();
        ConvenienceStoreDepositConfirmationFragment confirm = driver.waitForScreen(ConvenienceStoreDepositConfirmationFragment.class);
        assertTrue(driver.waitFor(() -> text(confirm.requireView(), R.id.amountTextView).contains("3,220")));
        driver.server.payDeposit(driver.server.recordIds(EMAIL, "deposit").get(0));
        assertEquals(0, new java.math.BigDecimal("3000").compareTo(driver.server.balance(EMAIL, "jpy")));
        assertNewestHistoryShows("3,000");
    }
}
