package jp.torreza.android.ui.wallet.currencydetail.send;

import static jp.torreza.android.ui.wallet.WalletSession.EMAIL;
import static jp.torreza.android.ui.wallet.WalletSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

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
import org.robolectric.shadows.ShadowToast;

/** Job 8: send BTC to an address picked from the address book, confirmed with the two-factor code; the refusals. */
@RunWith(RobolectricTestRunner.class)
public class SendJobTest {
    static final String TO = "bc1qexternal0000000000000000000000000000000";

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
        assertTrue(driver.waitFor(() -> w.findViewById(R.id.sendButton).isEnabled()));
        w.findViewById(R.id.sendButton).performClick();

        SendCurrencyTwoFactorAuthFragment auth = driver.waitForScreen(SendCurrencyTwoFactorAuthFragment.class);
        EditText code = auth.requireView().findViewById(R.id.authCodeEditText);
        // A wrong code: the server refuses it, the user reads why, nothing is sent.
        String right = driver.server.twoFactorCodeFor(EMAIL);
        code.setText(String.format("%06d", (Integer.parseInt(right) + 1) % 1_000_000));
        assertTrue(driver.waitFor(() -> "the two-factor code is wrong".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(driver.server.recordIds(EMAIL, "send").isEmpty());
        assertTrue(driver.screen() instanceof SendCurrencyTwoFactorAuthFragment);
        code.setText(driver.server.twoFactorCodeFor(EMAIL));
        assertTrue(driver.waitFor(() -> driver.server.recordIds(EMAIL, "send").size() == 1));
        // 0.1 BTC and the 0.0005 BTC fee left the account; the two-factor screen closes.
        assertEquals(0, new BigDecimal("0.3995").compareTo(driver.server.balance(EMAIL, "btc")));
        assertTrue(driver.waitFor(() -> !(driver.screen() instanceof SendCurrencyTwoFactorAuthFragment)));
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
        WalletSession.touch(v.findViewById(R.id.addressSpinner));
        RecyclerView list = driver.waitForScreen(CurrencyObviLioListFragment.class).requireView().findViewById(R.id.addressListView);
        assertTrue(driver.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 2));
        assertEquals("cold wallet", text(list.getChildAt(0), R.id.titleTextView));
        list.getChildAt(0).performClick();
        View w = driver.waitForScreen(SendFragment.class).requireView();
        assertTrue(driver.waitFor(() -> "cold wallet".equals(String.valueOf(((Spinner) w.findViewById(R.id.addressSpinner)).getSelectedItem()))));
        ((EditText) w.findViewById(R.id.amountEditText)).setText(amount);
        driver.settle();
        return w;
    }

    @Test
    public void withoutTwoFactorTheCardAsksForItAndSendingStaysOff() {
        View w = sendFormFilled(false, "0.1");
        assertEquals(View.VISIBLE, w.findViewById(R.id.twoFactorAuthStatusLayout).getVisibility());
        assertFalse(w.findViewById(R.id.sendButton).isEnabled());
        // An amount with two dots is refused: the field keeps the last accepted amount.
        ((EditText) w.findViewById(R.id.amountEditText)).setText("0.1.2");
        assertEquals("0.1", text(w, R.id.amountEditText));
    }
}
