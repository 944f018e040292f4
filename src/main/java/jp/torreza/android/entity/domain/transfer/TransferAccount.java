/*
 * Value for one transfer account: numeric id, account type and balance list, with equality,
 * hashing and text covering all three.
 */
package jp.torreza.android.entity.domain.transfer;

import java.util.List;

import jp.torreza.android.entity.domain.user.account.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class TransferAccount {

    public final int id;

    public final AccountType type;

    public final List<Balance> balances;

    public TransferAccount(int id, AccountType type, List<Balance> balances) {
        this.id = id;
        this.type = type;
        this.balances = balances;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferAccount)) {
            return false;
        }

        TransferAccount castOther = (TransferAccount) other;
        // The type is compared with ==, the balances by content through Intrinsics.areEqual.
        return (this.id == castOther.id) && (this.type == castOther.type) && (Intrinsics.areEqual(this.balances, castOther.balances));
    }

    @Override
    public int hashCode() {
        // Follows the factor-31 pattern over id, type and balances in that order.
        return (((this.id * 31) + this.type.hashCode()) * 31) + this.balances.hashCode();
    }

    @Override
    public String toString() {
        // The balances list is printed under the label balance.
        return "TransferAccount(id=" + this.id + ", type=" + this.type + ", balance=" + this.balances + ')';
    }


}
