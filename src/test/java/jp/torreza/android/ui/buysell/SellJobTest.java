package jp.torreza.android.ui.buysell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Job 5, selling: a signed-in user sells BTC from the chart; the amount, the confirmation, the proceeds. */
@RunWith(RobolectricTestRunner.class)
public class SellJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void sellFromTheChartPaysTheProceeds() {
        driver.server.createUser("sell@example.com", "Passw0rd!", true);
        driver.server.credit("sell@example.com", "btc", "0.5");
        driver.signIn("sell@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment chart = driver.waitForScreen(ChartContainerFragment.class);
        // The chart's price has come in: its buttons now act.
        assertTrue(driver.waitFor(() -> {
            TextView price = chart.requireView().findViewById(R.id.currencyPriceLabel);
            return price != null && price.getText().toString().matches(".*\\d.*");
        }));
        chart.requireView().findViewById(R.id.sellButton).performClick();

        View sell = driver.waitForScreen(SellFragment.class).requireView();
        assertTrue(driver.waitFor(() -> ((TextView) sell.findViewById(R.id.rateTextView)).getText().length() > 0));
        assertEquals("0.5", ((TextView) sell.findViewById(R.id.balanceBottomValueTextView)).getText().toString());
        TextView field = sell.findViewById(R.id.sellPriceEditText);
        field.requestFocus();
        for (String typed : new String[] {"0", "0.", "0.1"}) {
            field.setText(typed);
            driver.settle();
        }
        assertTrue(driver.waitFor(() -> sell.findViewById(R.id.sellButton).isEnabled()));
        sell.findViewById(R.id.sellButton).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(driver.waitFor(() -> driver.server.balance("sell@example.com", "btc").compareTo(new BigDecimal("0.4")) == 0));
        assertTrue(driver.server.balance("sell@example.com", "jpy").signum() > 0);
    }
}
