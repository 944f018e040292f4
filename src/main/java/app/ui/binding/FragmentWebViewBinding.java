package app.ui.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_webview: its root and the views the web view screen looks up, fields
 * named by their ids, in the order the screen hands them over.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ProgressBar progress;
    public final MaterialToolbar topAppBar;
    public final WebView webView;

    public FragmentWebViewBinding(CoordinatorLayout rootView, ProgressBar progress, MaterialToolbar topAppBar, WebView webView) {
        this.rootView = rootView;
        this.progress = progress;
        this.topAppBar = topAppBar;
        this.webView = webView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
