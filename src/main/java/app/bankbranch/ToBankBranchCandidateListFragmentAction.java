/*
 * Navigation action to the bank branch list, carrying the chosen bank's integer id under the key
 * "bankId". Two actions are equal exactly when their ids match.
 */
package app.bankbranch;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import jp.torreza.android.R;

/**
 * NavController.navigate()の引数
 *
 */
public final class ToBankBranchCandidateListFragmentAction implements NavDirections {

    public ToBankBranchCandidateListFragmentAction(int bankId) {
        this.bankId = bankId;
    }

    public final int bankId;

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("bankId", this.bankId);
        return bundle;
    }

    @Override
    public int getActionId() {
        // The action id is read from R on each call rather than stored in a field as in the
        // confirm action.
        return R.id.toBankBranchCandidateListFragment;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ToBankBranchCandidateListFragmentAction)) return false;
        ToBankBranchCandidateListFragmentAction that = (ToBankBranchCandidateListFragmentAction) other;
        return this.bankId == that.bankId;
    }


    @Override
    public int hashCode() {
        // The id itself is the hash, so bankId 12 hashes to 12, which agrees with equals.
        return this.bankId;
    }

    @Override
    public String toString() {
        return "ToBankBranchCandidateListFragment(bankId=" + this.bankId + ')';
    }
}
