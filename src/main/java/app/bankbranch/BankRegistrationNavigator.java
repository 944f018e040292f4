/*
 * Router for the bank registration screen that navigates through the Navigation controller found
 * from a stored View. setView must run first, and BankRegistrationPresenterImpl.attach does this.
 * Until then every navigation and error method returns without doing anything. The activity passed
 * to setActivity is discarded.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import app.callback.ToastUtils;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class BankRegistrationNavigator implements BankRegistrationView {

    public View view;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setActivity(Activity activity) {
        // do nothing.
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if (view == null) return;
        ToastUtils.showToast(throwable, view.getContext(), 0);
    }

    @Override
    public void navigateToSmsAuth(BankRegistrationInfo info, String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        View view = this.view;
        if (view == null) return;
        NavController nav = Navigation.findNavController(view);
        // Packs the registration snapshot and phone number into arguments for the confirm
        // destination.
        nav.navigate(new ToAddBankConfirmFragmentAction(info, phoneNumber));
    }

    @Override
    public void showCandidate(BankCandidate candidate) {
        View view = this.view;
        if (view == null) return;
        NavController nav = Navigation.findNavController(view);
        int id = candidate.getId();
        // Only the bank's integer id is passed on to the branch list; a null candidate throws at
        // getId.
        nav.navigate(new ToBankBranchCandidateListFragmentAction(id));
    }

    @Override
    public void pop() {
        View view = this.view;
        if (view == null) return;
        NavController nav = Navigation.findNavController(view);
        // Navigates forward with the toBankCandidateListFragment action and no arguments, not
        // through a back-stack pop.
        nav.navigate(new ActionOnlyNavDirections(R.id.toBankCandidateListFragment));
    }
}
