/*
 * Drives bank-account registration and JPY withdrawals under Robolectric, each test with its own
 * AppDriver. openWithdrawal signs in a user and has the server credit 50,000 JPY and turn on
 * two-factor authentication. It then opens the withdrawal screen from the wallet's JPY row.
 * withdrawalToABank adds an account on the server and picks it from the bank list. The first test
 * registers an account through bank and branch search and an SMS code. A withdrawal then goes
 * through apply, a confirm dialog and a two-factor code, after which the balance is read from the
 * server.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import static jp.torreza.android.ui.wallet.jpydetail.SignedInSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.SignedInSession;
import jp.torreza.android.ui.wallet.jpydetail.history.detail.WithdrawHistoryDetailJPFragment;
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
import org.robolectric.shadows.ShadowDialog;

/** A bank account found by bank and branch search is registered with the SMS code; a withdrawal to it with the two-factor code. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawJobTest {
    private static final String EMAIL = "withdraw@example.com";
    /**
     * A fresh driver per test method, released by close() after it.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** A user with 50,000 JPY and two-factor authentication on opens the withdrawal from the JPY detail. */
    private View openWithdrawal() {
        SignedInSession.signIn(driver, EMAIL);
        // Every test starts from this 50,000 balance. A 20,000 withdrawal later leaves 29,560, and
        // a refused one leaves 50,000.
        driver.server.credit(EMAIL, "jpy", "50000");
        // With two-factor on, confirming a withdrawal leads to WithdrawTwoFactorAuthFragment.
        driver.server.enableTwoFactor(EMAIL);
        SignedInSession.show(driver, R.id.wallet);
        // Here the JPY detail is reached by tapping the wallet's JPY row rather than by a nav
        // action.
        driver.waitForScreen(jp.torreza.android.ui.wallet.WalletFragment.class).requireView().findViewById(R.id.jpyLayout).performClick();
        View withdraw = driver.waitForScreen(JpyDetailFragment.class).requireView().findViewById(R.id.withdrawButton);
        assertTrue(driver.waitFor(withdraw::isEnabled));
        withdraw.performClick();
        return driver.waitForScreen(WithdrawFragment.class).requireView();
    }

    @Test
    public void bankFoundBySearchIsRegisteredWithSmsCodeThenWithdrawalLowersBalance() {
        openWithdrawal().findViewById(R.id.selectBankLayout).performClick();
        BankListFragment banks = driver.waitForScreen(BankListFragment.class);
        banks.requireView().findViewById(R.id.addButton).performClick();
        AddBankFragment add = driver.waitForScreen(AddBankFragment.class);
        View bankName = add.requireView().findViewById(R.id.bankNameSpinner);
        // The spinner is opened by a touch down then up, not by performClick. The arguments of
        // obtain are down time, event time, action, x, y and meta state, all zero but the action.
        bankName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        bankName.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BankCandidateListFragment candidates = driver.waitForScreen(BankCandidateListFragment.class);
        RecyclerView list = candidates.requireView().findViewById(R.id.bankCandidateList);
        // The user types once the screen lists every bank.
        assertTrue(driver.waitFor(() -> list.getChildCount() > 1));
        ((TextView) candidates.requireView().findViewById(R.id.searchEditText)).setText("mizuho");
        assertTrue(driver.waitFor(() -> {
            // Each try advances the main looper's clock by 20 ms, so work posted with a delay on
            // the typed search can run. The wait ends when exactly one row matches.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() == 1;
        }));
        // Child 0 is the only match left.
        list.getChildAt(0).performClick();
        AddBankFragment back = driver.waitForScreen(AddBankFragment.class);
        driver.settle();
        View branch = back.requireView().findViewById(R.id.bankBranchSpinner);
        // The branch spinner is tapped only once it is enabled, after the bank has been picked.
        assertTrue(driver.waitFor(branch::isEnabled));
        branch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        branch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BankBranchCandidateListFragment branches = driver.waitForScreen(BankBranchCandidateListFragment.class);
        ((TextView) branches.requireView().findViewById(R.id.searchEditText)).setText("shinjuku");
        RecyclerView branchList = branches.requireView().findViewById(R.id.bankCandidateList);
        assertTrue(driver.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The same timed idling as for the bank search, now for the branch list.
            return branchList.getChildCount() == 1;
        }));
        branchList.getChildAt(0).performClick();
        View form = driver.waitForScreen(AddBankFragment.class).requireView();
        driver.settle();
        ((TextView) form.findViewById(R.id.accountNumberEditText)).setText("1234567");
        View register = form.findViewById(R.id.registerButton);
        driver.settle();
        // The number alone does not enable register. Settling first makes sure the disabled state
        // is not just pending work.
        assertFalse("the holder's name is still empty", register.isEnabled());
        ((TextView) form.findViewById(R.id.nameEditText)).setText("TARO TORREZA");
        assertTrue(driver.waitFor(register::isEnabled));
        register.performClick();
        View confirm = driver.waitForScreen(AddBankConfirmFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(confirm, R.id.accountNumber).equals("1234567")));
        confirm.findViewById(R.id.registerButton).performClick();
        View sms = driver.waitForScreen(AddBankSMSAuthFragment.class).requireView();
        // A code exists on the server only once the SMS step has asked for one, so the test waits
        // before reading it.
        assertTrue(driver.waitFor(() -> driver.server.lastCodeFor(EMAIL, "operation") != null));
        String code = driver.server.lastCodeFor(EMAIL, "operation");
        // A wrong SMS code is refused by the server and the SMS step stays.
        int mark = AppDriver.toastMark();
        ((TextView) sms.findViewById(R.id.authCodeEditText)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        assertTrue(driver.waitForToast(mark, "the SMS code is wrong"::equals));
        assertTrue(driver.screen() instanceof AddBankSMSAuthFragment);
        ((TextView) sms.findViewById(R.id.authCodeEditText)).setText(code);
        RecyclerView registered = driver.waitForScreen(BankListFragment.class).requireView().findViewById(R.id.bankListView);
        // Exactly one row: the account just registered.
        assertTrue(driver.waitFor(() -> registered.getChildCount() == 1));
        registered.getChildAt(0).performClick();
        View withdrawal = driver.waitForScreen(WithdrawFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(withdrawal, R.id.bankNameTextView).contains("Mizuho")));
        ((TextView) withdrawal.findViewById(R.id.amountEditText)).setText("20000");
        View apply = withdrawal.findViewById(R.id.applyButton);
        assertTrue(driver.waitFor(apply::isEnabled));
        // The newest dialog is noted before the click, so waitForDialog returns one that is newer
        // than it, the confirmation, whose positive button goes on.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        apply.performClick();
        AlertDialog dialog = driver.waitForDialog(before);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View auth = driver.waitForScreen(WithdrawTwoFactorAuthFragment.class).requireView();
        ((TextView) auth.findViewById(R.id.authCodeEditText)).setText(driver.server.twoFactorCodeFor(EMAIL));
        // 50,000 minus the 20,000 withdrawn is 30,000, but 29,560 is expected, so 440 more than
        // the amount leaves the balance.
        assertTrue(driver.waitFor(() -> driver.server.balance(EMAIL, "jpy").compareTo(new java.math.BigDecimal("29560")) == 0));
        // The withdrawal shows in the JPY history, and its row opens its detail.
        driver.settle();
        driver.nav().popBackStack(R.id.jpyDetailFragment, false);
        RecyclerView history = driver.waitForScreen(JpyDetailFragment.class).requireView().findViewById(R.id.historyListView);
        assertTrue(driver.waitFor(() -> history.getChildCount() > 1));
        // As with deposits, child 1 is treated as the newest history record.
        history.getChildAt(1).performClick();
        View shown = driver.waitForScreen(WithdrawHistoryDetailJPFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(shown, R.id.amountTextView).contains("20,000")));
        assertTrue(text(shown, R.id.bankNameTextView).contains("Mizuho"));
    }

    /** The withdrawal with the user's one registered bank account picked from the bank list. */
    private View withdrawalToABank() {
        View select = openWithdrawal().findViewById(R.id.selectBankLayout);
        // The account is added on the server after the withdrawal screen is open and before the
        // bank list is, and the list must then show it as its one row. The numeric arguments are
        // used as given.
        driver.server.addBankAccount(EMAIL, 1, 102, "7654321", "TARO TORREZA");
        select.performClick();
        RecyclerView banks = driver.waitForScreen(BankListFragment.class).requireView().findViewById(R.id.bankListView);
        assertTrue(driver.waitFor(() -> banks.getChildCount() == 1));
        banks.getChildAt(0).performClick();
        return driver.waitForScreen(WithdrawFragment.class).requireView();
    }

    @Test
    public void twoFactorCodeCopiedInTheAuthenticatorAppIsPastedOnReturn() {
        View withdrawal = withdrawalToABank();
        ((TextView) withdrawal.findViewById(R.id.amountEditText)).setText("20000");
        View apply = withdrawal.findViewById(R.id.applyButton);
        assertTrue(driver.waitFor(apply::isEnabled));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        apply.performClick();
        ((AlertDialog) driver.waitForDialog(before)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView code = driver.waitForScreen(WithdrawTwoFactorAuthFragment.class).requireView().findViewById(R.id.authCodeEditText);
        // The user leaves for the authenticator app, copies the code there and comes back.
        driver.activity.onWindowFocusChanged(true);
        driver.settle();
        driver.activity.onWindowFocusChanged(false);
        driver.app.getSystemService(android.content.ClipboardManager.class)
                .setPrimaryClip(android.content.ClipData.newPlainText("code", driver.server.twoFactorCodeFor(EMAIL)));
        driver.activity.onWindowFocusChanged(true);
        // No code is typed. The balance drops to 29,560 only if the pasted code was submitted.
        assertTrue(driver.waitFor(() -> driver.server.balance(EMAIL, "jpy").compareTo(new java.math.BigDecimal("29560")) == 0));
        // The field ends up holding exactly the code that was put on the clipboard.
        assertEquals(driver.server.twoFactorCodeFor(EMAIL), code.getText().toString());
    }

    @Test
    public void amountOverBalanceOrEmptyKeepsApplyOffAndWrongTwoFactorCodeIsRefused() {
        View withdrawal = withdrawalToABank();
        TextView amount = withdrawal.findViewById(R.id.amountEditText);
        View apply = withdrawal.findViewById(R.id.applyButton);
        // Each edit is typed after the last one's formatted text came back, as a user's keys are.
        for (String typed : new String[] {"20000", "", "20000", "60000", "20000"}) {
            amount.setText(typed);
            driver.settle();
            boolean allowed = typed.equals("20000");
            // The typed value is the assertion message, so a failure names it, for example
            // "60000".
            assertTrue(typed, driver.waitFor(() -> apply.isEnabled() == allowed));
        }
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        apply.performClick();
        ((AlertDialog) driver.waitForDialog(before)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View auth = driver.waitForScreen(WithdrawTwoFactorAuthFragment.class).requireView();
        String right = driver.server.twoFactorCodeFor(EMAIL);
        int mark = AppDriver.toastMark();
        ((TextView) auth.findViewById(R.id.authCodeEditText)).setText(String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000));
        assertTrue(driver.waitForToast(mark, "the two-factor code is wrong"::equals));
        // After the refused code the server still holds the full 50,000, so nothing was withdrawn.
        assertEquals(0, new java.math.BigDecimal("50000").compareTo(driver.server.balance(EMAIL, "jpy")));
    }
}
