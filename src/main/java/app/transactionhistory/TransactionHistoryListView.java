/*
 * Declares the list screen actions a presenter can call: set the view, show an error and open an
 * operation's detail.
 */
package app.transactionhistory;

import android.view.View;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

public interface TransactionHistoryListView {
    void setView(final View view);

    void showError(final Throwable error);

    void navigateToDetail(final AccountOperation operation);
}
