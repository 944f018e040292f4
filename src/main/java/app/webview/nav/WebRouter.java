/*
 * Contract for binding a view and routing from it to a web view screen given a title, a URL and an
 * option button type.
 */
package app.webview.nav;

import android.view.View;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;

public interface WebRouter {

    public abstract void bindView(View view);

    public abstract void routeToWebView(
            String title,
            String url,
            WebOptionButtonType optionButtonType
    );
}
