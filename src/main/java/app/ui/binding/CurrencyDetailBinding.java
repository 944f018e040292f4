/*
 * Binds the currency detail layout from a root view. bind looks up fourteen child views by id from
 * one array and fails on the first id it does not find. It then casts each view, by its index,
 * into the constructor, which stores them in @NonNull final fields. The last id goes through
 * RetryBinding.bind instead of a cast, so the error area comes back as a nested binding. getRoot
 * returns the root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * The views of fragment_currency_detail, the crypto currency detail of the wallet tab: the
 * currency's icon and name, its rate and change, the holding in the currency and in yen, the send,
 * receive and price buttons, the restriction banner and the retry area.
 */
public final class CurrencyDetailBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final MaterialToolbar topAppBar;
    @NonNull public final ImageView iconImageView;
    @NonNull public final TextView currencyNameTextView;
    @NonNull public final TextView rateTextView;
    @NonNull public final TextView volatilityTextView;
    @NonNull public final TextView amountTextView;
    @NonNull public final TextView jpyAmountTextView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final Button sendButton;
    @NonNull public final Button receiveButton;
    @NonNull public final Button priceInformationButton;
    @NonNull public final LinearLayout restrictionBannerLayout;
    @NonNull public final TextView restrictionBannerTextView;
    @NonNull public final RetryBinding errorLayout;

    public CurrencyDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar topAppBar,
            @NonNull ImageView iconImageView, @NonNull TextView currencyNameTextView, @NonNull TextView rateTextView,
            @NonNull TextView volatilityTextView, @NonNull TextView amountTextView, @NonNull TextView jpyAmountTextView,
            @NonNull LinearLayout contentLayout, @NonNull Button sendButton, @NonNull Button receiveButton,
            @NonNull Button priceInformationButton, @NonNull LinearLayout restrictionBannerLayout,
            @NonNull TextView restrictionBannerTextView, @NonNull RetryBinding errorLayout) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.iconImageView = iconImageView;
        this.currencyNameTextView = currencyNameTextView;
        this.rateTextView = rateTextView;
        this.volatilityTextView = volatilityTextView;
        this.amountTextView = amountTextView;
        this.jpyAmountTextView = jpyAmountTextView;
        this.contentLayout = contentLayout;
        this.sendButton = sendButton;
        this.receiveButton = receiveButton;
        this.priceInformationButton = priceInformationButton;
        this.restrictionBannerLayout = restrictionBannerLayout;
        this.restrictionBannerTextView = restrictionBannerTextView;
        this.errorLayout = errorLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up every view; a missing one throws with its resource name. */
    @NonNull
    public static CurrencyDetailBinding bind(@NonNull View root) {
        // The positions of the ids are the contract with the constructor call below: index 0 is
        // cast to MaterialToolbar, index 7 (contentLayout) to LinearLayout, and index 13 goes to
        // RetryBinding.bind. Adding or moving an id means moving its cast to the same index, or a
        // view lands in the wrong field or the cast throws ClassCastException.
        int[] ids = {R.id.topAppBar, R.id.iconImageView, R.id.currencyNameTextView, R.id.rateTextView,
                R.id.volatilityTextView, R.id.amountTextView, R.id.jpyAmountTextView, R.id.contentLayout,
                R.id.sendButton, R.id.receiveButton, R.id.priceInformationButton, R.id.restrictionBannerLayout,
                R.id.restrictionBannerTextView, R.id.errorLayout};
        // v has the same length as ids, so each lookup has its own slot. After the loop every
        // entry is non-null, because a null one throws before the loop goes on.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (v[i] == null) {
                // The message names the missing view's resource, taken from root's Resources. Only
                // the first missing id in the list is reported, even when several are absent.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // root is cast, not searched for, so the caller must pass the layout's CoordinatorLayout
        // itself; any other view makes this cast throw ClassCastException.
        return new CurrencyDetailBinding((CoordinatorLayout) root, (MaterialToolbar) v[0], (ImageView) v[1],
                (TextView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6],
                (LinearLayout) v[7], (Button) v[8], (Button) v[9], (Button) v[10], (LinearLayout) v[11],
                (TextView) v[12], RetryBinding.bind(v[13]));
    }
}
