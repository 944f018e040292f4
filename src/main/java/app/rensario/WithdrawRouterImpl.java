/*
 * Carries out the withdraw presenter's view-side actions through the View last passed to
 * attachView. Errors become short toasts, moves to the two-factor setting, the bank list and the
 * withdrawal's two-factor check go through that View's navigation controller, and messages open an
 * alert dialog. A later attachView replaces the earlier View. authenticate hands a new
 * ConfirmationDialog to a SingleCreate, so the dialog's subscribe logic runs for each subscriber.
 */
package app.rensario;
import androidx.navigation.Navigation;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callback.ToastUtils;
import app.identification.agreement.ConfirmationDialog;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

/**
 * Every method does nothing while no View is attached, except authenticate, which then emits
 * false.
 */
public final class WithdrawRouterImpl implements WithdrawRouter {
    
    /**
     * Null until attachView is first called.
     */
    public View view;
    
    @Override
    public void attachView(View view) {
        this.view = view;
    }
    
    @Override
    public void showError(Throwable throwable) {
        // Read once into a local, so the null check and the use below see the same View even if
        // attachView runs in between.
        View view = this.view;
        if (view == null) {
            return;
        }
        ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
    }
    
    @Override
    public void navigateToTwoFactorAuthSetting() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toTwoFactorAuthSettingFragment));
    }
    
    @Override
    public void navigateToBankList() {
        View view = this.view;
        if (view == null) {
            return;
        }
        Navigation.findNavController(view).navigate(new androidx.navigation.ActionOnlyNavDirections(R.id.toBankListFragment));
    }
    
    @Override
    public void showMessage(String message) {
        View view = this.view;
        if (view == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // The message is written straight into the builder's parameters; the only button is OK,
        // whose click listener does nothing beyond the dialog's own closing.
        builder.P.mMessage = message;
        builder.setPositiveButton(TorrezaApplication.getInstance().getString(R.string.common_ok), NoOpDialogClickListener.INSTANCE);
        builder.create().show();
    }
    
    @Override
    public Single<Boolean> authenticate() {
        View view = this.view;
        if (view == null) {
            // With no view no dialog can be shown, so authentication counts as not granted.
            return Single.just(Boolean.FALSE);
        }
        ConfirmationDialog confirmDialog = new ConfirmationDialog(view, 2);
        return new SingleCreate<>(confirmDialog);
    }
    
    @Override
    public void navigateToTwoFactorAuth(int bankId, int amount) {
        View view = this.view;
        if (view == null) {
            return;
        }
        // The chosen bank account id and the amount travel as arguments of the navigation
        // directions.
        Navigation.findNavController(view).navigate(new ToWithdrawTwoFactorAuthDirections(bankId, amount));
    }
    
    public WithdrawRouterImpl() {
    }
}
