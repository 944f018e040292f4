package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.SignedInSession;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankCandidateListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 12: from the withdrawal screen to the bank list, adding a bank account, and the bank search. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {
    private static final String EMAIL = "withdraw@example.com";
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void withdrawalLeadsToAddingABankFoundBySearch() {
        SignedInSession.signIn(driver, EMAIL);
        driver.server.credit(EMAIL, "jpy", "50000");
        SignedInSession.show(driver, R.id.wallet);
        driver.nav().navigate(R.id.toJpyDetailFragment);
        JpyDetailFragment detail = driver.waitForScreen(JpyDetailFragment.class);
        View withdraw = detail.requireView().findViewById(R.id.withdrawButton);
        assertTrue(driver.waitFor(withdraw::isEnabled));
        withdraw.performClick();
        WithdrawFragment screen = driver.waitForScreen(WithdrawFragment.class);
        screen.requireView().findViewById(R.id.selectBankLayout).performClick();
        BankListFragment banks = driver.waitForScreen(BankListFragment.class);
        banks.requireView().findViewById(R.id.addButton).performClick();
        AddBankFragment add = driver.waitForScreen(AddBankFragment.class);
        View bankName = add.requireView().findViewById(R.id.bankNameSpinner);
        bankName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bankName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BankCandidateListFragment candidates = driver.waitForScreen(BankCandidateListFragment.class);
        ((TextView) candidates.requireView().findViewById(R.id.searchEditText)).setText("mizuho");
        RecyclerView list = candidates.requireView().findViewById(R.id.bankCandidateList);
        assertTrue(driver.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() == 1;
        }));
    }
}
