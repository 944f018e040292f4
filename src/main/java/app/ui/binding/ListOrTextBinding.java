/*
 * Binds a LinearLayout root with either a ListView (variant 0) or a TextView (variant 1) stored as
 * content, which has to be cast to the type its variant names before use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ListOrTextBinding implements ViewBinding {
    /** Set by the constructor: 0 for the list variant, 1 for the text variant. */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Object content;

    public ListOrTextBinding(@NonNull LinearLayout rootView, @NonNull ListView content) {
        this.variant = 0;
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Every path reaches rootView through getRootLayout, so getRoot returns the same
        // LinearLayout for both variants; only the type of content changes.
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

    public ListOrTextBinding(@NonNull LinearLayout rootView, @NonNull TextView content) {
        this.variant = 1;
        this.rootView = rootView;
        this.content = content;
    }
}
