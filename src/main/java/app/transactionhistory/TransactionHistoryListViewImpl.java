/*
 * Performs the list screen actions on the attached View, showing errors as short toasts and
 * navigating to the detail screen with ToTransactionHistoryDetailDirection. Both actions do
 * nothing until setView has supplied a view.
 */
package app.transactionhistory;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;

import app.callback.ToastUtils;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

public final class TransactionHistoryListViewImpl implements TransactionHistoryListView {
    public View view;

    @Override
    public void setView(final View view) {
        this.view = view;
    }

    @Override
    public void showError(final Throwable error) {
        final View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void navigateToDetail(final AccountOperation accountOperation) {
        final View view;
        if ((view = this.view) != null) {
            // The operation travels in the direction's bundle and is read back by
            // TransactionHistoryDetailFragmentArgs.fromBundle, which rejects a null value.
            Navigation.findNavController(view).navigate(new ToTransactionHistoryDetailDirection(accountOperation));
        }
    }
}
