/*
 * Contract for keeping a view and opening a web view screen from it with a title, a URL and an
 * option button type.
 */
package app.webview.nav;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public interface WebNavigator {
    void bindView(View view);

    void routeToWebView(
            String title,
            String url,
            WebOptionButtonType type
    );
}
