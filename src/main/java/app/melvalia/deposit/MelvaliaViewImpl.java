/*
 * Implements MelvaliaView on top of one Android View held in a nullable field. Errors become short
 * toasts via ToastUtils, and the processing signal comes from a SubmitAlertDialogAction wrapped in
 * a Single. The two navigation methods push NavDirections through the View's NavController.
 * Calling bindView again swaps in another View.
 */
package app.melvalia.deposit;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import app.identification.SubmitAlertDialogAction;
import app.callback.ToastUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class MelvaliaViewImpl implements MelvaliaView {
    private @Nullable View view;

    @Override
    public void bindView(View view) {
        this.view = view;
    }

    @Override
    public void showError(@NonNull final Throwable throwable) {
        if (view == null) {
            return;
        }
        // Uses the bound View's Context, so the toast follows whichever View was bound last.
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public Single<Boolean> getProcessingSignal() {
        if (view == null) {
            return Single.just(Boolean.FALSE);
        }
        // SingleCreate runs the action once per subscriber, so each subscription builds its own
        // signal.
        return new SingleCreate<>(new SubmitAlertDialogAction(view, 3));
    }

    @Override
    public void openWebView(String title, @NonNull String url) {
        if (view == null) {
            return;
        }

        // Navigates with ToWebViewNavAction, which produces the same action id and argument keys
        // as the router's ToWebViewAction.
        Navigation.findNavController(view).navigate(
                new ToWebViewNavAction(title, url, WebOptionButtonType.NONE));
    }

    @Override
    public void openQuickDepositConfirmation(@NonNull MelvaliaTransaction transaction) {
        if (view == null) {
            return;
        }

        Navigation.findNavController(view).navigate(
                new ToQuickDepositConfirmationAction(transaction));
    }
}
