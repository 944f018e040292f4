/*
 * Drives the rates tab of the app through AppDriver and its in-process server under Robolectric,
 * and checks that what the screens show matches what that server reports. The tests start the app
 * or sign in, select the chart tab and wait for ChartContainerFragment. Inside it the half chart
 * and the list swap places, so child() reads whichever child fragment is current. Tests that
 * depend on rates freeze the server clock first, so the expected values, computed straight from
 * the server, stay equal to what the app fetches. digits() and changes() turn displayed text into
 * comparable numbers, and drawsTheRows compares the drawn candles with rows fetched directly from
 * the server.
 */
package jp.torreza.android.ui.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.SwipeToDeleteCallback;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import jp.torreza.android.AppDriver;
import jp.torreza.android.R;
import jp.torreza.android.ui.common.restriction.RestrictionDialogFragment;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import jp.torreza.android.ui.chart.half.view.CandleStickChartView;
import jp.torreza.android.ui.chart.half.view.LineChartView;
import jp.torreza.android.ui.chart.list.ChartListDetailFragment;
import jp.torreza.android.ui.chart.list.ChartListFragment;
import jp.torreza.android.ui.chart.sort.SortCurrencyFragment;
import jp.torreza.android.ui.chat.ChatListFragment;

import org.junit.After;
import org.junit.Test;
import org.json.JSONArray;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rates and charts from the server: half chart, list, currency detail, sorting. */
@RunWith(RobolectricTestRunner.class)
public class ChartJobTest {
    /**
     * JUnit makes a new instance for every test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, including failing ones, so the driver is closed even when an
     * assertion throws.
     */
    @After
    public void close() {
        driver.close();
    }

    /**
     * Keeps only digits and dots so a formatted price compares with a plain decimal string, e.g.
     * "¥ 1,234.5" becomes "1234.5"; signs and percent marks are dropped too.
     */
    private static String digits(CharSequence text) {
        return text.toString().replaceAll("[^0-9.]", "");
    }

    /**
     * The last fragment in the container's child manager is taken as the one shown. It is null
     * while none is attached, so waitFor conditions built on instanceof simply read false until a
     * child appears.
     */
    private static Fragment child(ChartContainerFragment container) {
        List<Fragment> children = container.getChildFragmentManager().getFragments();
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    @Test
    public void ratesListDetailAndSortScreensShowTheServersRates() {
        // The rate a day earlier is read by freezing the clock 86400 seconds back. The clock is
        // then frozen at now again, so the app later sees the same current rate the expectations
        // use; the order of these calls matters.
        long now = driver.server.now();
        driver.server.freezeClock(now - 86400);
        BigDecimal dayBefore = driver.server.rate("btc_jpy");
        driver.server.freezeClock(now);
        // stripTrailingZeros with toPlainString gives the same form digits() produces, e.g.
        // 5000000.00 becomes "5000000" and not "5E+6".
        String btc = driver.server.rate("btc_jpy").stripTrailingZeros().toPlainString();
        // The day's change in percent, rounded HALF_UP to two places with the sign dropped, e.g.
        // 100 then 103 gives "3.00 %". The check below uses endsWith, so whatever the row shows
        // before the number is allowed.
        String change = driver.server.rate("btc_jpy").subtract(dayBefore).multiply(BigDecimal.valueOf(100))
                .divide(dayBefore, 2, RoundingMode.HALF_UP).abs().toPlainString() + " %";
        // Starts without signing in; the detail's buy button below relies on the signed-out state.
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment container = driver.waitForScreen(ChartContainerFragment.class);

        // The half chart opens first, with the selected currency's price from the server.
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartHalfFragment && child(container).getView() != null));
        TextView halfPrice = child(container).requireView().findViewById(R.id.currencyPriceLabel);
        // Polls until the label's digits equal the server's rate, because the price arrives
        // asynchronously.
        assertTrue(driver.waitFor(() -> digits(halfPrice.getText()).equals(btc)));
        // Its currency list gives each currency's change over a day as a percentage.
        RecyclerView halfList = child(container).requireView().findViewById(R.id.currencyListView);
        assertTrue(driver.waitFor(() -> halfList.getChildCount() > 0));
        // Only the first row is checked, and it is expected to be BTC, the currency whose change
        // was computed above.
        assertTrue(change, driver.waitFor(() -> ((TextView) halfList.getChildAt(0).findViewById(R.id.volatilityTextView)).getText().toString().endsWith(change)));

        // The layout button swaps in the list of every quoted currency.
        container.requireView().findViewById(R.id.changeUIButton).performClick();
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartListFragment && child(container).getView() != null));
        RecyclerView list = child(container).requireView().findViewById(R.id.currencyListView);
        // Waits until rows exist, the first is BTC and its price matches, so btcRow below is the
        // BTC row and not a placeholder.
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0
                && "BTC".equals(((TextView) list.getChildAt(0).findViewById(R.id.subTitleTextView)).getText().toString())
                && btc.equals(digits(((TextView) list.getChildAt(0).findViewById(R.id.priceTextView)).getText()))));
        View btcRow = list.getChildAt(0);

        // A row opens the currency's detail with its price.
        btcRow.performClick();
        ChartListDetailFragment detail = driver.waitForScreen(ChartListDetailFragment.class);
        TextView detailPrice = detail.requireView().findViewById(R.id.currencyPriceLabel);
        assertTrue(driver.waitFor(() -> digits(detailPrice.getText()).equals(btc)));
        // Signed out, its buy button asks the user to sign in or sign up first.
        View detailBuy = detail.requireView().findViewById(R.id.buyButton);
        // Waits until the button is enabled before clicking it.
        assertTrue(driver.waitFor(detailBuy::isEnabled));
        detailBuy.performClick();
        // Signed out, the click shows a RestrictionDialogFragment tagged "sign_in_buy". It is
        // dismissed so it does not stay over the screens that follow.
        assertTrue(driver.waitFor(() -> driver.activity.getSupportFragmentManager().findFragmentByTag("sign_in_buy") instanceof RestrictionDialogFragment));
        ((RestrictionDialogFragment) driver.activity.getSupportFragmentManager().findFragmentByTag("sign_in_buy")).dismiss();

        // Back on the list, the custom-order button opens the sort screen with every currency.
        driver.nav().popBackStack();
        // After popping back, the container is looked up again and its child awaited as the list
        // before the sort button is used.
        ChartContainerFragment again = driver.waitForScreen(ChartContainerFragment.class);
        assertTrue(driver.waitFor(() -> child(again) instanceof ChartListFragment && child(again).getView() != null));
        child(again).requireView().findViewById(R.id.customSortButton).performClick();
        SortCurrencyFragment sort = driver.waitForScreen(SortCurrencyFragment.class);
        RecyclerView order = sort.requireView().findViewById(R.id.currencyRecyclerView);
        // The sort screen must list all 15 currencies, and at least two rows must be laid out
        // because the move below needs view holders at positions 0 and 1.
        assertTrue(driver.waitFor(() -> order.getAdapter() != null && order.getAdapter().getItemCount() == 15 && order.getChildCount() > 1));
        assertEquals("BTC", ((TextView) order.getChildAt(0).findViewById(R.id.nameTextView)).getText().toString());

        // Dragging BTC below the second currency (the move ItemTouchHelper reports) puts that currency first in the list.
        String second = ((TextView) order.getChildAt(1).findViewById(R.id.nameTextView)).getText().toString();
        // Calls onMove directly with the holders at positions 0 and 1, the same call
        // ItemTouchHelper makes during a drag, so no touch gesture is needed; settle then lets the
        // new order be applied.
        new SwipeToDeleteCallback(sort.getAdapter()).onMove(order, order.findViewHolderForAdapterPosition(0), order.findViewHolderForAdapterPosition(1));
        driver.settle();
        driver.nav().popBackStack();
        ChartContainerFragment sorted = driver.waitForScreen(ChartContainerFragment.class);
        assertTrue(driver.waitFor(() -> child(sorted) instanceof ChartListFragment && child(sorted).getView() != null));
        RecyclerView resorted = child(sorted).requireView().findViewById(R.id.currencyListView);
        // The list must now show the former second currency first and BTC second, proving that the
        // sort screen's order reaches the list.
        assertTrue(driver.waitFor(() -> resorted.getChildCount() > 1
                && second.equals(((TextView) resorted.getChildAt(0).findViewById(R.id.subTitleTextView)).getText().toString())
                && "BTC".equals(((TextView) resorted.getChildAt(1).findViewById(R.id.subTitleTextView)).getText().toString())));
    }

    /**
     * Parses each laid-out row's change, keeping digits, dots, plus and minus so the sign
     * survives, e.g. "-1.50 %" gives -1.50. Only rows currently laid out are read, and rows
     * without a change view are skipped.
     */
    private static List<BigDecimal> changes(RecyclerView list) {
        List<BigDecimal> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView change = list.getChildAt(i).findViewById(R.id.volatilityTextView);
            if (change != null) {
                out.add(new BigDecimal(change.getText().toString().replaceAll("[^0-9.+-]", "")));
            }
        }
        return out;
    }

    /** The rates tab, switched from the half chart to the list; returns the tab's container. */
    private ChartContainerFragment openList() {
        // Opens the half chart first and waits for it, because the layout button swaps whichever
        // child is shown.
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment container = driver.waitForScreen(ChartContainerFragment.class);
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartHalfFragment && child(container).getView() != null));
        container.requireView().findViewById(R.id.changeUIButton).performClick();
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartListFragment && child(container).getView() != null));
        return container;
    }

    @Test
    public void sortButtonsOrderTheListByChange() {
        // Frozen so rates cannot move between the two sorts and upset their comparison.
        driver.server.freezeClock(driver.server.now());
        driver.start();
        ChartContainerFragment container = openList();
        View screen = child(container).requireView();
        RecyclerView list = screen.findViewById(R.id.currencyListView);
        // Waits for more than five parsed changes, so the order checks cover more than a trivial
        // list.
        assertTrue(driver.waitFor(() -> changes(list).size() > 5));

        screen.findViewById(R.id.garvaVexDescendButton).performClick();
        driver.settle();
        // Descending: any value smaller than the one after it makes the check false, and waitFor
        // keeps polling until the list is re-bound.
        assertTrue(driver.waitFor(() -> {
            List<BigDecimal> c = changes(list);
            for (int i = 1; i < c.size(); i++) {
                if (c.get(i - 1).compareTo(c.get(i)) < 0) {
                    return false;
                }
            }
            // Requiring more than five values stops a list that is emptied while it rebinds from
            // passing as sorted.
            return c.size() > 5;
        }));
        // Captured so that after the ascending sort the top row can be shown to differ.
        String firstWhenDescending = ((TextView) list.getChildAt(0).findViewById(R.id.subTitleTextView)).getText().toString();
        screen.findViewById(R.id.garvaVexAscendButton).performClick();
        driver.settle();
        // Ascending: any value larger than the one after it makes the check false.
        assertTrue(driver.waitFor(() -> {
            List<BigDecimal> c = changes(list);
            for (int i = 1; i < c.size(); i++) {
                if (c.get(i - 1).compareTo(c.get(i)) > 0) {
                    return false;
                }
            }
            return c.size() > 5;
        }));
        // The order really changed: the currency that rose most is no longer on top.
        assertNotEquals(firstWhenDescending, ((TextView) list.getChildAt(0).findViewById(R.id.subTitleTextView)).getText().toString());
    }

    @Test
    public void aSignedInUserAskedForTheRiskAssessmentIsToldWhenTheChartLoads() {
        // The server flags the user for a risk assessment before sign-in; loading the chart must
        // then show a dialog with that message.
        driver.server.createUser("risk@example.com", "Passw0rd!", true);
        driver.server.requireRiskAssessment("risk@example.com");
        driver.signIn("risk@example.com", "Passw0rd!");
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        driver.waitForScreen(ChartContainerFragment.class);
        assertTrue(driver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(driver.activity.getString(R.string.risk_assessments_alert_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void theCandleChartShowsTheServersCandles() throws Exception {
        driver.server.freezeClock(driver.server.now());
        driver.start();
        driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
        ChartContainerFragment container = driver.waitForScreen(ChartContainerFragment.class);
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartHalfFragment && child(container).getView() != null));
        View half = child(container).requireView();
        // The chart-type button swaps the line chart for candles; the hour button picks hourly candles.
        half.findViewById(R.id.chartTypeButton).performClick();
        driver.settle();
        half.findViewById(R.id.candleStickChartOneHourButton).performClick();
        CandleStickChartView chart = half.findViewById(R.id.candleStickChartView);
        JSONArray rows;
        // The expected candles come straight from the server's endpoint with the same pair, hourly
        // unit and limit, so the check does not rest on fixed numbers.
        try (InputStream in = new URL(driver.server.baseUrl() + "charts/candle_rates?unit=3600&pair=btc_jpy&limit=300").openStream()) {
            rows = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The chart must be visible and draw exactly those rows; the data arrives asynchronously,
        // so the check is polled.
        assertTrue(driver.waitFor(() -> chart.getVisibility() == View.VISIBLE && drawsTheRows(chart, rows)));
    }

    /** Whether the chart's candles are the rows [time, open, high, low, close, volume], in order. */
    private static boolean drawsTheRows(CandleStickChartView chart, JSONArray rows) {
        // No data yet, or a different number of entries, reads as false so waitFor keeps trying.
        if (chart.getData() == null || chart.getData().getEntryCount() != rows.length()) {
            return false;
        }
        // Only the first data set is compared, and its entries are matched to the rows by index.
        IDataSet<CandleEntry> drawn = chart.getData().getDataSets().get(0);
        for (int i = 0; i < rows.length(); i++) {
            JSONArray row = rows.optJSONArray(i);
            CandleEntry candle = drawn.getEntryForIndex(i);
            // Compares columns 1 to 4 (open, high, low, close), parsed as floats, with the
            // candle's values; time and volume are not checked.
            if (Float.parseFloat(row.optString(1)) != candle.getOpen() || Float.parseFloat(row.optString(2)) != candle.getHigh()
                    || Float.parseFloat(row.optString(3)) != candle.getLow() || Float.parseFloat(row.optString(4)) != candle.getClose()) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void aPointOfTheLineChartShowsItsOwnDay() {
        TimeZone zone = TimeZone.getDefault();
        // UTC is made the default zone so the date label does not depend on the machine's zone;
        // the old default is restored in finally, even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // Ten minutes past midnight (UTC), the hour chart's points, one a minute, begin on the day before.
            long midnight = 1_700_006_400L;
            // The clock is frozen 600 seconds, ten minutes, after midnight, so the hour chart's
            // points reach back into the day before.
            driver.server.freezeClock(midnight + 600);
            driver.start();
            driver.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.chart);
            ChartContainerFragment container = driver.waitForScreen(ChartContainerFragment.class);
            assertTrue(driver.waitFor(() -> child(container) instanceof ChartHalfFragment && child(container).getView() != null));
            View half = child(container).requireView();
            half.findViewById(R.id.lineChartOneHourButton).performClick();
            LineChartView chart = half.findViewById(R.id.lineChartView);
            // Point x values are seconds after the chart's firstTimestamp, one point a minute, so
            // the second point sits at 60.
            assertTrue(driver.waitFor(() -> chart.getData() != null && chart.getData().getDataSets().get(0).getEntryForIndex(1).getX() == 60));
            // Selecting the point of 23:59 gives that point's day, not the next one.
            chart.highlightValue(new Highlight(midnight - 60 - chart.firstTimestamp, 0F, 0), true);
            // The highlight at midnight − 60 − firstTimestamp is the 23:59 point, so the label
            // must name the day before midnight.
            assertEquals("2023/11/14", ((TextView) half.findViewById(R.id.changeCurrencyDateLabel)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void theListsToolbarLeadsBackToTheHalfChartAndToTheChat() {
        driver.start();
        ChartContainerFragment container = openList();

        // The list's toolbar item brings the half chart back.
        Toolbar bar = child(container).requireView().findViewById(R.id.topAppBar);
        // performIdentifierAction runs the menu item's action as if it had been tapped.
        bar.getMenu().performIdentifierAction(R.id.chart_half, 0);
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartHalfFragment && child(container).getView() != null));

        // From the list again, its chat item opens the chat rooms.
        container.requireView().findViewById(R.id.changeUIButton).performClick();
        assertTrue(driver.waitFor(() -> child(container) instanceof ChartListFragment && child(container).getView() != null));
        Toolbar listBar = child(container).requireView().findViewById(R.id.topAppBar);
        listBar.getMenu().performIdentifierAction(R.id.chat, 0);
        // Reaching ChatListFragment is itself the check; waitForScreen waits for it.
        driver.waitForScreen(ChatListFragment.class);
    }
}
