/*
 * Draws a small line chart of price over time that ignores all input. The constructor turns off
 * the MPAndroidChart LineChart's axes, legend and description, along with touch, zoom and drag.
 * showLines turns a list of ChartLine points into one smoothed line and redraws.
 */
package jp.torreza.android.ui.chart.list.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.domain.core.chart.ChartLine;

import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import kotlin.jvm.internal.Intrinsics;

public final class SmallLineChartView extends LineChart {
    public SmallLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // The axes are turned off through their mEnabled fields, so no labels or grid lines take
        // space in the small chart.
        this.getXAxis().mEnabled = false;
        this.getAxisLeft().mEnabled = false;
        this.getAxisRight().mEnabled = false;
        Objects.requireNonNull(this.getAxisLeft());
        Objects.requireNonNull(this.getAxisLeft());
        Objects.requireNonNull(this.getAxisRight());
        Objects.requireNonNull(this.getAxisRight());
        // An empty no-data text keeps a chart with no data blank instead of showing a message.
        this.setNoDataText("");
        this.setPinchZoom(false);
        this.setDrawGridBackground(false);
        this.setTouchEnabled(false);
        this.setOnChartValueSelectedListener(null);
        this.setBackgroundColor(0);
        this.fitScreen();
        this.setScaleXEnabled(false);
        this.setScaleYEnabled(false);
        this.setDoubleTapToZoomEnabled(false);
        this.setAutoScaleMinMaxEnabled(false);
        this.getLegend().mEnabled = false;
        this.setPressed(false);
        this.setDragEnabled(false);
        this.setDescription(null);
    }

    /**
     * color is a colour resource id, not an ARGB value, because it is resolved through
     * ContextCompat.getColor. An empty list returns early and leaves whatever data the chart
     * already holds.
     */
    public final void showLines(List<ChartLine> chartLines, int color) {
        Intrinsics.checkNotNullParameter(chartLines, "chartLines");
        if (chartLines.isEmpty()) {
            return;
        }
        // X values are offsets from the first point's timestamp, so timestamps 1000, 1060 and 1120
        // become 0, 60 and 120. Subtracting in double before the float cast keeps x small, so
        // large timestamps don't lose precision.
        double firstTimestamp = chartLines.get(0).timestamp;
        ArrayList<Entry> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chartLines, 10));
        for (ChartLine line : chartLines) {
            list.add(new Entry((float) (line.timestamp - firstTimestamp), line.price.getFloat()));
        }
        LineDataSet dataSet = new LineDataSet(list, "");
        // Values are scaled against the right axis even though that axis is hidden.
        dataSet.mAxisDependency = YAxis.AxisDependency.RIGHT;
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawCircles(false);
        dataSet.setDrawIcons(false);
        Context context = this.getContext();
        Object resources = ContextCompat.sLock;
        dataSet.setColor(ContextCompat.getColor(context, color));
        dataSet.setLineWidth(1.5F);
        dataSet.setHighLightColor(0);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setHighlightEnabled(false);
        this.setData(new LineData(dataSet));
        this.invalidate();
    }
}
