package app.bankdeposit;

import android.view.View;

import androidx.navigation.Navigation;

import app.callback.ToastUtils;
import app.deposit.ToBankDepositFragmentDirections;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen side of the create-account screen (BankDepositScreen). Until bindView has given it a view
 * every call does nothing. A created account opens the bank deposit screen in place of this one.
 */
public final class BankDepositRouterImpl implements BankDepositScreen {
    public View view;

    @Override
    public void bindView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void showBankAccount(DepositBankAccount bankAccount) {
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        View v = view;
        if (v == null) {
            return;
        }
        // The graph's action from the create screen pops that screen, so going back from the
        // account returns to the deposit menu.
        Navigation.findNavController(v).navigate(new ToBankDepositFragmentDirections(bankAccount));
    }

    @Override
    public void showError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        View v = view;
        if (v == null) {
            return;
        }
        ToastUtils.showToast(throwable, v.getContext(), 0);
    }
}
