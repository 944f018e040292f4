/*
 * Forwards button clicks into the fragment that owns the button; the constructor used fixes which
 * fragment, and so which subject, is fed. Each click pushes one Unit, and the view passed in is
 * not read.
 */
package brarovo;

import android.view.View;

import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;

import kotlin.Unit;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Typed as Object so one field can hold either fragment; `onClick` casts it back based on
     * kind.
     */
    public final Object fragment;
    // 0: AddBankSMSAuthFragment, 1: WithdrawFragment
    public final int kind;

    public FragmentClickListener(AddBankSMSAuthFragment fragment){
        this.kind=0;
        this.fragment=fragment;
    }

    public FragmentClickListener(WithdrawFragment fragment){
        this.kind=1;
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0: {
                AddBankSMSAuthFragment f = (AddBankSMSAuthFragment) fragment;
                f.authCodeReSendButtonPressedStream.accept(Unit.INSTANCE);
                break;
            }
            default: {
                WithdrawFragment f = (WithdrawFragment) fragment;
                f.applyButtonPressedSubject.accept(Unit.INSTANCE);
                break;
            }
        }
    }
}
