/*
 * Handles the hardware back key for the fragment's web view. A back press first steps back through
 * the web view's own history. With no history while a page is still loading, it loads the
 * TORREZA_NFT page instead and sets the fragment's isPageError flag, which PageWebViewClient
 * clears when the load finishes.
 */
package app.webview2;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.FragmentWebViewBinding;
import app.webpage.WebPage;

import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements View.OnKeyListener {
    public final FragmentWebViewBinding binding;
    public final WebViewFragment fragment;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        FragmentWebViewBinding fragmentWebViewBinding = this.binding;
        WebViewFragment webViewFragment = this.fragment;
        boolean handled = false;
        // Acts only on ACTION_DOWN of KEYCODE_BACK, so the matching key-up is not handled a second
        // time.
        if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key; when neither branch acts, false lets the normal
            // back handling run.
            if (fragmentWebViewBinding.webView.canGoBack()) {
                fragmentWebViewBinding.webView.goBack();
                handled = true;
            } else if (webViewFragment.isPageLoading) {
                String url = fragmentWebViewBinding.webView.getUrl();
                WebPage webPage = WebPage.TORREZA_NFT;
                // Skipped when the web view is already on the TORREZA_NFT URL, so a back press
                // there falls through instead of reloading it.
                if (!Intrinsics.areEqual(url, webPage.getUrl())) {
                    fragmentWebViewBinding.webView.loadUrl(webPage.getUrl());
                    webViewFragment.isPageError = true;
                    handled = true;
                }
            }
        }
        return handled;
    }

    public BackKeyListener(FragmentWebViewBinding fragmentWebViewBinding, WebViewFragment webViewFragment) {
        this.binding = fragmentWebViewBinding;
        this.fragment = webViewFragment;
    }
}
