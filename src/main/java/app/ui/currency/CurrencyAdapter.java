/*
 * Spinner adapter that shows one row per currency, made of an icon and a text label. The
 * currencies list can be replaced from outside. getView inflates a new row when it gets no view to
 * reuse, and otherwise rebinds the reused row's two child views for the requested position.
 */
package app.ui.currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.Currency;

import app.ui.util.TextFormatKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAdapter extends BaseAdapter {

    /**
     * Starts as Kotlin's EmptyList, so getCount returns 0 until a list is assigned.
     */
    public List<Currency> currencies = EmptyList.INSTANCE;
    public final Context context;

    public CurrencyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.currencies.size();
    }

    @Override
    public Object getItem(int i) {
        return this.currencies.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // No reusable view means a fresh row is inflated and both child views are checked before
        // binding.
        if (view == null) {
            View inflated = from.inflate(R.layout.price_alert_spinner_item, viewGroup, false);
            // missingId follows the lookup in progress, so the exception names whichever of the
            // two views was not found first.
            int missingId = R.id.iconImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflated, R.id.iconImageView);
            if (imageView != null) {
                missingId = R.id.textLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflated, R.id.textLabel);
                if (textView != null) {
                    view = (LinearLayout) inflated;
                    // The icon comes from the currency code's image resource. The label is the
                    // code's value run through TextFormatKt.toUpperCaseUs.
                    imageView.setImageResource(this.currencies.get(i).code.getImageId());
                    textView.setText(TextFormatKt.toUpperCaseUs(this.currencies.get(i).code.getValue()));
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(inflater, parent…  }\n                .root");
                    return view;
                }
            }
            String resourceName = inflated.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // A reused row is assumed to come from this adapter's own layout. Its children are looked
        // up without null checks before the current position is bound.
        ImageView reusedImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
        TextView reusedTextView = (TextView) ViewBindings.findChildViewById(view, R.id.textLabel);
        reusedImageView.setImageResource(this.currencies.get(i).code.getImageId());
        reusedTextView.setText(TextFormatKt.toUpperCaseUs(this.currencies.get(i).code.getValue()));
        return view;
    }
}
