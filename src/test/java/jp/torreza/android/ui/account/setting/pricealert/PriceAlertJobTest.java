package jp.torreza.android.ui.account.setting.pricealert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.ui.account.setting.SettingRows;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in user adds a price alert, the list shows it from the server, and its delete mark removes it. */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void addedAlertIsListedThenRemoved() {
        driver.server.createUser("alert@example.com", "Passw0rd!", true);
        driver.signIn("alert@example.com", "Passw0rd!");
        SettingRows.tapSettingRow(driver, SettingMenu.PRICE_ALERT);

        // No alerts yet: the empty view shows.
        View list = driver.waitForScreen(PriceAlertFragment.class).requireView();
        assertTrue(driver.waitFor(() -> list.findViewById(R.id.noContentView).getVisibility() == View.VISIBLE));
        list.findViewById(R.id.addActionButton).performClick();

        // The add screen offers every currency, BTC first, with its current rate.
        View add = driver.waitForScreen(AddPriceAlertFragment.class).requireView();
        TextView rate = add.findViewById(R.id.currentRateTextView);
        assertTrue(driver.waitFor(() -> rate.getText().length() > 0));
        assertTrue(add.findViewById(R.id.targetCurrencySpinner).isEnabled());
        ((TextView) add.findViewById(R.id.targetPrice)).setText("20000000");
        driver.settle();
        add.findViewById(R.id.addButton).performClick();

        // Back on the list, the new alert comes from the server.
        View after = driver.waitForScreen(PriceAlertFragment.class).requireView();
        RecyclerView alerts = after.findViewById(R.id.alermRecyclerView);
        assertTrue(driver.waitFor(() -> alerts.getAdapter() != null && alerts.getAdapter().getItemCount() == 1 && alerts.getChildCount() == 1));
        assertEquals("btc", ((TextView) alerts.getChildAt(0).findViewById(R.id.symbolTextView)).getText().toString());
        assertEquals("20000000", ((TextView) alerts.getChildAt(0).findViewById(R.id.priceTextView)).getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(View.GONE, after.findViewById(R.id.noContentView).getVisibility());

        // The row's delete mark asks first; confirming deletes it on the server and the reloaded list is empty.
        alerts.getChildAt(0).findViewById(R.id.deleteIconLayout).performClick();
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(driver.waitFor(() -> alerts.getAdapter().getItemCount() == 0
                && after.findViewById(R.id.noContentView).getVisibility() == View.VISIBLE));
    }

    @Test
    public void anAlertAtTheCurrentRateIsRefusedWithTheServersReason() {
        driver.server.freezeClock(driver.server.now());
        View add = openAddScreen("same@example.com");

        // A target equal to the current rate would fire at once: the server refuses it, the user
        // reads why and stays on the add screen.
        ((TextView) add.findViewById(R.id.targetPrice)).setText(driver.server.rate("btc_jpy").toPlainString());
        driver.settle();
        int mark = AppDriver.toastMark();
        add.findViewById(R.id.addButton).performClick();
        assertTrue(driver.waitForToast(mark, text -> text.contains("current rate")));
        assertTrue(driver.screen() instanceof AddPriceAlertFragment);
    }

    @Test
    public void anEmptiedPriceTurnsTheButtonOffAndALaterPriceIsAdded() {
        View add = openAddScreen("emptied@example.com");
        TextView price = add.findViewById(R.id.targetPrice);
        View button = add.findViewById(R.id.addButton);

        // A price turns the button on; emptying the field turns it off again.
        price.setText("20000000");
        assertTrue(driver.waitFor(() -> button.isEnabled() && "20,000,000".equals(price.getText().toString())));
        price.setText("");
        assertTrue(driver.waitFor(() -> !button.isEnabled()));

        // A price typed afterwards is added.
        price.setText("21000000");
        assertTrue(driver.waitFor(() -> button.isEnabled() && "21,000,000".equals(price.getText().toString())));
        button.performClick();
        RecyclerView alerts = driver.waitForScreen(PriceAlertFragment.class).requireView().findViewById(R.id.alermRecyclerView);
        assertTrue(driver.waitFor(() -> alerts.getChildCount() == 1));
        assertEquals("21000000", ((TextView) alerts.getChildAt(0).findViewById(R.id.priceTextView)).getText().toString().replaceAll("[^0-9]", ""));
    }

    /** Signs in a verified user and opens the add screen from the settings row, once it shows the rate. */
    private View openAddScreen(String email) {
        driver.server.createUser(email, "Passw0rd!", true);
        driver.signIn(email, "Passw0rd!");
        SettingRows.tapSettingRow(driver, SettingMenu.PRICE_ALERT);
        driver.waitForScreen(PriceAlertFragment.class).requireView().findViewById(R.id.addActionButton).performClick();
        View add = driver.waitForScreen(AddPriceAlertFragment.class).requireView();
        assertTrue(driver.waitFor(() -> ((TextView) add.findViewById(R.id.currentRateTextView)).getText().length() > 0));
        return add;
    }
}
