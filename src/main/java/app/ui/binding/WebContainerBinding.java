/*
 * Binds a root layout and a WebView, both stored as Object. variant records which constructor ran,
 * so getRoot can cast the root back to a concrete layout type.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebContainerBinding implements ViewBinding {
    /** Set by the constructor; selects the root layout type returned by getRoot(). */
    public final int variant;

    @NonNull
    public final Object rootView;

    @NonNull
    public final Object webView;

    public WebContainerBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
        this.variant = 0;
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 0 is set by the ConstraintLayout constructor and returns that layout; any other
        // value casts rootView to LinearLayout.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }
}
