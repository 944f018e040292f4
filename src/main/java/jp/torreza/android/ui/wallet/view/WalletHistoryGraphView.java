/*
 * A line chart for scrubbing through history points. Drag and tap highlighting are on, scaling and
 * pinch zoom are off, the legend, the description and the left axis are hidden, and the bottom
 * x-axis and the right y-axis are enabled with labels and grid lines off. Highlight and single-tap
 * events become PanListener calls with haptic feedback. The constructor builds both chart
 * listeners but does not attach them, so they take effect only after setLineChartPanListener.
 */
package jp.torreza.android.ui.wallet.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import androidx.core.content.res.ResourcesCompat;
import com.github.mikephil.charting.charts.LineChart;
import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WalletHistoryGraphView extends LineChart {

    /**
     * Stays null until setLineChartPanListener is called, which is why both chart callbacks check
     * it before use.
     */
    public PanListener panListener;
    public final OnChartValueSelectedListener chartSelectionListener;
    public final OnChartGestureListener chartGestureListener;

    /**
     * onValueSelected receives the highlighted entry's x first and y second.
     */
    public interface PanListener {
        void onNothingSelected();

        void onValueSelected(float f, float f2);
    }

    /**
     * Treats each axis value as epoch milliseconds. Because the value arrives as a float,
     * neighbouring values near 1.7e12 ms are 131072 ms apart, so the formatted time can be off by
     * up to about a minute.
     */
    public static final class DateAxisFormatter extends ValueFormatter {
        public final SimpleDateFormat dateFormat;

        public DateAxisFormatter(String pattern) {
            // Locale.US keeps month and day names in English whatever the device locale is.
            this.dateFormat = new SimpleDateFormat(pattern, Locale.US);
        }

        @Override
        public String getFormattedValue(float value) {
            // SimpleDateFormat uses its default time zone, so the same value prints differently on
            // devices in different zones.
            String format = this.dateFormat.format(new Date((long) value));
            Intrinsics.checkNotNullExpressionValue(format, "dateFormatError.format(Date(value.toLong()))");
            return format;
        }
    }

    public WalletHistoryGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        getLegend().setEnabled(false);
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        setHighlightPerTapEnabled(true);
        setHighlightPerDragEnabled(true);
        setNoDataText("");
        setDescription(null);
        XAxis xAxis = getXAxis();
        xAxis.setEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Context viewContext = getContext();
        Object lock = ContextCompat.sLock;
        xAxis.setGridColor(ContextCompat.getColor(viewContext, jp.torreza.android.R.color.colorGrid));
        // Granularity 0.5 keeps any two x-axis values at least 0.5 units apart.
        xAxis.setGranularity(0.5f);
        xAxis.setGridLineWidth(1.0f);
        xAxis.setTextColor(ContextCompat.getColor(getContext(), jp.torreza.android.R.color.textPrimary));
        xAxis.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), jp.torreza.android.R.font.main), Typeface.BOLD));
        xAxis.setDrawGridLines(false);
        // Labels are off, so the text colour and typeface set above only show if labels are turned
        // on later.
        xAxis.setDrawLabels(false);
        // Only the right axis is enabled. Its label count of 3 applies once its labels are drawn.
        getAxisLeft().setEnabled(false);
        YAxis axisRight = getAxisRight();
        axisRight.setEnabled(true);
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(false);
        axisRight.setTextColor(ContextCompat.getColor(getContext(), jp.torreza.android.R.color.textPrimary));
        axisRight.setTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), jp.torreza.android.R.font.main), Typeface.BOLD));
        axisRight.setLabelCount(3);
        // Fires for each new highlight, including while the finger drags across the line, so
        // haptic feedback ticks on every point passed.
        this.chartSelectionListener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry highlight, Highlight info) {
                WalletHistoryGraphView.this.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
                if (WalletHistoryGraphView.this.panListener != null) {
                    float f = 0.0f;
                    // A null entry is reported as x 0 and y 0. An entry at x 5, y 120 calls
                    // onValueSelected(5, 120).
                    float f2 = highlight == null ? 0.0f : highlight.getX();
                    if (highlight != null) {
                        f = highlight.getY();
                    }
                    WalletHistoryGraphView.this.panListener.onValueSelected(f2, f);
                }
            }

            @Override
            public void onNothingSelected() {
            }
        };
        this.chartGestureListener = new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent motion, ChartTouchListener.ChartGesture touchTarget) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent motion, ChartTouchListener.ChartGesture touchTarget) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent event) {
                // O_MR1 is API 27, so taps are silent on older devices, while selection feedback
                // above has no version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    WalletHistoryGraphView.this.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
                }
                // Passing false clears the highlight without calling chartSelectionListener, so no
                // selection event is sent for the clear.
                WalletHistoryGraphView.this.highlightValue(null, false);
                if (WalletHistoryGraphView.this.panListener != null) {
                    // Lets the listener reset whatever it showed for the point that was selected.
                    WalletHistoryGraphView.this.panListener.onNothingSelected();
                }
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }
        };
    }

    /**
     * Calling this again replaces the PanListener. The same two chart listeners are simply
     * re-attached.
     */
    public final void setLineChartPanListener(PanListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.panListener = listener;
        setOnChartValueSelectedListener(this.chartSelectionListener);
        setOnChartGestureListener(this.chartGestureListener);
    }
}
