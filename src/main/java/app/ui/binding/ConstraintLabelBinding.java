/*
 * Pairs a ConstraintLayout root with a single label TextView. The constructor only stores both
 * references, and getRoot hands back the root so the binding can be attached as one unit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintLabelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView labelTextView;

    public ConstraintLabelBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
