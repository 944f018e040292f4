/*
 * Answers a page's file input by launching the system GET_CONTENT picker, limited to openable
 * images, through the fragment's result launcher. The WebView's callback is stored in the
 * fragment's filePathCallback field.
 */
package app.webview2;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import jp.torreza.android.ui.webview.WebViewFragment;

public final class FileChooserClient extends WebChromeClient {
    public final WebViewFragment fragment;

    public FileChooserClient(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        ValueCallback<Uri[]> previousCallback = this.fragment.filePathCallback;
        // An earlier callback still pending is answered with null first, which cancels that
        // request, because the WebView expects each callback to receive a value once.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        this.fragment.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        ActivityResultLauncher<Intent> launcher = this.fragment.fileChooserLauncher;
        launcher.launch(intent, null);
        // Returning true tells the WebView that this client has taken over the chooser.
        return true;
    }
}
