/*
 * Binds a CoordinatorLayout screen with a RecyclerView and a nested RetryBinding, each exposed
 * under two field names; getRoot returns the coordinator.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RetryBinding containerBinding;

    /** The same list and error layout under the names the account screen reads. */
    @NonNull
    public final RecyclerView accountMenuListView;

    @NonNull
    public final RetryBinding errorLayout;

    public RecyclerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull RetryBinding containerBinding,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.containerBinding = containerBinding;
        // The alias fields point at the very same objects as recyclerView and containerBinding, so
        // a change made through either name affects the one view.
        this.accountMenuListView = recyclerView;
        this.errorLayout = containerBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
