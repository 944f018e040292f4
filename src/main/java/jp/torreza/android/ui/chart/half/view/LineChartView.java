/*
 * Draws chart lines as a smoothed price line on MPAndroidChart, with the right y-axis and date
 * labels, and reports the touched point to a pan listener. showChart stores the first line's
 * timestamp and sets each entry's x to its offset from it. The value listener and
 * LineDateFormatter add that base back to recover real timestamps. Taps and drags move the
 * highlight and call onPan; when a gesture ends the highlight is cleared and onPanEnd follows. The
 * viewport is refit only when the new ChartInfo does not equal the last one shown.
 */
package jp.torreza.android.ui.chart.half.view;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.listener.OnChartGestureListener;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartLine;

import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import kotlin.jvm.internal.Intrinsics;

public final class LineChartView extends LineChart {
    public ChartInfo lastInfo;
    /**
     * Subtracted from every x so entries hold small offsets, which a float stores more precisely
     * than full timestamps.
     */
    public long firstTimestamp;
    public LineChartView.LinePanListener panListener;
    public final OnChartValueSelectedListener valueSelectedListener;
    public final OnChartGestureListener gestureListener;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.getLegend().setEnabled(false);
        this.setDragEnabled(true);
        // Zoom is off, so a drag only pans or moves the highlight.
        this.setScaleEnabled(false);
        this.setPinchZoom(false);
        this.setHighlightPerTapEnabled(true);
        this.setHighlightPerDragEnabled(true);
        this.setNoDataText("");
        this.setDescription(null);
        XAxis xAxis = this.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Context gridContext = this.getContext();
        Object lock = ContextCompat.sLock;
        xAxis.setGridColor(ContextCompat.getColor(gridContext, jp.torreza.android.R.color.colorGrid));
        xAxis.setGridLineWidth(0.5F);
        xAxis.setAxisLineWidth(0.5F);
        xAxis.setTextColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary));
        xAxis.setTypeface(Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), Typeface.BOLD));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setLabelCount(6);
        this.getAxisLeft().setEnabled(false);
        YAxis axisRight = this.getAxisRight();
        axisRight.setEnabled(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setGridLineWidth(0.5F);
        axisRight.setGridColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorGrid));
        axisRight.setTextColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.textPrimary));
        axisRight.setTypeface(Typeface.create(ResourcesCompat.getFont(this.getContext(), jp.torreza.android.R.font.main), Typeface.BOLD));
        axisRight.setLabelCount(3);
        this.valueSelectedListener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                LineChartView.this.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
                LineChartView.LinePanListener listener = LineChartView.this.panListener;
                if (listener != null) {
                    // x is an offset, so adding firstTimestamp restores the timestamp: x 60.0 with
                    // base 1,000 gives 1,060. A null entry reports firstTimestamp itself with
                    // price 0.
                    listener.onPan((e == null ? 0.0D : e.getX()) + LineChartView.this.firstTimestamp, e != null ? e.getY() : 0.0F);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        };
        this.gestureListener = new OnChartGestureListener() {
            @Override
            public void onChartScale(MotionEvent me, float lastPerformedX, float lastPerformedY) {
            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent lastPerformed, float velocityX, float velocityY) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformed) {
                // Haptic feedback at gesture end runs only on API 27 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    LineChartView.this.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
                }
                // Passing false keeps valueSelectedListener from firing, so clearing the highlight
                // sends no extra onPan before onPanEnd.
                LineChartView.this.highlightValue(null, false);
                LineChartView.LinePanListener listener = LineChartView.this.panListener;
                if (listener != null) {
                    listener.onPanEnd();
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformed) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        };
    }

    public final void showChart(ChartInfo info) {
        // Empty input keeps the old data and lastInfo.
        if (info.lines.isEmpty()) {
            return;
        }
        // This is the base for the offsets, so the first line always gets x 0.
        this.firstTimestamp = info.lines.get(0).timestamp;
        Iterable lineItems = info.lines;
        ArrayList<Entry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (ChartLine line : (Iterable<ChartLine>) lineItems) {
            // Example: timestamps 1,000 and 1,060 become x values 0 and 60.
            entries.add(new Entry(line.timestamp - this.firstTimestamp, line.price.getFloat()));
        }
        LineDataSet dataset = new LineDataSet(entries, "");
        dataset.setAxisDependency(YAxis.AxisDependency.RIGHT);
        dataset.setDrawValues(false);
        dataset.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataset.setDrawCircles(false);
        dataset.setDrawIcons(false);
        Context colorContext = this.getContext();
        Object lock = ContextCompat.sLock;
        dataset.setColor(ContextCompat.getColor(colorContext, jp.torreza.android.R.color.colorGreen));
        dataset.setLineWidth(2.0F);
        dataset.setHighLightColor(ContextCompat.getColor(this.getContext(), jp.torreza.android.R.color.colorLightGrey));
        dataset.setDrawHorizontalHighlightIndicator(false);
        // The formatter gets the same base as the entries, so the labels line up with the points.
        this.getXAxis().setValueFormatter(new LineDateFormatter(info.term.getDateFormat(), this.firstTimestamp));
        this.setData(new LineData(dataset));
        // fitScreen() runs only when Intrinsics.areEqual reports that the new info differs from the last one.
        if (!Intrinsics.areEqual(this.lastInfo, info)) {
            this.fitScreen();
        }
        this.lastInfo = info;
    }

    public final void setLineChartPanListener(LineChartView.LinePanListener listener) {
        this.panListener = listener;
        // Both listeners are attached only here, so touches report nothing until a listener is
        // set.
        this.setOnChartValueSelectedListener(this.valueSelectedListener);
        this.setOnChartGestureListener(this.gestureListener);
    }

    public static final class LineDateFormatter extends ValueFormatter {
        public final SimpleDateFormat dateFormat;
        public final long baseTimestamp;

        public LineDateFormatter(String format, long firstTimestamp) {
            super();
            this.baseTimestamp = firstTimestamp;
            this.dateFormat = new SimpleDateFormat(format, Locale.US);
        }

        /**
         * Example: value 60.0 with base 1,000 formats the date at 1,060 seconds, that is
         * Date(1,060,000 ms); any fractional part of the value is dropped by the long cast.
         */
        @Override
        public String getFormattedValue(float value) {
            // x values are offsets in seconds from the first timestamp
            String formatted = this.dateFormat.format(new Date(((long) value + this.baseTimestamp) * 1000));
            return formatted;
        }
    }

    public interface LinePanListener {
        /**
         * timestamp is the highlighted entry's x plus firstTimestamp, and price is its y value.
         */
        void onPan(double timestamp, float price);

        /**
         * Called at the end of every chart gesture, after the highlight has been cleared.
         */
        void onPanEnd();
    }
}
