/*
 * Typed holder whose getRoot returns the CoordinatorLayout passed to the constructor, for use as
 * the screen's view. It has no inflate or bind step, so it neither finds nor checks views. Whoever
 * constructs it must pass children of that same root, already resolved.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of fragment_setting: the settings menu list, the sign-out button and the top app bar.
 */
public final class SettingScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button signOutButton;

    @NonNull
    public final MaterialToolbar toolbar;

    public SettingScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull Button signOutButton, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.signOutButton = signOutButton;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
