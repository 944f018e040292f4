/*
 * Rx consumer used for two different streams of the web view model, with the int kind fixed at
 * construction choosing the branch. Kind 0 casts each value to a Uri and opens it through the
 * owner's actions. Any other kind casts the value to a TradeType and navigates to the chart.
 */
package app.webview2;

import android.app.PendingIntent;
import android.net.Uri;

import jp.torreza.android.entity.domain.user.restriction.TradeType;
import io.reactivex.rxjava3.functions.Consumer;

public final class ActionConsumer implements Consumer {
    public final int kind;
    public final WebViewViewModel owner;

    public ActionConsumer(WebViewViewModel webViewViewModel, int kind) {
        this.kind = kind;
        this.owner = webViewViewModel;
    }

    /**
     * Declares PendingIntent.CanceledException because navigateToChart, reached in the default
     * branch, can throw it when its pending intent is sent.
     */
    @Override
    public final void accept(Object value) throws PendingIntent.CanceledException {
        switch (this.kind) {
            case 0:
                WebViewViewModel webViewViewModel = this.owner;
                // A value of the wrong type for this kind fails here with ClassCastException.
                Uri uri = (Uri) value;
                WebViewActions webViewActions = webViewViewModel.actions;
                webViewActions.openUri(uri);
                return;
            default:
                WebViewViewModel webViewViewModel2 = this.owner;
                TradeType tradeType = (TradeType) value;
                webViewViewModel2.actions.navigateToChart();
                return;
        }
    }
}
