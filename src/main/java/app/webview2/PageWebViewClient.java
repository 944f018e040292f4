/*
 * Reacts to page events of the fragment's web view. It shows the progress bar from page start
 * until page finish. After a load that BackKeyListener flagged with isPageError, it clears the
 * history. Links are left in the web view except transfer-redirect URLs and PDF files, which go to
 * the fragment's openBrowserAppStream consumer instead.
 */
package app.webview2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.FragmentWebViewBinding;

import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PageWebViewClient extends WebViewClient {
    public final FragmentWebViewBinding binding;
    public final WebViewFragment fragment;

    public PageWebViewClient(FragmentWebViewBinding fragmentWebViewBinding, WebViewFragment webViewFragment) {
        this.binding = fragmentWebViewBinding;
        this.fragment = webViewFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        WebViewFragment webViewFragment = this.fragment;
        // The flag is reset before clearing, so only the one load started by BackKeyListener
        // clears history; later finished pages keep theirs.
        if (webViewFragment.isPageError) {
            webViewFragment.isPageError = false;
            this.binding.webView.clearHistory();
        }

        this.binding.progress.setVisibility(View.GONE);

        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.binding.progress.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // With no request or no URL, false is returned and the web view loads the link itself.
        Uri url = webResourceRequest == null ? null : webResourceRequest.getUrl();
        if (url == null) {
            return false;
        }

        String lastPathSegment = url.getLastPathSegment();
        String extension = null;
        if (lastPathSegment != null) {
            // Searches backwards from the segment's last index for a dot. For "statement.pdf" the
            // dot is at 9, so the extension is "pdf". A segment with no dot gives "", and a null
            // segment leaves the extension null. The later comparison is case-sensitive, so
            // "REPORT.PDF" stays in the web view.
            int dotIndex = StringsKt.lastIndexOf(lastPathSegment, ".", StringsKt.getLastIndex(lastPathSegment), false);
            if (dotIndex == -1) {
                extension = "";
            } else {
                extension = lastPathSegment.substring(dotIndex + 1, lastPathSegment.length());
            }
        }

        String uri = url.toString();
        // Transfer redirects and PDF files are handed over to the browser app
        if (StringsKt.contains(uri, "reserves/redirect_transfer", false) || Intrinsics.areEqual(extension, "pdf")) {
            this.fragment.openBrowserAppStream.accept(url);
            return true;
        }
        // The default WebViewClient returns false here, keeping all other navigation inside the
        // web view.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

}
