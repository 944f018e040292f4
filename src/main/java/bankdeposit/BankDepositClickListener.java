package bankdeposit;

import android.view.View;

import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import kotlin.Unit;

/** The withdrawal screen's two-factor setting row: asks for the two-factor setting screen. */
public final class BankDepositClickListener implements View.OnClickListener {
    public final WithdrawFragment fragment;

    public BankDepositClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.settingButtonPressedSubject.accept(Unit.INSTANCE);
    }
}
