package jp.torreza.android.ui.transactionhistory;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.SignedInSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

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
        SignedInSession.show(driver, R.id.transaction_history);
        TransactionHistoryFragment history = driver.waitForScreen(TransactionHistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(R.id.historyListView);
        assertTrue(driver.waitFor(() -> !history.getAdapter().getItems().isEmpty()));
        // The list lays its rows out on the next frame.
        assertTrue(driver.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > 1;
        }));
        list.getChildAt(1).performClick();
        TransactionHistoryDetailFragment detail = driver.waitForScreen(TransactionHistoryDetailFragment.class);
        RecyclerView rows = detail.requireView().findViewById(R.id.detailListView);
        assertTrue(driver.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return rows.getChildCount() > 0;
        }));
    }
}
