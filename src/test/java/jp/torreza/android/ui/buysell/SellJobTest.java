package jp.torreza.android.ui.buysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Selling: a signed-in user sells BTC from the chart; the amount, the confirmation, the proceeds. */
@RunWith(RobolectricTestRunner.class)
public class SellJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** Signs in a user holding 0.5 BTC and opens the sell screen from the chart, once its rate is shown. */
    private View openSell(String email) {
        return ChartTrade.open(driver, email, "btc", "0.5", R.id.sellButton, SellFragment.class);
    }

    /** Types an amount keystroke by keystroke, as a user does. */
    private void type(View sell, String... keystrokes) {
        ChartTrade.type(driver, sell, R.id.sellPriceEditText, keystrokes);
    }

    @Test
    public void sellFromTheChartPaysTheProceeds() {
        View sell = openSell("sell@example.com");
        assertTrue(driver.waitFor(() -> "0.5".equals(((TextView) sell.findViewById(R.id.balanceBottomValueTextView)).getText().toString())));
        BigDecimal rate = new BigDecimal(((TextView) sell.findViewById(R.id.rateTextView)).getText().toString().replaceAll("[^0-9.]", ""));
        type(sell, "0", "0.", "0.1");
        assertTrue(driver.waitFor(() -> sell.findViewById(R.id.sellButton).isEnabled()));
        sell.findViewById(R.id.sellButton).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The coin sold leaves the coin balance; the yen it fetches at the quoted rate arrives.
        assertTrue(driver.waitFor(() -> driver.server.balance("sell@example.com", "btc").compareTo(new BigDecimal("0.4")) == 0));
        BigDecimal proceeds = new BigDecimal("0.1").multiply(rate).setScale(0, RoundingMode.DOWN);
        assertEquals(0, proceeds.compareTo(driver.server.balance("sell@example.com", "jpy")));
    }

    @Test
    public void aSaleTheServerRefusesShowsItsReasonAndKeepsTheBalances() {
        View sell = openSell("refused@example.com");
        // The back office stops BTC sales for yen after the screen has quoted.
        driver.server.restrictTrade("sell", "jpy", "btc", true);
        type(sell, "0", "0.", "0.1");
        assertTrue(driver.waitFor(() -> sell.findViewById(R.id.sellButton).isEnabled()));
        int mark = AppDriver.toastMark();
        sell.findViewById(R.id.sellButton).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The server's reason is shown and nothing moves.
        assertTrue(driver.waitForToast(mark, text -> text.contains("restricted")));
        assertEquals(0, new BigDecimal("0.5").compareTo(driver.server.balance("refused@example.com", "btc")));
        assertEquals(0, driver.server.balance("refused@example.com", "jpy").signum());
    }

    @Test
    public void anAmountOverTheBalanceIsCutToItAndAnEmptyAmountCannotBeSold() {
        View sell = openSell("oversell@example.com");
        TextView field = sell.findViewById(R.id.sellPriceEditText);
        // More coin than the user holds: the field is cut back to the balance.
        type(sell, "0", "0.", "0.9");
        assertTrue(driver.waitFor(() -> new BigDecimal("0.5").compareTo(new BigDecimal(field.getText().toString())) == 0
                && sell.findViewById(R.id.sellButton).isEnabled()));

        // Emptying the field (all selected and deleted) shows 0 again and disables the button.
        type(sell, "");
        assertTrue(driver.waitFor(() -> !sell.findViewById(R.id.sellButton).isEnabled()));
        assertTrue(driver.waitFor(() -> "0".equals(field.getText().toString())));
    }

    @Test
    public void theEstimateIsTheAmountTimesTheRateInYen() {
        View sell = openSell("estimate@example.com");
        BigDecimal rate = new BigDecimal(((TextView) sell.findViewById(R.id.rateTextView)).getText().toString().replaceAll("[^0-9.]", ""));
        type(sell, "0", "0.", "0.1");
        // The estimate is what the amount fetches at the quoted rate, in yen.
        String yen = String.format(java.util.Locale.US, "\u00a5 %,d", new BigDecimal("0.1").multiply(rate).setScale(0, RoundingMode.DOWN).longValueExact());
        TextView estimate = sell.findViewById(R.id.amountTextView);
        assertTrue(yen + " / " + estimate.getText(), driver.waitFor(() -> yen.equals(estimate.getText().toString())));
    }
}
