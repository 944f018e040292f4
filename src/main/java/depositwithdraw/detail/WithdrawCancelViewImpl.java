/*
 * Withdrawal cancel UI that needs setView and setActivity to have supplied its targets first.
 * While a target a method needs is still null, that method returns a default or does nothing.
 */
package depositwithdraw.detail;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import app.callback.ToastUtils;
import app.sendaddress.AlertDialogLauncher;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class WithdrawCancelViewImpl implements WithdrawCancelView {
    @Nullable public View view;
    @Nullable public Activity activity;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Single<Boolean> cancelClicks() {
        // Without a view the Single emits false at once instead of building the launcher.
        if (view == null) return Single.just(false);
        return new SingleCreate<>(new AlertDialogLauncher(view, 1));
    }

    @Override
    public void showCancelSuccess() {
        if (activity == null || view == null) return;
        Toast.makeText(
                view.getContext(),
                TorrezaApplication.getInstance().getString(R.string.deposit_withdraw_history_cancel_success_toast),
                Toast.LENGTH_SHORT).show();
        // Navigates back after the toast has been shown; the guard above ensures both activity and
        // view are set.
        activity.onBackPressed();
    }

    @Override
    public void showError(Throwable error) {
        // Only the view is needed here, for its context, so an error can still be shown before
        // setActivity runs.
        if (view == null) return;
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }
}
