package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the status header the identification top screen shows in place of its toolbar
 * once the identification is complete (or its state unknown): just its root.
 */
public final class IdentificationStatusHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public IdentificationStatusHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static IdentificationStatusHeaderBinding bind(@NonNull View rootView) {
        return new IdentificationStatusHeaderBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
