package jp.torreza.android.ui.wallet.currencydetail.send;

import static jp.torreza.android.ui.wallet.WalletSession.EMAIL;
import static jp.torreza.android.ui.wallet.WalletSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.WalletSession;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.CurrencyObviLioListFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Send BTC to an address picked from the address book, confirmed with the two-factor code; the refusals. */
@RunWith(RobolectricTestRunner.class)
public class SendJobTest {
    static final String TO = "1ExternaLWaLLetAddressForTestsXyz";

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void sendToAnAddressOfTheBookWithTheTwoFactorCode() {
        View w = sendFormFilled(true, "0.1");
        // Two-factor is set, so the card asking to set it up stays hidden; the fee follows the address.
        assertTrue(driver.waitFor(() -> w.findViewById(R.id.twoFactorAuthStatusLayout).getVisibility() == View.GONE));
        assertTrue(driver.waitFor(() -> text(w, R.id.sendFeeTextView).equals("0.0005 BTC")));
        SendCurrencyTwoFactorAuthFragment auth = sendAndConfirm(w);
        EditText code = auth.requireView().findViewById(R.id.authCodeEditText);
        // A wrong code: the server refuses it, the user reads why, nothing is sent.
        String right = driver.server.twoFactorCodeFor(EMAIL);
        int mark = AppDriver.toastMark();
        code.setText(String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000));
        assertTrue(driver.waitForToast(mark, "the two-factor code is wrong"::equals));
        assertTrue(driver.server.recordIds(EMAIL, "send").isEmpty());
        assertTrue(driver.screen() instanceof SendCurrencyTwoFactorAuthFragment);
        code.setText(driver.server.twoFactorCodeFor(EMAIL));
        assertTrue(driver.waitFor(() -> driver.server.recordIds(EMAIL, "send").size() == 1));
        // 0.1 BTC and the 0.0005 BTC fee left the account; the two-factor screen closes.
        assertEquals(0, new BigDecimal("0.3995").compareTo(driver.server.balance(EMAIL, "btc")));
        assertTrue(driver.waitFor(() -> !(driver.screen() instanceof SendCurrencyTwoFactorAuthFragment)));
    }

    @Test
    public void aBadAddressOrAnAmountOverTheBalanceShowsItsError() {
        sendFormFilled(true, "0.1");
        driver.server.addAddressBookEntry(EMAIL, "btc", "typo", "not-a-btc-address");
        View w = pick(1, "0.1");
        assertTrue(driver.waitFor(() -> w.findViewById(R.id.sendButton).isEnabled()));
        w.findViewById(R.id.sendButton).performClick();
        // The address check refuses it before the confirmation: nothing is sent and the screen
        // stays (its error toast shows in debug builds only; this is a release build).
        driver.settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(driver.server.recordIds(EMAIL, "send").isEmpty());
        assertTrue(driver.screen() instanceof SendFragment);

        // The whole balance to a good address: with the fee it is over the balance, so the server refuses it.
        SendCurrencyTwoFactorAuthFragment auth = sendAndConfirm(pick(0, "0.5"));
        int mark = AppDriver.toastMark();
        ((EditText) auth.requireView().findViewById(R.id.authCodeEditText)).setText(driver.server.twoFactorCodeFor(EMAIL));
        assertTrue(driver.waitForToast(mark, "insufficient BTC balance"::equals));
        assertTrue(driver.server.recordIds(EMAIL, "send").isEmpty());
        assertEquals(0, new BigDecimal("0.5").compareTo(driver.server.balance(EMAIL, "btc")));
    }

    /** Send, then OK in the confirmation alert: the two-factor step opens. */
    private SendCurrencyTwoFactorAuthFragment sendAndConfirm(View w) {
        assertTrue(driver.waitFor(() -> w.findViewById(R.id.sendButton).isEnabled()));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        w.findViewById(R.id.sendButton).performClick();
        AlertDialog confirm = driver.waitForDialog(before);
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return driver.waitForScreen(SendCurrencyTwoFactorAuthFragment.class);
    }

    /** The send screen for BTC, its address picked from the book (which the address field opens), the amount typed. */
    private View sendFormFilled(boolean twoFactor, String amount) {
        CurrencyDetailFragment detail = WalletSession.openBtcDetail(driver, "0.5");
        if (twoFactor) {
            driver.server.enableTwoFactor(EMAIL);
        }
        driver.server.addAddressBookEntry(EMAIL, "btc", "cold wallet", TO);
        detail.requireView().findViewById(R.id.sendButton).performClick();
        View v = driver.waitForScreen(SendFragment.class).requireView();
        assertTrue(driver.waitFor(() -> text(v, R.id.currencyAssetsTextView).equals("0.5 BTC")));
        return pick(0, amount);
    }

    /** Opens the book from the address field, picks the row, types the amount. */
    private View pick(int row, String amount) {
        WalletSession.touch(driver.waitForScreen(SendFragment.class).requireView().findViewById(R.id.addressSpinner));
        RecyclerView list = driver.waitForScreen(CurrencyObviLioListFragment.class).requireView().findViewById(R.id.addressListView);
        assertTrue(driver.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == driver.server.addressBook(EMAIL, "btc").size() + 1));
        String label = text(list.getChildAt(row), R.id.titleTextView);
        list.getChildAt(row).performClick();
        View w = driver.waitForScreen(SendFragment.class).requireView();
        assertTrue(driver.waitFor(() -> label.equals(String.valueOf(((Spinner) w.findViewById(R.id.addressSpinner)).getSelectedItem()))));
        ((EditText) w.findViewById(R.id.amountEditText)).setText(amount);
        driver.settle();
        return w;
    }

    @Test
    public void withoutTwoFactorTheCardAsksForItAndSendingStaysOff() {
        View w = sendFormFilled(false, "0.1");
        assertTrue(driver.waitFor(() -> w.findViewById(R.id.twoFactorAuthStatusLayout).getVisibility() == View.VISIBLE));
        assertFalse(w.findViewById(R.id.sendButton).isEnabled());
        // An amount with two dots is refused: the field keeps the last accepted amount.
        ((EditText) w.findViewById(R.id.amountEditText)).setText("0.1.2");
        assertEquals("0.1", text(w, R.id.amountEditText));
    }
}
