/*
 * Shows a list of chart candles as a candlestick chart on MPAndroidChart, using only the right
 * y-axis and date labels on the x-axis, and reports candles to a listener. showChart keeps the
 * candles in a list whose index equals each entry's x, so the highlight callback and the date
 * formatter both map an x back to its candle by index. The viewport is zoomed and moved to the
 * newest candles only when currency, term, type or rate unit changes, so refreshing the same chart
 * keeps the user's position. Each non-empty update reports the last candle as unselected, while
 * user highlights report the touched candle as selected.
 */
package jp.torreza.android.ui.chart.half.view;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.jobs.MoveViewJob;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;

import com.github.mikephil.charting.utils.Utils;

import kotlin.collections.CollectionsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import jp.torreza.android.entity.domain.core.chart.ChartCandle;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

import kotlin.jvm.internal.Intrinsics;

public final class CandleStickChartView extends CandleStickChart {
    /**
     * Sets how many candles a reset leaves on screen: the zoom factor is entryCount / 75, so about
     * 75 candles fit.
     */
    public final float xScaleRatio = 75.0F;
    /**
     * The fewest candles the user can zoom in to; it caps the maximum horizontal scale in
     * showChart.
     */
    public final float minVisibleSpan = 15.0F;
    public CandleStickChartView.CandleSelectionListener panListener;
    public ChartInfo lastInfo;
    public final OnChartValueSelectedListener highlightListener;
    /**
     * Candles of the current data in entry order, so a list index equals that entry's x.
     */
    public List<ChartCandle> candles;
    /**
     * Passed to the listener with each candle, and part of the reset decision in showChart.
     */
    public CurrencyRatesUnit rateUnit;

    public CandleStickChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.candles = new ArrayList<>();
        this.rateUnit = CurrencyRatesUnit.JPY;
        this.getLegend().setEnabled(false);
        this.getDescription().setEnabled(false);
        this.setMaxVisibleValueCount(60);
        this.setDrawGridBackground(false);
        // The y range is recomputed from the candles in view as the user pans.
        this.setAutoScaleMinMaxEnabled(true);
        this.setPinchZoom(false);
        // Only horizontal zoom is possible; the y range follows autoscaling instead.
        this.setScaleYEnabled(false);
        this.setNoDataText("");
        XAxis xAxis = this.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        this.setDrawGridBackground(false);
        Context gridContext = this.getContext();
        Object lock = ContextCompat.sLock;
        xAxis.setGridColor(ContextCompat.getColor(gridContext, jp.torreza.android.R.color.colorGrid));
        xAxis.setGridLineWidth(0.5F);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary));
        xAxis.setTypeface(Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), Typeface.BOLD));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(6);
        this.getAxisLeft().setEnabled(false);
        YAxis axisRight = this.getAxisRight();
        axisRight.setDrawGridLines(true);
        axisRight.setEnabled(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setGridLineWidth(0.5F);
        axisRight.setGridColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorGrid));
        axisRight.setTextColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary));
        axisRight.setTypeface(Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), Typeface.BOLD));
        axisRight.setLabelCount(3);
        this.highlightListener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                CandleStickChartView.this.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
                Integer selectedIdx;
                if (e == null) {
                    selectedIdx = null;
                } else {
                    // Entry x is the candle's list index, so truncating it to int picks the
                    // candle.
                    selectedIdx = (int) e.getX();
                }
                if (selectedIdx == null) {
                    return;
                }
                int candleIdx = selectedIdx;
                CandleStickChartView chartView = CandleStickChartView.this;
                CandleStickChartView.CandleSelectionListener listener = chartView.panListener;
                if (listener != null) {
                    // true marks a user selection, unlike the automatic report at the end of
                    // showChart.
                    listener.onCandleSelected(chartView.candles.get(candleIdx), CandleStickChartView.this.rateUnit, true);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        };
    }

    public final void showChart(ChartInfo info, CurrencyRatesUnit rateUnit) {
        // Empty input leaves the data, viewport and lastInfo as they were and notifies nobody.
        if (info.candles.isEmpty()) {
            return;
        }
        // The list is rebuilt in step with the entries, so it never keeps candles from an earlier
        // call.
        this.candles.clear();
        Iterable candleItems = info.candles;
        ArrayList<CandleEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candleItems, 10));
        Iterator iterator = candleItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index overflow guard of the indexed mapping
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChartCandle candle = (ChartCandle) item;
            this.candles.add(candle);
            // CandleEntry takes x, high, low, open and close in that order; x is the running index
            // 0, 1, 2 and so on.
            entries.add(new CandleEntry(index, candle.high.getFloat(), candle.low.getFloat(), candle.open.getFloat(), candle.close.getFloat()));
            index = nextIndex;
        }
        CandleDataSet dataset = new CandleDataSet(entries, "");
        dataset.setAxisDependency(YAxis.AxisDependency.RIGHT);
        Context colorContext = this.getContext();
        Object lock = ContextCompat.sLock;
        dataset.setColor(ContextCompat.getColor(colorContext, jp.torreza.android.R.color.colorLightGrey));
        dataset.setDrawIcons(false);
        dataset.setDecreasingColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorDecrease));
        dataset.setDecreasingPaintStyle(Paint.Style.FILL);
        dataset.setIncreasingColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorIncrease));
        dataset.setIncreasingPaintStyle(Paint.Style.FILL);
        dataset.setDrawValues(false);
        // Candles whose open equals close use the neutral colour, set here to the increasing
        // colour.
        dataset.setNeutralColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorIncrease));
        dataset.setShadowColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorLightGrey));
        dataset.setShadowWidth(0.9F);
        dataset.setHighLightColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorLightGrey));
        dataset.enableDashedHighlightLine(5.0F, 5.0F, 0.0F);
        dataset.setDrawHorizontalHighlightIndicator(false);
        CandleData data = new CandleData(dataset);
        // Highlighting is enabled on each data set so taps and drags reach highlightListener.
        for (Iterator setIterator = data.getDataSets().iterator(); setIterator.hasNext();) {
            IDataSet set = (IDataSet) setIterator.next();
            set.setHighlightEnabled(true);
        }
        // The formatter gets the same candle list, so it indexes labels by x just as the entries
        // do.
        this.getXAxis().setValueFormatter(new CandleDateFormatter(info.term.getDateFormat(), info.candles));
        this.setData(data);
        ViewPortHandler viewPortHandler = this.getViewPortHandler();
        // Example: 300 candles give a maximum scale of 20, so at full zoom 300 / 20 = 15 candles
        // stay visible.
        float minScale = this.getData().getEntryCount() / this.minVisibleSpan;
        viewPortHandler.setMaximumScaleX(minScale);
        // The viewport is reset unless the same chart with the same rate unit is shown again.
        ChartInfo previousInfo = this.lastInfo;
        boolean needsReset = true;
        if (Intrinsics.areEqual(previousInfo == null ? null : previousInfo.currencyCode, info.currencyCode)) {
            if (Intrinsics.areEqual(previousInfo == null ? null : previousInfo.term, info.term)) {
                if ((previousInfo == null ? null : previousInfo.type) == info.type) {
                    Collection previousCandles = previousInfo == null ? null : previousInfo.candles;
                    // A first call (lastInfo null), an empty previous candle list or a changed
                    // rate unit forces the reset even when the other fields match.
                    if (previousCandles != null && !previousCandles.isEmpty() && this.lastInfo != null && this.rateUnit == rateUnit) {
                        needsReset = false;
                    }
                }
            }
        }
        if (needsReset) {
            // Zoom is relative to the current scale, so the view is fitted first to keep zoom
            // factors from stacking up across calls.
            this.fitScreen();
            float lastX = this.getData().getEntryCount() - 1;
            // Example: 300 candles give a factor of 300 / 75 = 4, showing a quarter of the data,
            // about 75 candles.
            this.zoom(this.getData().getEntryCount() / this.xScaleRatio, 1.0F, 0.0F, 0.0F);
            ViewPortHandler handler = this.mViewPortHandler;
            Transformer transformer = this.mLeftAxisTransformer;
            // The job moves the viewport to x = lastX, the newest candle, so the latest data is in
            // view after a reset.
            MoveViewJob runnableJob = MoveViewJob.getInstance(handler, lastX, 0.0F, transformer, this);
            ViewPortHandler currentHandler = this.mViewPortHandler;
            // Before layout the handler has no size, so the job goes into mJobs, which the chart
            // runs once it has its dimensions; otherwise it is posted to run on the view's queue.
            if (currentHandler.hasChartDimens()) {
                this.post(runnableJob);
            } else {
                this.mJobs.add(runnableJob);
            }
        }
        // Both are saved after the reset check, so the next call compares against this info and
        // unit.
        this.lastInfo = info;
        this.rateUnit = rateUnit;
        ChartCandle lastCandle = CollectionsKt.lastOrNull(this.candles);
        if (lastCandle != null) {
            CandleStickChartView.CandleSelectionListener listener = this.panListener;
            if (listener != null) {
                // false marks an automatic report: after each update the listener gets the newest
                // candle without any user input.
                listener.onCandleSelected(lastCandle, this.rateUnit, false);
            }
        }
    }

    public final void setCandleStickChartPanListener(CandleStickChartView.CandleSelectionListener listener) {
        this.panListener = listener;
        // The highlight listener is attached only here, so selections reach no one until a
        // listener is set.
        this.setOnChartValueSelectedListener(this.highlightListener);
    }

    public static final class CandleDateFormatter extends ValueFormatter {
        public final SimpleDateFormat dateFormat;
        public final List<ChartCandle> charts;

        public CandleDateFormatter(String format, List<ChartCandle> charts) {
            super();
            this.charts = charts;
            this.dateFormat = new SimpleDateFormat(format, Locale.US);
        }

        @Override
        public String getFormattedValue(float value) {
            // Values past the last index give an empty label; for example, 100.0 with 100 candles
            // (last index 99) returns "".
            if (this.charts.size() - 1 < value) {
                return "";
            }
            // The value is truncated to an index, and the timestamp is taken as seconds and
            // multiplied by 1000 for Date's milliseconds. Locale.US keeps month and day names in
            // English whatever the device language.
            String formatted = this.dateFormat.format(new Date(this.charts.get((int) value).timestamp * 1000));
            return formatted;
        }
    }

    public interface CandleSelectionListener {
        /**
         * selected is true for user highlights and false for the newest-candle report that
         * showChart sends.
         */
        void onCandleSelected(ChartCandle candle, CurrencyRatesUnit rateUnit, boolean selected);
    }
}
