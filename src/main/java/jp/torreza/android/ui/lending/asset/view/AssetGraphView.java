/*
 * Pie chart that draws the lending asset breakdown, configured entirely in its constructor. It
 * hides the legend and description, turns off rotation and tap highlighting, shows entry labels in
 * the app's main font, and draws no text when it has no data.
 */
package jp.torreza.android.ui.lending.asset.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.util.List;

import jp.torreza.android.entity.domain.wallet.WalletCurrency;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.PieChart;

import kotlin.jvm.internal.Intrinsics;

public final class AssetGraphView extends PieChart {
    public List<WalletCurrency> walletCurrencies;

    public AssetGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A null AttributeSet throws here, so the view can only be built with attributes, as
        // layout inflation supplies.
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
        getLegend().setEnabled(false);
        // In this chart library the hole radius is a percentage of the pie's radius.
        setHoleRadius(42.0f);
        setHoleColor(0);
        setDrawEntryLabels(true);
        setDescription(null);
        setHighlightPerTapEnabled(false);
        setRotationEnabled(false);
        setNoDataText("");
        setTransparentCircleAlpha(0);
        // Typeface style 1 is bold, applied over the app's main font.
        Typeface create = Typeface.create(ResourcesCompat.getFont(getContext(), jp.torreza.android.R.font.main), 1);
        setEntryLabelTypeface(create);
    }
}
