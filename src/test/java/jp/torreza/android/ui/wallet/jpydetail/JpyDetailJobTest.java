package jp.torreza.android.ui.wallet.jpydetail;

import static jp.torreza.android.ui.wallet.jpydetail.SignedInSession.text;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.DepositHistoryDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JPY detail shows the balance and history; a history row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class JpyDetailJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void jpyDetailShowsBalanceAndHistoryAndOpensDepositDetail() {
        String email = "jpy@example.com";
        SignedInSession.open(driver, email, R.id.wallet);
        driver.server.openDepositAccount(email, "sbi");
        driver.server.bankTransferIn(email, "sbi", 50000);
        driver.nav().navigate(R.id.toJpyDetailFragment);
        JpyDetailFragment detail = driver.waitForScreen(JpyDetailFragment.class);
        assertTrue(driver.waitFor(() -> text(detail.requireView(), R.id.priceTextView).contains("50,000")));
        RecyclerView list = detail.requireView().findViewById(R.id.historyListView);
        assertTrue(driver.waitFor(() -> list.getChildCount() > 1));
        list.getChildAt(1).performClick();
        DepositHistoryDetailFragment deposit = driver.waitForScreen(DepositHistoryDetailFragment.class);
        assertTrue(driver.waitFor(() -> text(deposit.requireView(), R.id.amountTextView).contains("50,000")));
    }
}
