package jp.torreza.android.ui.buysell;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.chart.ChartContainerFragment;

/** Test helper for the buy and sell tests: the trade screen opened from the chart, and typing into it. */
final class ChartTrade {
    private ChartTrade() {
    }

    /** Signs in a user holding the amount and opens the trade screen from the chart, once its rate is shown. */
    static View open(AppDriver driver, String email, String currency, String amount, int button, Class<? extends Fragment> screen) {
        driver.server.freezeClock(driver.server.now());
        driver.server.createUser(email, "Passw0rd!", true);
        driver.server.credit(email, currency, amount);
        driver.signIn(email, "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment chart = driver.waitForScreen(ChartContainerFragment.class);
        // The chart's price has come in: its buttons now act.
        assertTrue(driver.waitFor(() -> {
            TextView price = chart.requireView().findViewById(R.id.currencyPriceLabel);
            return price != null && price.getText().toString().matches(".*\\d.*");
        }));
        chart.requireView().findViewById(button).performClick();
        View trade = driver.waitForScreen(screen).requireView();
        assertTrue(driver.waitFor(() -> ((TextView) trade.findViewById(R.id.rateTextView)).getText().length() > 0));
        return trade;
    }

    /** Types into the field keystroke by keystroke, as a user does. */
    static void type(AppDriver driver, View trade, int field, String... keystrokes) {
        TextView input = trade.findViewById(field);
        input.requestFocus();
        for (String typed : keystrokes) {
            input.setText(typed);
            driver.settle();
        }
    }
}
