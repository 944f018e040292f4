package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_currency_transfer_address_list (the address book). listContainer is
 * addressListLayout, under the name the list consumer uses.
 */
public final class CurrencyObviLioListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final Button addButton;
    public final LinearLayout addressListLayout;
    /** The address list that the list's consumer shows while there are addresses (the fragment hides it at first). */
    public final ViewGroup listContainer;
    public final RecyclerView addressListView;
    public final LinearLayout emptyLayout;
    public final MaterialToolbar topAppBar;

    public CurrencyObviLioListBinding(CoordinatorLayout rootView, Button addButton, LinearLayout addressListLayout,
            RecyclerView addressListView, LinearLayout emptyLayout, MaterialToolbar topAppBar) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.addressListLayout = addressListLayout;
        this.listContainer = addressListView;
        this.addressListView = addressListView;
        this.emptyLayout = emptyLayout;
        this.topAppBar = topAppBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
