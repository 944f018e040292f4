/*
 * Carries out the bank-list router actions against the most recently attached activity and view.
 * Each action method checks its reference first and does nothing while it is null, except
 * authenticateForBank, which answers false.
 */
package app.rensario;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import app.callback.ToastUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

public final class BankRouterImpl implements BankRouter {
    /**
     * Both references are set only through the attach methods and are never cleared here, so the
     * router keeps the last view and activity it was given.
     */
    public Activity activity;
    public View view;

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    @Override
    public void showError(Throwable error) {
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(error, view.getContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateBack() {
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        activity.onBackPressed();
    }

    @Override
    public void showBankDeleted(Bank bank) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The text is looked up through the application instance with the bank name filled into
        // the format string; the view only supplies the toast's context.
        Toast.makeText(view.getContext(),
                TorrezaApplication.getInstance().getString(R.string.bank_list_delete_success_toast, bank.getName()),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public Single<Boolean> authenticateForBank(Bank bank) {
        View view = this.view;
        if (view == null) {
            // With no view attached the result is an immediate false, and no prompt is shown.
            return Single.just(Boolean.FALSE);
        }
        androidx.biometric.f_2 onSubscribe = new androidx.biometric.f_2(view, bank);
        // SingleCreate runs its onSubscribe only when subscribed, so nothing starts until the
        // delete chain subscribes, and it runs again on each new subscription.
        return new SingleCreate<>(onSubscribe);
    }

    @Override
    public void navigateToAddBank() {
        View view = this.view;
        if (view == null) {
            return;
        }
        // An action-only direction passes no arguments to the add-bank destination.
        Navigation.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.toAddBankFragment));
    }
}
