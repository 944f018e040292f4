/*
 * Declares what the detail presenter needs from the screen: a view holder, error display, web
 * navigation, a cancel success notice and a cancel confirmation answer.
 */
package app.transactionhistory;

import android.view.View;
import io.reactivex.rxjava3.core.Single;

public interface TransactionHistoryDetailView {
    void setView(final View view);

    void showError(final Throwable error);

    void navigateToWebView(final String title, final String url);

    void showCancelSuccess();

    Single<Boolean> confirmCancel();
}
