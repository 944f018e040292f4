/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// A chart drawing each LineDataSet as a line through its entries (with circles when asked).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IDataSet<Entry> set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer t = getTransformer(set.getAxisDependency());
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(line != null ? line.mLineWidth : 2f);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = t.pixelX(e.getX());
                float py = t.pixelY(e.getY());
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            canvas.drawPath(path, mRenderPaint);
            // Circles here are filled in the line's colour at a fixed 4-pixel radius, unlike
            // MPAndroidChart, which takes the set's own circle colours and settable circle radius.
            if (line != null && line.mDrawCircles) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    canvas.drawCircle(t.pixelX(e.getX()), t.pixelY(e.getY()), 4f, mRenderPaint);
                }
            }
        }
    }
}
