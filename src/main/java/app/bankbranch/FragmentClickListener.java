/*
 * One click listener class serving two screens, chosen by the constructor that built it. For the
 * branch list fragment, a click runs the activity's back handling. For the withdraw two-factor
 * fragment, a click pushes Unit into openAuthAppButtonPressedStream.
 */
package app.bankbranch;

import android.view.View;

import androidx.activity.ComponentActivity;

import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.BankBranchCandidateListFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.auth.WithdrawTwoFactorAuthFragment;
import kotlin.Unit;

public final class FragmentClickListener implements View.OnClickListener {
  /**
   * 0 for the branch list fragment and 1 for the two-factor fragment. onClick casts target
   * according to kind, so the two always come from the same constructor.
   */
  public final int kind;
  public final Object target;

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {
        // go back to the previous screen
        BankBranchCandidateListFragment fragment = (BankBranchCandidateListFragment) this.target;
        ComponentActivity activity = fragment.getActivity();
        // When fragment.getActivity() returns null, the click does nothing.
        if (activity != null) {
          activity.onBackPressed();
        }
        return;
      }
      // Every kind other than 0 lands here, so target is treated as the two-factor fragment.
      default: {
        WithdrawTwoFactorAuthFragment fragment = (WithdrawTwoFactorAuthFragment) this.target;
        // Unit carries no data; the subscriber only learns that the button was pressed.
        fragment.openAuthAppButtonPressedStream.accept(Unit.INSTANCE);
        return;
      }
    }
  }

  public FragmentClickListener(BankBranchCandidateListFragment target) {
    this.kind = 0;
    this.target = target;
  }

  public FragmentClickListener(WithdrawTwoFactorAuthFragment target) {
    this.kind = 1;
    this.target = target;
  }
}
