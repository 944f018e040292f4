/*
 * Holds one sort row's root and three child views, stored exactly as the constructor receives
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_sort_currency, one row of the currency sort screen (GarvaVexAdapter): the
 * currency's icon, its code and its name.
 */
public final class ItemSortCurrencyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView nameTextView;

    @NonNull
    public final TextView symbolTextView;

    /**
     * The constructor makes no checks. nameTextView and symbolTextView are both TextViews, so
     * swapping them at the call site still compiles and shows each text in the other's place.
     */
    public ItemSortCurrencyBinding(@NonNull LinearLayout root, @NonNull ImageView iconImageView,
                                   @NonNull TextView nameTextView, @NonNull TextView symbolTextView) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.symbolTextView = symbolTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
