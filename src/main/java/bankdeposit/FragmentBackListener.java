package bankdeposit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankCandidateListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankBranchCandidateListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;
import kotlin.Unit;

/**
 * Click listener of the bank registration screens; the constructor used fixes what a click does.
 * On the bank and branch lists (the toolbar's navigation icon) it goes back; on the SMS step (its
 * help button) it reports the press to helpButtonPressedStream, which the presenter reads.
 */
public final class FragmentBackListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentBackListener(BankCandidateListFragment fragment) {
        this.kind = 0;
        this.target = fragment;
    }

    public FragmentBackListener(AddBankSMSAuthFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    public FragmentBackListener(BankBranchCandidateListFragment fragment) {
        this.kind = 2;
        this.target = fragment;
    }

    public FragmentBackListener(jp.torreza.android.ui.wallet.jpydetail.withdraw.auth.WithdrawTwoFactorAuthFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((AddBankSMSAuthFragment) target).helpButtonPressedStream.accept(Unit.INSTANCE);
                return;
            default: {
                FragmentActivity activity = ((androidx.fragment.app.Fragment) target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        }
    }
}
