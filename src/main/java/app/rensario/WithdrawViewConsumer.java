/*
 * Applies withdrawal presenter values to the fragment's view binding. A type 0 instance renders a
 * Bank as account details or as a retry state, and any other type sets the apply button's enabled
 * flag. The input is cast to match the type, so each instance must be subscribed to a stream of
 * the right element type. Both branches read the fragment's binding at call time and do nothing
 * while it is null.
 */
package app.rensario;

import android.view.View;
import android.widget.Button;

import app.ui.binding.WithdrawBinding;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;

public final class WithdrawViewConsumer implements Consumer {
    public final int type;
    public final WithdrawFragment fragment;

    // type 0 shows the selected bank; any other type toggles the apply button
    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                {
                    WithdrawFragment fragment = this.fragment;
                    Bank bank = (Bank) o;
                    WithdrawBinding binding = (WithdrawBinding) fragment.binding;
                    // A null binding means there is no view to update, so the value is dropped,
                    // not kept for later.
                    if (binding != null) {
                        int id = bank.getId();
                        // Only the id is compared: a bank with Bank.empty's id shows the retry
                        // button and hides the details layout, and any other id hides retry and
                        // fills in the details.
                        if (id == Bank.empty.getId()) {
                            binding.retryButton.setVisibility(View.VISIBLE);
                            binding.constraintLayout1.setVisibility(View.GONE);
                        } else {
                            binding.retryButton.setVisibility(View.GONE);
                            binding.constraintLayout1.setVisibility(View.VISIBLE);
                            binding.bankNameText.setText(
                                    bank.getBankName() + " " + fragment.getString(R.string.withdraw_bank));
                            // For branch name B, branch label L, account type display T and number
                            // N, the text is "B L  T  N": one space before the label, then two
                            // spaces between the later parts.
                            binding.branchNameText.setText(bank.getBranchName() + " "
                                    + fragment.getString(R.string.withdraw_branch) + "  "
                                    + bank.getAccountType().getDisplayString() + "  " + bank.getNumber());
                            binding.userNameText.setText(bank.getName());
                        }
                    }
                    return;
                }
            default:
                {
                    BaseFragment fragment = this.fragment;
                    Boolean isEnabled = (Boolean) o;
                    WithdrawBinding binding = (WithdrawBinding) fragment.binding;
                    Button button;
                    if (binding == null) {
                        button = null;
                    } else {
                        button = binding.applyButton;
                    }
                    if (button != null) {
                        // setEnabled takes a primitive boolean, so a null Boolean would throw
                        // NullPointerException on unboxing.
                        button.setEnabled(isEnabled);
                    }
                    return;
                }
        }
    }

    /**
     * type 0 expects Bank values and any other type expects Boolean values; a mismatch fails with
     * ClassCastException in accept.
     */
    public WithdrawViewConsumer(WithdrawFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
