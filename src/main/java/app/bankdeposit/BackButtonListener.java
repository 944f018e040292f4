/*
 * Keeps the fragment it was built for and, on each click, hands a back press to that fragment's
 * activity.
 */
package app.bankdeposit;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.CreateRakutenBankDepositFragment;

/** The Rakuten bank deposit screen's back arrow: back to the previous screen. */
public final class BackButtonListener implements View.OnClickListener {
    public final CreateRakutenBankDepositFragment fragment;

    public BackButtonListener(CreateRakutenBankDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null while the fragment is not attached, and the click then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
