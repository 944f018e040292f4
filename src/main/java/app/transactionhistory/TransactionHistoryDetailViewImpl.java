/*
 * Carries out the detail presenter's screen actions on the attached Android View: toasts for
 * errors and for a successful cancel, navigation to the web view screen, and a confirmation dialog
 * wrapped in a Single. Every action checks the view field first and does nothing, or answers
 * false, when setView has not supplied a view.
 */
package app.transactionhistory;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.Navigation;

import app.callback.ToastUtils;
import app.identification.SubmitAlertDialogAction;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class TransactionHistoryDetailViewImpl implements TransactionHistoryDetailView {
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
        // ToastUtils receives the throwable and the view's context with the short duration.
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void navigateToWebView(final String title, final String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        final View view;
        if ((view = this.view) != null) {
            final WebOptionButtonType none = WebOptionButtonType.NONE;
            Intrinsics.checkNotNullParameter(none, "optionButtonType");
            // The button type is always NONE here, and the URL is passed on without a null check.
            Navigation.findNavController(view).navigate(new ToWebViewDirection(title, url, none));
        }
    }

    @Override
    public void showCancelSuccess() {
        final View view = this.view;
        if (view == null) {
            return;
        }
        // The message text is read through the application instance rather than the view's
        // context.
        Toast.makeText(view.getContext(), (CharSequence) TorrezaApplication.getInstance().getString(R.string.transaction_history_detail_cancel_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Single<Boolean> confirmCancel() {
        final View view = this.view;
        if (view == null) {
            // Without a view no dialog can be shown, so the cancel flow gets false at once.
            return Single.just(Boolean.FALSE);
        }

        // SingleCreate defers the dialog until subscription, so each press, subscribed through
        // flatMap, opens its own dialog.
        return new SingleCreate<>(new SubmitAlertDialogAction(view, 1));
    }
}
