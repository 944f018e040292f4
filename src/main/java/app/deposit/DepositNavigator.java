/*
 * Carries out deposit-screen navigation by resolving the navigation controller from whichever View
 * was last passed to setView. Each method reads that view once and does nothing while it is null,
 * so calls made before setView, or after setView(null), are dropped without error. Destinations
 * with arguments get a directions object from this package that bundles them. The rest use the
 * bare action id, and errors become a short toast.
 */
package app.deposit;
import androidx.navigation.Navigation;

import android.view.View;
import android.widget.Toast;

import app.callback.ToastUtils;

import androidx.navigation.ActionOnlyNavDirections;


import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.jvm.internal.Intrinsics;

public final class DepositNavigator implements DepositRouter {
    /**
     * Public and mutable, with setView as the only writer shown. It must sit inside a navigation
     * host, because Navigation.findNavController throws IllegalStateException when no controller
     * can be found from the view.
     */
    public View v;

    public void setView(View view) {
        v = view;
    }
    @Override
    public void showError(Throwable throwable) {
        // The field is copied into a local so the null check and the use see the same view even if
        // setView runs in between.
        final View val = v;
        if(val==null){
            return;
        }
        ToastUtils.showToast(throwable,val.getContext(),Toast.LENGTH_SHORT);
    }
    @Override
    public void navigateToBankDeposit(DepositBankAccount bankAccount) {
        View val = v;
        if (val == null) {
            return;
        }
        // NavController.navigate throws IllegalArgumentException when the action is not available
        // from the current destination.
        Navigation.findNavController(val).navigate(new ToBankDepositFragmentDirections(bankAccount));
    }
    @Override
    public void navigateToWebView(String title, String url) {
        // url goes through Intrinsics.checkNotNullParameter before the view check, so this runs even when no view is set.
        // title does not.
        Intrinsics.checkNotNullParameter(url, "url");
        View val = v;
        if(val==null){
            return;
        }
        // The option button type is always NONE here; only title and url vary by caller.
        Navigation.findNavController(val).navigate(new ToWebViewDirections(title,url, WebOptionButtonType.NONE));
    }
    @Override
    public void navigateToRakutenBankDeposit() {
        View val = v;
        if(val!=null){
            // Destinations that take no arguments use a plain ActionOnlyNavDirections with the destination id.
            // Destinations that take arguments use the directions classes.
            Navigation.findNavController(val).navigate(new ActionOnlyNavDirections(R.id.toCreateRakutenBankDepositFragment));
        }
    }
    @Override
    public void navigateToConvenienceStoreList() {
        View val = v;
        if(val!=null){
            Navigation.findNavController(val).navigate(new ActionOnlyNavDirections(R.id.toConvenienceStoreListFragment));
        }
    }
    @Override
    public void navigateToConvenienceStoreDeposit(ConvenienceStoreTransaction transaction) {
        View val = v;
        if(val!=null){
            Navigation.findNavController(val).navigate(new ToConvenienceStoreDepositConfirmationDirections(transaction));
        }
    }
    @Override
    public void navigateToQuickDeposit() {
        View val = v;
        if(val!=null){
            Navigation.findNavController(val).navigate(new ActionOnlyNavDirections(R.id.toQuickDepositFragment));
        }
    }

    @Override
    public void navigateToQuickDepositConfirmation(MelvaliaTransaction transaction) {
        View val = v;
        if(val!=null){
            Navigation.findNavController(val).navigate(new ToQuickDepositConfirmationDirections(transaction));
        }
    }
}
