/*
 * Pairs a flag saying whether a Melvalia deposit may be applied for with its transaction, and
 * gives equality, hashing and text form over both fields.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia;


import kotlin.jvm.internal.Intrinsics;

public final class MelvaliaDepositApply {
    public final boolean applyEnabled;
    public final MelvaliaTransaction transaction;

    public MelvaliaDepositApply(boolean applyEnabled, MelvaliaTransaction transaction) {
        this.applyEnabled = applyEnabled;
        this.transaction = transaction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelvaliaDepositApply)) {
            return false;
        }
        MelvaliaDepositApply melvaliaDepositApply = (MelvaliaDepositApply) obj;
        if (this.applyEnabled != melvaliaDepositApply.applyEnabled) {
            return false;
        }
        // Reached only after the flags match; Intrinsics.areEqual treats two null transactions as
        // equal.
        return Intrinsics.areEqual(this.transaction, melvaliaDepositApply.transaction);
    }

    @Override
    public int hashCode() {
        int enabledHash = this.applyEnabled ? 1 : 0;
        // Example: a false flag and a transaction hash of 7 give 0 * 31 + 7 = 7, while a true flag
        // gives 38.
        return (enabledHash * 31) + this.transaction.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MelvaliaDepositApply(applyEnabled=");
        builder.append(this.applyEnabled);
        builder.append(", transaction=");
        builder.append(this.transaction);
        builder.append(')');
        return builder.toString();
    }
}
