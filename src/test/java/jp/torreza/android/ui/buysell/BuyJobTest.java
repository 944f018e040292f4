package jp.torreza.android.ui.buysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chart.ChartContainerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 5, buying: a signed-in user buys BTC from the chart: the quote, the confirmation, the order on the server. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void buyFromTheChartPlacesTheOrderAfterConfirmation() {
        driver.server.createUser("buy@example.com", "Passw0rd!", true);
        driver.server.credit("buy@example.com", "jpy", "100000");
        driver.signIn("buy@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment chart = driver.waitForScreen(ChartContainerFragment.class);
        // The chart's price has come in: its buttons now act.
        assertTrue(driver.waitFor(() -> {
            TextView price = chart.requireView().findViewById(R.id.currencyPriceLabel);
            return price != null && price.getText().toString().matches(".*\\d.*");
        }));
        chart.requireView().findViewById(R.id.buyButton).performClick();

        // The buy screen quotes the server's rate and shows the user's balances.
        View buy = driver.waitForScreen(BuyFragment.class).requireView();
        TextView rate = buy.findViewById(R.id.rateTextView);
        assertTrue(driver.waitFor(() -> rate.getText().length() > 0));
        assertEquals("100,000", ((TextView) buy.findViewById(R.id.balanceTopValueTextView)).getText().toString());

        // Typing a price keystroke by keystroke gets the amount quoted and enables the button.
        for (String typed : new String[] {"1", "10", "100", "1000", "10000"}) {
            ((TextView) buy.findViewById(R.id.buyPriceEditText)).setText(typed);
            driver.settle();
        }
        assertTrue(driver.waitFor(() -> buy.findViewById(R.id.buyButton).isEnabled()));
        String amount = ((TextView) buy.findViewById(R.id.amountTextView)).getText().toString();
        assertTrue(amount, new BigDecimal(amount).signum() > 0);

        // The button asks for confirmation; nothing is ordered until the user confirms.
        buy.findViewById(R.id.buyButton).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(0, new BigDecimal("100000").compareTo(driver.server.balance("buy@example.com", "jpy")));
        confirm.findViewById(android.R.id.button1).performClick();
        assertTrue(driver.waitFor(() -> driver.server.balance("buy@example.com", "jpy").compareTo(new BigDecimal("90000")) == 0));
        assertTrue(driver.server.balance("buy@example.com", "btc").signum() > 0);
    }
}
