package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import static jp.torreza.android.ui.wallet.jpydetail.SignedInSession.text;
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
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankConfirmFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankBranchCandidateListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankCandidateListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.auth.WithdrawTwoFactorAuthFragment;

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
        list.getChildAt(0).performClick();
        AddBankFragment back = driver.waitForScreen(AddBankFragment.class);
        driver.settle();
        View branch = back.requireView().findViewById(R.id.bankBranchSpinner);
        assertTrue(driver.waitFor(branch::isEnabled));
        branch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        branch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BankBranchCandidateListFragment branches = driver.waitForScreen(BankBranchCandidateListFragment.class);
        ((TextView) branches.requireView().findViewById(R.id.searchEditText)).setText("shinjuku");
        RecyclerView branchList = branches.requireView().findViewById(R.id.bankCandidateList);
        assertTrue(driver.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return branchList.getChildCount() == 1;
        }));
        branchList.getChildAt(0).performClick();
        View form = driver.waitForScreen(AddBankFragment.class).requireView();
        driver.settle();
        System.err.println("DBGT " + ((android.widget.Spinner) form.findViewById(R.id.bankNameSpinner)).getSelectedItem() + " / " + ((android.widget.Spinner) form.findViewById(R.id.bankBranchSpinner)).getSelectedItem());
        ((TextView) form.findViewById(R.id.accountNumberEditText)).setText("1234567");
        ((TextView) form.findViewById(R.id.nameEditText)).setText("TARO TORREZA");
        View register = form.findViewById(R.id.registerButton);
        assertTrue(driver.waitFor(register::isEnabled));
        register.performClick();
        View confirm = driver.waitForScreen(AddBankConfirmFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(confirm, R.id.accountNumber).equals("1234567")));
        confirm.findViewById(R.id.registerButton).performClick();
        View sms = driver.waitForScreen(AddBankSMSAuthFragment.class).requireView();
        assertTrue(driver.waitFor(() -> driver.server.lastCodeFor(EMAIL, "operation") != null));
        ((TextView) sms.findViewById(R.id.authCodeEditText)).setText(driver.server.lastCodeFor(EMAIL, "operation"));
        RecyclerView registered = driver.waitForScreen(BankListFragment.class).requireView().findViewById(R.id.bankListView);
        assertTrue(driver.waitFor(() -> registered.getChildCount() == 1));
        registered.getChildAt(0).performClick();
        View withdrawal = driver.waitForScreen(WithdrawFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(withdrawal, R.id.bankNameTextView).contains("Mizuho")));
        ((TextView) withdrawal.findViewById(R.id.amountEditText)).setText("20000");
        driver.server.enableTwoFactor(EMAIL);
        View apply = withdrawal.findViewById(R.id.applyButton);
        assertTrue(driver.waitFor(apply::isEnabled));
        apply.performClick();
        View auth = driver.waitForScreen(WithdrawTwoFactorAuthFragment.class).requireView();
        ((TextView) auth.findViewById(R.id.authCodeEditText)).setText(driver.server.twoFactorCodeFor(EMAIL));
        assertTrue(driver.waitFor(() -> driver.server.balance(EMAIL, "jpy").compareTo(new java.math.BigDecimal("29560")) == 0));
        driver.settle();
        System.err.println("DBGT screen " + driver.screen());
    }
}
