/*
 * Binds a CoordinatorLayout screen with a button and a MaterialToolbar, exposed as fields; getRoot
 * returns the coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarButtonBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The arguments go root, button, text view, toolbar, so the toolbar is the last positional
     * parameter and the button the second.
     */
    public ToolbarButtonBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
            @NonNull TextView textView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
