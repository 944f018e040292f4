/*
 * Inflates or binds the lending detail layout and exposes its root and ten child views as typed
 * fields. inflate builds the view tree unattached, optionally adds it to the parent, then hands it
 * to bind. bind looks up each id in IDS, stops at the first one missing, and passes the found
 * views to the private constructor, which casts them by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * View binding of fragment_lending_detail: the views the lending detail screen reads, named by
 * their ids.
 */
public final class FragmentLendingDetailBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialToolbar topAppBar;
    public final ImageView symbolImageView;
    public final TextView symbolTextView;
    public final TextView amountLabelTextView;
    public final TextView amountTextView;
    public final TextView unitTextView;
    public final TextView jpyRateTextView;
    public final TextView createdAtTextView;
    public final RecyclerView recyclerView;
    public final LinearLayout buttonLayout;

    /**
     * v must hold views in IDS order: index 0 is the toolbar, 4 the amount text, 8 the recycler
     * list. Reordering IDS without matching these casts gives a ClassCastException or a field
     * holding the wrong view.
     */
    private FragmentLendingDetailBinding(CoordinatorLayout root, View[] v) {
        this.root = root;
        this.topAppBar = (MaterialToolbar) v[0];
        this.symbolImageView = (ImageView) v[1];
        this.symbolTextView = (TextView) v[2];
        this.amountLabelTextView = (TextView) v[3];
        this.amountTextView = (TextView) v[4];
        this.unitTextView = (TextView) v[5];
        this.jpyRateTextView = (TextView) v[6];
        this.createdAtTextView = (TextView) v[7];
        this.recyclerView = (RecyclerView) v[8];
        this.buttonLayout = (LinearLayout) v[9];
    }

    private static final int[] IDS = {
            R.id.topAppBar, R.id.symbolImageView, R.id.symbolTextView, R.id.amountLabelTextView, R.id.amountTextView,
            R.id.unitTextView, R.id.jpyRateTextView, R.id.createdAtTextView, R.id.recyclerView, R.id.buttonLayout };

    public static FragmentLendingDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only supplies layout params and the adding
        // is done below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_lending_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLendingDetailBinding bind(View root) {
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, IDS[i]);
            if (views[i] == null) {
                // The message names the first missing id in IDS order. For example, if only
                // recyclerView is absent, eight views are found before the throw at i = 8.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(IDS[i])));
            }
        }
        // root must itself be a CoordinatorLayout, or this cast throws.
        return new FragmentLendingDetailBinding((CoordinatorLayout) root, views);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
