/*
 * Pairs a flag saying whether a convenience-store deposit may be applied for with the related
 * transaction, and gives value semantics through equals, hashCode and toString over both fields.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore;


import kotlin.jvm.internal.Intrinsics;

public final class ConvenienceStoreDepositApply {
    public final boolean applyEnabled;
    public final ConvenienceStoreTransaction transaction;

    public ConvenienceStoreDepositApply(boolean applyEnabled, ConvenienceStoreTransaction transaction) {
        this.applyEnabled = applyEnabled;
        this.transaction = transaction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConvenienceStoreDepositApply)) {
            return false;
        }
        ConvenienceStoreDepositApply convenienceStoreDepositApply = (ConvenienceStoreDepositApply) obj;
        if (this.applyEnabled != convenienceStoreDepositApply.applyEnabled) {
            return false;
        }
        // Reached only when the flags match; Intrinsics.areEqual is null-safe, so two null
        // transactions compare equal.
        return Intrinsics.areEqual(this.transaction, convenienceStoreDepositApply.transaction);
    }

    @Override
    public int hashCode() {
        int enabledHash = this.applyEnabled ? 1 : 0;
        // The flag contributes 1 or 0 scaled by 31, and the transaction's hash is then added: with
        // the flag true and a transaction hash of 5, the result is 36.
        return (enabledHash * 31) + this.transaction.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConvenienceStoreDepositApply(applyEnabled=");
        builder.append(this.applyEnabled);
        builder.append(", transaction=");
        builder.append(this.transaction);
        builder.append(')');
        return builder.toString();
    }
}
