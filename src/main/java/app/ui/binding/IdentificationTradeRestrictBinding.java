/*
 * Binds the trade-restriction notice: bind checks its one required child and stores it with the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.torreza.android.R;

/**
 * View binding of the trade-restriction notice that the identification top screen includes: its
 * root and the contact button the screen listens to.
 */
public final class IdentificationTradeRestrictBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button contactButton;

    public IdentificationTradeRestrictBinding(@NonNull LinearLayout rootView, @NonNull Button contactButton) {
        this.rootView = rootView;
        this.contactButton = contactButton;
    }

    @NonNull
    public static IdentificationTradeRestrictBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's children, not the root itself, so contactButton
        // must sit below rootView.
        Button contactButton = (Button) ViewBindings.findChildViewById(rootView, R.id.contactButton);
        if (contactButton == null) {
            // Failing here with the id's resource name stops a binding from being built with a
            // null button.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.contactButton)));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new IdentificationTradeRestrictBinding((LinearLayout) rootView, contactButton);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
