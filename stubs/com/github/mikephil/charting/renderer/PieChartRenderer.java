/* Stand-in for com.github.mikephil.charting (MPAndroidChart, not served here): only the members this project calls. */
// Draws the pie's slices, in the data set's colours, into a bitmap of the chart's size, leaves the
// hole in the middle in the hole colour and writes each slice's label at its middle. The bitmap is
// made once the chart knows its size (initBuffers), and made again when that size changes.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected WeakReference<Bitmap> mDrawBitmap;
    protected Canvas mBitmapCanvas;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHolePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    /**
     * Makes or resizes the chart-sized bitmap here, whereas MPAndroidChart leaves initBuffers
     * empty and makes that bitmap in drawData.
     */
    @Override
    public void initBuffers() {
        int width = (int) mViewPortHandler.mChartWidth;
        int height = (int) mViewPortHandler.mChartHeight;
        Bitmap drawBitmap = mDrawBitmap == null ? null : mDrawBitmap.get();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (drawBitmap == null || drawBitmap.getWidth() != width || drawBitmap.getHeight() != height) {
            drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mDrawBitmap = new WeakReference<>(drawBitmap);
            mBitmapCanvas = new Canvas(drawBitmap);
        }
    }

    /**
     * Also cuts the hole, writes the entry labels and copies the bitmap onto c; in MPAndroidChart
     * those steps run later, in drawExtras and drawValues.
     */
    @Override
    public void drawData(Canvas c) {
        initBuffers();
        Bitmap drawBitmap = mDrawBitmap == null ? null : mDrawBitmap.get();
        PieData data = mChart.getData();
        if (drawBitmap == null) {
            return;
        }
        drawBitmap.eraseColor(Color.TRANSPARENT);
        if (data != null && data.getDataSetCount() > 0) {
            drawDataSet(data.getDataSet(), data.getYValueSum());
        }
        c.drawBitmap(drawBitmap, 0f, 0f, null);
    }

    /**
     * The set's slice space is never read, so the slices touch, whereas MPAndroidChart leaves that
     * gap between them.
     */
    protected void drawDataSet(PieDataSet set, float sum) {
        if (!set.isVisible() || sum <= 0f) {
            return;
        }
        RectF circle = circleBox();
        float angle = mChart.getRotationAngle();
        float phase = mAnimator.getPhaseY();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * phase;
            mRenderPaint.setColor(set.getColor(i));
            mBitmapCanvas.drawArc(circle, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        float holeRadius = circle.width() / 2f * mChart.getHoleRadius() / 100f;
        if (holeRadius > 0f) {
            // The hole is cut out first, so a transparent hole colour shows what lies behind.
            Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mBitmapCanvas.drawCircle(circle.centerX(), circle.centerY(), holeRadius, clear);
            mBitmapCanvas.drawCircle(circle.centerX(), circle.centerY(), holeRadius, mHolePaint);
        }
        if (mChart.isDrawEntryLabelsEnabled()) {
            drawEntryLabels(set, sum, circle, holeRadius);
        }
    }

    protected void drawEntryLabels(PieDataSet set, float sum, RectF circle, float holeRadius) {
        float radius = circle.width() / 2f;
        float labelRadius = holeRadius + (radius - holeRadius) / 2f;
        float angle = mChart.getRotationAngle();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getY()) / sum * 360f * mAnimator.getPhaseY();
            String label = entry.getLabel();
            if (label != null && !label.isEmpty()) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = circle.centerX() + (float) (labelRadius * Math.cos(middle));
                float y = circle.centerY() + (float) (labelRadius * Math.sin(middle));
                mBitmapCanvas.drawText(label, x, y + mEntryLabelsPaint.getTextSize() / 3f, mEntryLabelsPaint);
            }
            angle += sweep;
        }
    }

    RectF circleBox() {
        RectF content = mViewPortHandler.getContentRect();
        float diameter = Math.min(content.width(), content.height());
        float left = content.centerX() - diameter / 2f;
        float top = content.centerY() - diameter / 2f;
        return new RectF(left, top, left + diameter, top + diameter);
    }
}
