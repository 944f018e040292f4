/*
 * Seeds the test server with four operations on two dates, opens the history tab and checks the
 * grouped list, then opens each operation's detail and comes back. The adapter's items count the
 * operations (4), while the laid-out children also include the two date headers (6). This fixes
 * the row positions the test indexes: headers at 0 and 3, operations at 1, 2, 4 and 5.
 */
package jp.torreza.android.ui.transactionhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.TextView;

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

/**
 * The transaction history lists the account's operations in sections by date; each row
 * opens its detail, fetched from the operation's own endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobTest {
    private static final String EMAIL = "history@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void historyListsOperationsByDateAndOpensEachDetail() {
        SignedInSession.signIn(driver, EMAIL);
        // Server time stands still but for the two days put between the operations.
        driver.server.freezeClock(driver.server.now());
        driver.server.openDepositAccount(EMAIL, "sbi");
        driver.server.bankTransferIn(EMAIL, "sbi", 20000);
        driver.server.receiveCrypto(EMAIL, "btc", "0.05");
        // Two days in seconds, 2 × 86400 = 172800, so the last two operations fall on a later date
        // than the first two.
        driver.server.advanceClock(2 * 86400L);
        driver.server.addAffiliateReward(EMAIL, "btc", "0.001", "identity_verification");
        driver.server.addCardPayment(EMAIL, "eth", "0.2", 80000);
        SignedInSession.show(driver, R.id.transaction_history);
        TransactionHistoryFragment history = driver.waitForScreen(TransactionHistoryFragment.class);
        RecyclerView list = history.requireView().findViewById(R.id.historyListView);
        assertTrue(driver.waitFor(() -> history.getAdapter().getItems().size() == 4));
        assertTrue(laidOut(list, 6));
        // Newest first: a date header over the two later operations, another over the first two.
        int[] headers = {0, 3};
        for (int row : headers) {
            // The test expects view type 0 at each header position.
            assertEquals(0, list.getAdapter().getItemViewType(row));
        }
        // The newer header comes first, so its text compares greater than the second header's.
        assertTrue(dateOf(list.getChildAt(0)).compareTo(dateOf(list.getChildAt(3))) > 0);
        for (int row : new int[] {1, 2, 4, 5}) {
            list.getChildAt(row).performClick();
            RecyclerView rows = driver.waitForScreen(TransactionHistoryDetailFragment.class).requireView().findViewById(R.id.detailListView);
            assertTrue("detail of row " + row, laidOut(rows, 4));
            // Going back re-lays the list, so the loop waits for all six children again before the
            // next click.
            driver.nav().popBackStack();
            driver.waitForScreen(TransactionHistoryFragment.class);
            assertTrue(laidOut(list, 6));
        }
    }

    private static String dateOf(android.view.View header) {
        // Follows first children down until it reaches a TextView, so the date is read whether the
        // header row is a bare TextView or nested in layouts.
        return header instanceof TextView ? ((TextView) header).getText().toString() : dateOf(((android.view.ViewGroup) header).getChildAt(0));
    }

    /** The list lays its rows out on a later frame. */
    private boolean laidOut(RecyclerView list, int rows) {
        return driver.waitFor(() -> {
            // Each poll advances the main looper by 20 ms so the queued layout work can run. The
            // check is for at least the given number of rows.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() >= rows;
        });
    }
}
