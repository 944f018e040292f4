/*
 * Inflates the deposit and withdraw list item and binds its icon, status, subtitle and title
 * views. The static inflate method builds the view tree, checks each required child by ID in turn,
 * and only then calls the constructor. A missing child ends in a NullPointerException that names
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import jp.torreza.android.R;

import androidx.viewbinding.ViewBinding;

public final class DepositWithdrawItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView subTitleTextView;

    @NonNull
    public final TextView titleTextView;

    public DepositWithdrawItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconImageView, @NonNull LinearLayout linearLayout,
            @NonNull TextView statusTextView, @NonNull TextView subTitleTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.statusTextView = statusTextView;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DepositWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when attachToParent is
        // true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_deposit_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set before each lookup, so when the labelled block is left early it still holds
        // the ID of the child that was missing.
        int id;
        missingId: {
            id = R.id.iconImageView;
            ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iconImageView);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextView statusTextView = (TextView) ViewBindings.findChildViewById(root, R.id.statusTextView);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.subTitleTextView;
            TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.subTitleTextView);
            if (subTitleTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups are non-null. The root is cast to LinearLayout,
            // so the layout's top-level view has to be one.
            return new DepositWithdrawItemBinding((LinearLayout) root, iconImageView,
                    linearLayout, statusTextView, subTitleTextView, titleTextView);
        }
        // Every break lands here. getResourceName turns the recorded id into its full resource
        // name for the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
