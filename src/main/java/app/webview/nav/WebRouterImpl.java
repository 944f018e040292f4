/*
 * Stores the view from bindView and uses its NavController to navigate with a ToWebViewAction made
 * from the route arguments; before any view is bound, routing does nothing.
 */
package app.webview.nav;

import android.view.View;

import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public final class WebRouterImpl implements WebRouter {
    public View view;

    @Override
    public void bindView(View view) {
        this.view = view;
    }

    @Override
    public void routeToWebView(String title, String url, WebOptionButtonType type) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Null checks cover only the URL and the option type; the title is passed on as given.
        Intrinsics.checkNotNullParameter(type, "type");

        View view = this.view;
        // No bound view means there is no NavController to find, so the navigation request is
        // dropped without an error.
        if (view == null) {
            return;
        }

        Navigation.findNavController(view).navigate(new ToWebViewAction(title, url, type));
    }
}
