/*
 * Holds one transaction history row's root LinearLayout and its four child views as final fields,
 * and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_transaction_history_content, one row of the transaction history list. The
 * fields carry the names AccountOperationViewHolder reads them under.
 */
public final class AccountOperationItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView amountText;
    public final ImageView currencyIcon;
    public final TextView operationText;
    public final TextView currencyText;

    /**
     * Arguments map by position, not name: titleTextView becomes operationText, unitTextView
     * currencyText, amountTextView amountText and currencyImageView currencyIcon. Three are
     * TextViews, so passing them out of order still compiles but fills the wrong views.
     */
    public AccountOperationItemBinding(LinearLayout rootView, TextView amountTextView, ImageView currencyImageView,
                                       TextView titleTextView, TextView unitTextView) {
        this.rootView = rootView;
        this.amountText = amountTextView;
        this.currencyIcon = currencyImageView;
        this.operationText = titleTextView;
        this.currencyText = unitTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
