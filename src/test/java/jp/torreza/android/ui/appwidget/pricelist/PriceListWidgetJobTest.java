package jp.torreza.android.ui.appwidget.pricelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 29: the home-screen widget lists the server's rates through its row factory. */
@RunWith(RobolectricTestRunner.class)
public class PriceListWidgetJobTest {
    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void widgetListsServerRates() {
        AppWidgetManager manager = AppWidgetManager.getInstance(driver.app);
        int id = Shadows.shadowOf(manager).createWidget(PriceListAppWidgetProvider.class, R.layout.widget_price_list);
        driver.settle();
        View widget = Shadows.shadowOf(manager).getViewFor(id);
        System.out.println("WIDGET " + widget + " list vis=" + widget.findViewById(R.id.widget_price_list_listview).getVisibility());

        PriceListWidgetService service = Robolectric.setupService(PriceListWidgetService.class);
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(driver.app, PriceListWidgetService.class));
        rows.onCreate();
        rows.onDataSetChanged();
        assertTrue(driver.waitFor(() -> rows.getCount() > 0));
        for (int i = 0; i < rows.getCount(); i++) {
            View row = rows.getViewAt(i).apply(driver.app, new FrameLayout(driver.app));
            System.out.println("ROW " + ((TextView) row.findViewById(R.id.list_item_widget_price_list_textview)).getText()
                    + " " + ((TextView) row.findViewById(R.id.list_item_widget_price_list_price_textview)).getText()
                    + " " + ((TextView) row.findViewById(R.id.list_item_widget_price_list_change_textview)).getText());
        }
        System.out.println("BTC " + driver.server.rate("btc_jpy"));
    }
}
