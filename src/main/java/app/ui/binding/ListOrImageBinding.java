/*
 * Binds a LinearLayout root with either an ImageView (variant 1) or a ListView (variant 0) held in
 * content, which has to be cast to the type its variant names before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ListOrImageBinding implements ViewBinding {
    /** Set by the constructor: 0 for the list variant, 1 for the image variant. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Object content;

    public ListOrImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView content) {
        this.variant = 1;
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches go to getRootLayout, and both of its branches return rootView, so the root
        // is the same LinearLayout whichever variant is set.
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    @NonNull
    public LinearLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    public ListOrImageBinding(@NonNull LinearLayout rootView, @NonNull ListView content) {
        this.variant = 0;
        this.rootView = rootView;
        this.content = content;
    }
}
