package app.news;

import android.view.View;

/**
 * Navigates to the WebView screen.
 */
public interface WebNavigator {
    /**
     * Supplies the view that later openWebView calls navigate from.
     */
    public void setView(final View view);

    public void openWebView(final String title, final String url);
}
