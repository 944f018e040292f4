/*
 * Carries the one required navigation argument of the branch list screen, the bank id, and
 * rebuilds it from a Bundle. Building from a Bundle fails with an exception when the key is
 * absent.
 */
package app.bankbranch;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.pricealert.NullCheckedBundleKeyChecker;

public final class BankBranchCandidateListFragmentArgs implements NavArgs {

    /**
     * Id of the bank whose branches are listed; the presenter reads it as the search scope.
     */
    public final int bankId;

    public BankBranchCandidateListFragmentArgs(int bankId) {
        this.bankId = bankId;
    }

    /**
     * Entry point that delegates to Factory.create, so both paths apply the same missing-key rule.
     */
    public static final BankBranchCandidateListFragmentArgs fromBundle(Bundle bundle) {
        return BankBranchCandidateListFragmentArgs.Factory.create(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BankBranchCandidateListFragmentArgs)) {
            return false;
        }
        return this.bankId == ((BankBranchCandidateListFragmentArgs) other).bankId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, so args with equal ids hash alike, as equals requires;
        // for example, bankId 5 hashes to 5.
        return this.bankId;
    }

    @Override
    public String toString() {
        return new StringBuilder("BankBranchCandidateListFragmentArgs(bankId=").append(this.bankId).append(')').toString();
    }

    public static final class Factory {

        public static final BankBranchCandidateListFragmentArgs create(Bundle bundle) {
            // The key is read only when NullCheckedBundleKeyChecker.containsKey reports bankId is
            // present in the bundle.
            if (NullCheckedBundleKeyChecker.containsKey(
                    bundle,
                    "bundle",
                    BankBranchCandidateListFragmentArgs.class,
                    "bankId"))
                return new BankBranchCandidateListFragmentArgs(bundle.getInt("bankId"));
            // There is no default bank id, so an absent key is an error rather than a fallback
            // value.
            throw new IllegalArgumentException("Required argument \"bankId\" is missing and does not have an android:defaultValue");
        }
    }
}
