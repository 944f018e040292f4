/*
 * Tests the price-list home-screen widget under Robolectric. A widget is created through the
 * shadow AppWidgetManager, and its rendered view is checked for the list and highlight state. The
 * widget's RemoteViewsService factory is then driven by hand to build rows, and the first row is
 * compared with the server's btc_jpy rate. The server clock is frozen first, so the rate read at
 * the end belongs to the same server time as the rows.
 */
package jp.torreza.android.ui.appwidget.pricelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import java.math.BigDecimal;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The home-screen widget shows its list, and its rows carry the server's rates. */
@RunWith(RobolectricTestRunner.class)
public class PriceListWidgetJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    /**
     * The id must name a TextView inside row, or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void widgetListsTheServersRates() {
        driver.server.freezeClock(driver.server.now());
        AppWidgetManager manager = AppWidgetManager.getInstance(driver.app);
        // Creating the widget inflates the layout for the provider and returns the widget id used
        // below.
        int id = Shadows.shadowOf(manager).createWidget(PriceListAppWidgetProvider.class, R.layout.widget_price_list);
        // The provider's views reach the widget once its presenter applies them (the layout shows every highlight).
        driver.waitFor(() -> Shadows.shadowOf(manager).getViewFor(id).findViewById(R.id.descending_background).getVisibility() == View.GONE);

        // The widget shows the list (not the error text) with the custom order highlighted.
        View widget = Shadows.shadowOf(manager).getViewFor(id);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_price_list_listview).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.widget_price_list_error_textview).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.custom_background).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.descending_background).getVisibility());

        // The list's rows come from the rates the server quotes.
        PriceListWidgetService service = Robolectric.setupService(PriceListWidgetService.class);
        // Nothing binds the service here, so the test builds the factory and calls onCreate, then
        // onDataSetChanged, as a widget host would.
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(driver.app, PriceListWidgetService.class));
        rows.onCreate();
        rows.onDataSetChanged();
        // Rows load asynchronously, so the count is polled.
        assertTrue(driver.waitFor(() -> rows.getCount() == 15));
        // apply inflates the row's RemoteViews into a real view under a throwaway parent.
        View btc = rows.getViewAt(0).apply(driver.app, new FrameLayout(driver.app));
        assertEquals("btc", text(btc, R.id.list_item_widget_price_list_textview));
        // Keeps only digits and the dot, so grouping commas and currency marks go before
        // BigDecimal parses the price.
        String price = text(btc, R.id.list_item_widget_price_list_price_textview).replaceAll("[^0-9.]", "");
        assertEquals(0, driver.server.rate("btc_jpy").compareTo(new BigDecimal(price)));
        // The change shows a sign, digits, two decimals and a percent sign, for example "+1.25%".
        assertTrue(text(btc, R.id.list_item_widget_price_list_change_textview).matches("[+-]\\d+\\.\\d{2}%"));
    }
}
