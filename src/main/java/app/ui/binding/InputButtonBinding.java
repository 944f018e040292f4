/*
 * Binds a CoordinatorLayout screen with a text input field and a button, exposed as fields, while
 * getRoot returns the coordinator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

public final class InputButtonBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final TextInputEditText inputEditText;

    /**
     * The parameter order differs from the field order: the edit text comes before the button, and
     * the toolbar comes last.
     */
    public InputButtonBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputEditText inputEditText, @NonNull Button button,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.inputEditText = inputEditText;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
