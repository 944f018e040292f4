/*
 * A pie chart drawn as a ring, with no legend, no description, no rotation and no tap
 * highlighting. Entry labels are drawn in the app's main font in bold. The constructor installs
 * PieRenderer first, and that renderer skips drawing data until its draw bitmap exists.
 */
package jp.torreza.android.ui.wallet.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.ChartAnimator;
import androidx.core.content.res.ResourcesCompat;
import com.github.mikephil.charting.charts.PieChart;
import kotlin.jvm.internal.Intrinsics;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class WalletGraphView extends PieChart {
    public WalletGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        setRenderer(new PieRenderer(this, getAnimator(), getViewPortHandler()));
        getLegend().setEnabled(false);
        // The hole covers 42 percent of the radius, which gives the ring shape. Colour 0 has zero
        // alpha, so the hole is fully transparent.
        setHoleRadius(42.0f);
        setHoleColor(0);
        setDrawEntryLabels(true);
        setDescription(null);
        setHighlightPerTapEnabled(false);
        setRotationEnabled(false);
        setNoDataText("");
        // Alpha 0 hides the translucent circle the library draws around the hole.
        setTransparentCircleAlpha(0);
        // Style 1 is Typeface.BOLD, applied on top of the main font.
        setEntryLabelTypeface(Typeface.create(ResourcesCompat.getFont(getContext(), jp.torreza.android.R.font.main), 1));
    }


    public static final class PieRenderer extends PieChartRenderer {
        public PieRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        // Skips drawing until the renderer's draw bitmap exists
        @Override
        public void drawData(Canvas c) {
            // mDrawBitmap is a weak reference, so both the reference and its target are checked.
            // If either is missing, that frame draws no slices at all.
            if (mDrawBitmap != null && mDrawBitmap.get() != null) {
                super.drawData(c);
            }
        }
    }
}
