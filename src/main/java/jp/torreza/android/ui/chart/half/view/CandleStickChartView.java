package jp.torreza.android.ui.chart.half.view;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import a4.d_2;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import c4.g_2;

import e.p_2;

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

import nk.m_2;
import nk.q_2;

import t3.i_2;

import u3.e_2;
import u3.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class CandleStickChartView extends s3.b_2 {
    /**
     * The initial x scale is d() divided by 75, so a d() of 150 gives a scale of 2.
     */
    public final float xScaleRatio = 75.0F;
    /**
     * This is the divisor for the handler's h, so a d() of 150 gives 10.
     */
    public final float minVisibleSpan = 15.0F;
    public CandleStickChartView.CandleSelectionListener panListener;
    public ChartInfo lastInfo;
    public final d_2 highlightListener;
    public List<ChartCandle> candles;
    public CurrencyRatesUnit rateUnit;

    public CandleStickChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.candles = new ArrayList<>();
        this.rateUnit = CurrencyRatesUnit.JPY;
        this.getLegend().a = false;
        this.getDescription().a = false;
        this.setMaxVisibleValueCount(60);
        this.setDrawGridBackground(false);
        this.setAutoScaleMinMaxEnabled(true);
        this.setPinchZoom(false);
        this.setScaleYEnabled(false);
        this.setNoDataText("");
        t3.h_2 xAxis = this.getXAxis();
        xAxis.D = 2;
        this.setDrawGridBackground(false);
        Context gridContext = this.getContext();
        Object lock = ContextCompat.sLock;
        xAxis.h = ContextCompat.getColor(gridContext, jp.torreza.android.R.color.colorGrid);
        xAxis.e(0.5F);
        xAxis.q = true;
        xAxis.f = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary);
        xAxis.d = Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), 1);
        xAxis.r = false;
        xAxis.s = false;
        xAxis.f(6);
        this.getAxisLeft().a = false;
        i_2 axisRight = this.getAxisRight();
        axisRight.r = true;
        axisRight.a = true;
        axisRight.s = false;
        axisRight.e(0.5F);
        axisRight.h = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorGrid);
        axisRight.f = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary);
        axisRight.d = Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), 1);
        axisRight.f(3);
        this.highlightListener = new d_2() {
            @Override
            public void a(u3.i_2 e, w3.b_2 h) {
                CandleStickChartView.this.performHapticFeedback(9);
                Integer selectedIdx;
                if (e == null) {
                    selectedIdx = null;
                } else {
                    selectedIdx = (int) e.b();
                }
                // A null entry still fires the haptic but makes no callback.
                if (selectedIdx == null) {
                    return;
                }
                int candleIdx = selectedIdx;
                CandleStickChartView chartView = CandleStickChartView.this;
                CandleStickChartView.CandleSelectionListener listener = chartView.panListener;
                if (listener != null) {
                    // candleIdx comes from the entry's x, which showChart set to the list index.
                    listener.onCandleSelected(chartView.candles.get(candleIdx), CandleStickChartView.this.rateUnit, true);
                }
            }

            @Override
            public void b() {
            }
        };
    }

    public final void showChart(ChartInfo info, CurrencyRatesUnit rateUnit) {
        if (info.candles.isEmpty()) {
            return;
        }
        // This is cleared only after the empty check, so empty input keeps the previous chart,
        // candles and lastInfo.
        this.candles.clear();
        Iterable candleItems = info.candles;
        ArrayList<f_2> entries = new ArrayList<>(m_2.I(candleItems, 10));
        Iterator iterator = candleItems.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index overflow guard of the indexed mapping
            if (index < 0) {
                p_2.D();
                throw null;
            }
            ChartCandle candle = (ChartCandle) item;
            this.candles.add(candle);
            // The x value is the candle's index in candles, which the highlight listener uses to
            // fetch the candle again. Entries and candles must stay in the same order.
            entries.add(new f_2(index, candle.high.floatValue(), candle.low.floatValue(), candle.open.floatValue(), candle.close.floatValue()));
            index = nextIndex;
        }
        e_2 dataset = new e_2(entries, "");
        dataset.d = i_2.a_2.RIGHT;
        Context colorContext = this.getContext();
        Object lock = ContextCompat.sLock;
        dataset.H0(ContextCompat.getColor(colorContext, jp.torreza.android.R.color.colorLightGrey));
        dataset.k = false;
        dataset.F = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorDecrease);
        dataset.C = Paint.Style.FILL;
        dataset.E = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorIncrease);
        dataset.B = Paint.Style.FILL;
        dataset.j = false;
        dataset.D = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorIncrease);
        dataset.G = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorLightGrey);
        dataset.y = g_2.d(0.9F);
        dataset.t = ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorLightGrey);
        dataset.x = new DashPathEffect(new float[]{5.0F, 5.0F}, 0.0F);
        dataset.v = false;
        u3.g_2 data = new u3.d_2(dataset);
        for (Iterator setIterator = data.i.iterator(); setIterator.hasNext();) {
            y3.d_2 set = (y3.d_2) setIterator.next();
            set.a(true);
        }
        // The formatter keeps info.candles itself, which is in the same order as candles.
        this.getXAxis().g = new CandleDateFormatter(info.term.getFormat(), info.candles);
        this.setData(data);
        c4.h_2 viewPortHandler = this.getViewPortHandler();
        float minScale = ((u3.d_2) this.getData()).d() / this.minVisibleSpan;
        // Only a zero ratio, as when d() is 0, is replaced by Float.MAX_VALUE.
        viewPortHandler.h = minScale == 0.0F ? Float.MAX_VALUE : minScale;
        viewPortHandler.k(viewPortHandler.a, viewPortHandler.b);
        // The viewport is reset unless the same chart with the same rate unit is shown again.
        ChartInfo previousInfo = this.lastInfo;
        boolean needsReset = true;
        if (Intrinsics.areEqual(previousInfo == null ? null : previousInfo.currencyCode, info.currencyCode)) {
            if (Intrinsics.areEqual(previousInfo == null ? null : previousInfo.term, info.term)) {
                if ((previousInfo == null ? null : previousInfo.type) == info.type) {
                    Collection previousCandles = previousInfo == null ? null : previousInfo.candles;
                    // The previous chart must also have had candles and the same rate unit.
                    // Otherwise the reset branch runs.
                    if (previousCandles != null && !previousCandles.isEmpty() && this.lastInfo != null && this.rateUnit == rateUnit) {
                        needsReset = false;
                    }
                }
            }
        }
        if (needsReset) {
            this.o();
            // The job's target x is the last index, for example 149 when d() is 150.
            float lastX = ((u3.d_2) this.getData()).d() - 1;
            this.r(((u3.d_2) this.getData()).d() / this.xScaleRatio, 1.0F, 0.0F, 0.0F);
            c4.h_2 handler = this.M;
            c4.f_2 transformer = this.x0;
            z3.b_2 runnableJob = (z3.a_2) z3.a_2.h.b();
            runnableJob.c = handler;
            runnableJob.d = lastX;
            runnableJob.e = 0.0F;
            runnableJob.f = transformer;
            runnableJob.g = this;
            c4.h_2 currentHandler = this.M;
            // The job is posted now only when both c and d of the handler are positive. Otherwise
            // it waits in a0.
            if (currentHandler.d > 0.0F && currentHandler.c > 0.0F) {
                this.post(runnableJob);
            } else {
                this.a0.add(runnableJob);
            }
        }
        // These are assigned only after the reset check, because that check has to compare against
        // the previous info and rate unit.
        this.lastInfo = info;
        this.rateUnit = rateUnit;
        // After every draw, the last candle is reported with selected set to false. Taps report
        // true.
        ChartCandle lastCandle = q_2.h0(this.candles);
        if (lastCandle != null) {
            CandleStickChartView.CandleSelectionListener listener = this.panListener;
            if (listener != null) {
                listener.onCandleSelected(lastCandle, this.rateUnit, false);
            }
        }
    }

    public final void setCandleStickChartPanListener(CandleStickChartView.CandleSelectionListener listener) {
        this.panListener = listener;
        // The highlight listener is attached only here, so no selection callback fires until a pan
        // listener is set.
        this.setOnChartValueSelectedListener(this.highlightListener);
    }

    public static final class CandleDateFormatter extends v3.d_2 {
        public final SimpleDateFormat dateFormat;
        public final List<ChartCandle> charts;

        public CandleDateFormatter(String format, List<ChartCandle> charts) {
            super();
            this.charts = charts;
            this.dateFormat = new SimpleDateFormat(format, Locale.US);
        }

        @Override
        public String a(float value) {
            // Values past the last index give an empty label. Fractional values truncate, so 2.7
            // labels candle 2.
            if (this.charts.size() - 1 < value) {
                return "";
            }
            // Timestamps are in seconds and are multiplied by 1000 for Date. Locale.US keeps month
            // and day names fixed whatever the device locale.
            String formatted = this.dateFormat.format(new Date(this.charts.get((int) value).timestamp * 1000));
            return formatted;
        }
    }

    public interface CandleSelectionListener {
        /**
         * selected is true for user taps and false for the report made at the end of showChart.
         */
        void onCandleSelected(ChartCandle candle, CurrencyRatesUnit rateUnit, boolean selected);
    }
}
