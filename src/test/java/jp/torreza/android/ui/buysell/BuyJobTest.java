package jp.torreza.android.ui.buysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import java.math.BigDecimal;
import java.math.RoundingMode;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Buying: a signed-in user buys BTC from the chart: the quote, the confirmation, the order on the server. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /** Signs in a user holding 100,000 yen and opens the buy screen from the chart, once its rate is shown. */
    private View openBuy(String email) {
        return ChartTrade.open(driver, email, "jpy", "100000", R.id.buyButton, BuyFragment.class);
    }

    /** Types a price keystroke by keystroke, as a user does. */
    private void type(View buy, String... keystrokes) {
        ChartTrade.type(driver, buy, R.id.buyPriceEditText, keystrokes);
    }

    @Test
    public void buyFromTheChartPlacesTheOrderAfterConfirmation() {
        View buy = openBuy("buy@example.com");
        // The buy screen quotes the server's rate and shows the user's balances.
        assertTrue(driver.waitFor(() -> "100,000".equals(((TextView) buy.findViewById(R.id.balanceTopValueTextView)).getText().toString())));
        BigDecimal rate = new BigDecimal(((TextView) buy.findViewById(R.id.rateTextView)).getText().toString().replaceAll("[^0-9.]", ""));

        // Typing a price gets the amount quoted and enables the button.
        type(buy, "1", "10", "100", "1000", "10000");
        assertTrue(driver.waitFor(() -> buy.findViewById(R.id.buyButton).isEnabled()));
        String amount = ((TextView) buy.findViewById(R.id.amountTextView)).getText().toString();
        assertTrue(amount, new BigDecimal(amount).signum() > 0);

        // The button asks for confirmation; nothing is ordered until the user confirms.
        buy.findViewById(R.id.buyButton).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(0, new BigDecimal("100000").compareTo(driver.server.balance("buy@example.com", "jpy")));
        confirm.findViewById(android.R.id.button1).performClick();
        // The yen paid leaves the yen balance; the coin it buys at the quoted rate arrives.
        assertTrue(driver.waitFor(() -> driver.server.balance("buy@example.com", "jpy").compareTo(new BigDecimal("90000")) == 0));
        BigDecimal bought = new BigDecimal("10000").divide(rate, 8, RoundingMode.DOWN);
        assertEquals(0, bought.compareTo(driver.server.balance("buy@example.com", "btc")));
    }

    @Test
    public void aPriceOverTheBalanceIsCutToItAndAnEmptyPriceCannotBeBought() {
        View buy = openBuy("overbuy@example.com");
        TextView field = buy.findViewById(R.id.buyPriceEditText);
        // More yen than the user holds: the field is cut back to the balance, which is what gets quoted.
        type(buy, "2", "20", "200", "2000", "20000", "200000");
        assertTrue(driver.waitFor(() -> field.getText().toString().equals("100000") && buy.findViewById(R.id.buyButton).isEnabled()));

        // Emptying the field (all selected and deleted) shows 0 again, quotes nothing and disables the button.
        type(buy, "");
        assertTrue(driver.waitFor(() -> ((TextView) buy.findViewById(R.id.amountTextView)).getText().toString().equals("0")));
        assertTrue(driver.waitFor(() -> "0".equals(field.getText().toString())));
        assertTrue(driver.waitFor(() -> !buy.findViewById(R.id.buyButton).isEnabled()));
    }

    @Test
    public void aPastedPriceAtTheLengthLimitIsCutAndQuoted() {
        View buy = openBuy("longbuy@example.com");
        TextView field = buy.findViewById(R.id.buyPriceEditText);
        // A 12-digit price is cut to 11 digits; that price still reaches the quote, which cuts it to the balance.
        type(buy, "5", "123456789012");
        assertTrue(driver.waitFor(() -> field.getText().toString().equals("100000") && buy.findViewById(R.id.buyButton).isEnabled()));
    }

    @Test
    public void theToolbarOpensThePriceInformationAndThePriceAlerts() {
        openBuy("toolbar@example.com");
        Toolbar bar = driver.screen().requireView().findViewById(R.id.topAppBar);
        bar.getMenu().performIdentifierAction(R.id.price_information, 0);
        driver.waitForScreen(WebViewFragment.class);
        driver.nav().popBackStack();
        Toolbar again = driver.waitForScreen(BuyFragment.class).requireView().findViewById(R.id.topAppBar);
        again.getMenu().performIdentifierAction(R.id.price_alert, 0);
        // The list shows the alerts of the screen's currency: one added from it is listed.
        driver.waitForScreen(PriceAlertFragment.class).requireView().findViewById(R.id.addActionButton).performClick();
        View add = driver.waitForScreen(jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment.class).requireView();
        assertTrue(driver.waitFor(() -> ((TextView) add.findViewById(R.id.currentRateTextView)).getText().length() > 0));
        ((TextView) add.findViewById(R.id.targetPrice)).setText("20000000");
        driver.settle();
        add.findViewById(R.id.addButton).performClick();
        androidx.recyclerview.widget.RecyclerView alerts = driver.waitForScreen(PriceAlertFragment.class).requireView().findViewById(R.id.alermRecyclerView);
        assertTrue(driver.waitFor(() -> alerts.getChildCount() == 1));
    }
}
