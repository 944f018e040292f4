package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_transfer (one currency row of the account transfer list): its root and the
 * views the adapter looks up, fields named by their ids, in the order the adapter hands them over.
 */
public final class ItemTransferBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView currencyCode;
    public final ImageView currencyIcon;
    public final TextView exchangeAmount;
    public final LinearLayout exchangeAssetView;
    public final TextView exchangeUnit;
    public final TextView lendingAmount;
    public final LinearLayout lendingAssetView;
    public final TextView lendingUnit;

    public ItemTransferBinding(ConstraintLayout root, TextView currencyCode, ImageView currencyIcon, TextView exchangeAmount,
                               LinearLayout exchangeAssetView, TextView exchangeUnit, TextView lendingAmount,
                               LinearLayout lendingAssetView, TextView lendingUnit) {
        this.root = root;
        this.currencyCode = currencyCode;
        this.currencyIcon = currencyIcon;
        this.exchangeAmount = exchangeAmount;
        this.exchangeAssetView = exchangeAssetView;
        this.exchangeUnit = exchangeUnit;
        this.lendingAmount = lendingAmount;
        this.lendingAssetView = lendingAssetView;
        this.lendingUnit = lendingUnit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
