package jp.torreza.android.ui.transactionhistory;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.SignedInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 13: the transaction history lists the account's operations; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobTest {
    private static final String EMAIL = "history@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void historyListsADepositAndOpensItsDetail() {
        SignedInSession.signIn(driver, EMAIL);
        driver.server.openDepositAccount(EMAIL, "sbi");
        driver.server.bankTransferIn(EMAIL, "sbi", 20000);
        SignedInSession.show(driver, R.navigation.transaction_history);
        TransactionHistoryFragment history = driver.waitForScreen(TransactionHistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(R.id.historyListView);
        System.out.println("DBG list " + list.getChildCount() + " adapter " + list.getAdapter());
        assertTrue(driver.waitFor(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        TransactionHistoryDetailFragment detail = driver.waitForScreen(TransactionHistoryDetailFragment.class);
        RecyclerView rows = detail.requireView().findViewById(R.id.detailListView);
        assertTrue(driver.waitFor(() -> rows.getChildCount() > 0));
    }
}
