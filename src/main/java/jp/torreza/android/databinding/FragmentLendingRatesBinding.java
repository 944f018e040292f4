/*
 * Binds an inflated layout to typed view fields. inflate builds the view tree, adds it to the
 * parent when asked, and then calls bind. bind finds the toolbar and the RecyclerView by id and
 * wraps them together with the root. bind casts the root to CoordinatorLayout, so a layout with
 * another root type fails with a ClassCastException.
 */
package jp.torreza.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import jp.torreza.android.R;

/**
 * View binding of fragment_lending_rates: the lending term and rate choice, a toolbar over the list
 * of rates.
 */
public final class FragmentLendingRatesBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar topAppBar;
    public final RecyclerView rateListView;

    public FragmentLendingRatesBinding(CoordinatorLayout rootView, MaterialToolbar topAppBar, RecyclerView rateListView) {
        this.rootView = rootView;
        this.topAppBar = topAppBar;
        this.rateListView = rateListView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentLendingRatesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind receives the layout root, not the parent.
        // When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_lending_rates, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLendingRatesBinding bind(View view) {
        // id always holds the id currently being looked up, so if the toolbar is found but the
        // RecyclerView is missing, the exception names the RecyclerView.
        int id = R.id.topAppBar;
        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
        if (topAppBar != null) {
            id = R.id.rateListView;
            RecyclerView rateListView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rateListView != null) {
                return new FragmentLendingRatesBinding((CoordinatorLayout) view, topAppBar, rateListView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
