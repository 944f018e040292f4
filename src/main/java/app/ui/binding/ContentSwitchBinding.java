/*
 * Binds one of two layouts, either a LinearLayout holding a ListView or a ConstraintLayout holding
 * a TextView. variant records which constructor ran, so getRoot can cast the root back to its real
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentSwitchBinding implements ViewBinding {
    /** Set by the constructor; selects the root layout type returned by getRoot(). */
    public final int variant;

    @NonNull
    public final Object rootView;

    @NonNull
    public final Object text;

    /** The same view under the name the bottom-sheet lists read. */
    @NonNull
    public final Object content;

    public ContentSwitchBinding(@NonNull LinearLayout rootView, @NonNull ListView text) {
        this.variant = 0;
        this.rootView = rootView;
        this.text = text;
        this.content = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 comes from the LinearLayout constructor and any other value from the
        // ConstraintLayout one, so each cast matches the type that constructor stored.
        switch (variant) {
            case 0:
                return (LinearLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    public ContentSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.variant = 1;
        this.rootView = rootView;
        this.text = text;
        this.content = text;
    }
}
