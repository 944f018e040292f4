/*
 * Pairs a DepositWithdrawType with a SelroLinDetail as an immutable value whose equality, hash and
 * string form cover both fields.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw;


import kotlin.jvm.internal.Intrinsics;

public final class SelroLin {
    public final jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail detail;
    public final DepositWithdrawType type;

    public SelroLin(DepositWithdrawType depositWithdrawType, jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail selroLinDetail) {
        this.type = depositWithdrawType;
        this.detail = selroLinDetail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelroLin)) {
            return false;
        }
        SelroLin selroLin = (SelroLin) obj;
        // type is an enum, so reference comparison is enough; detail goes through a null-tolerant
        // equals instead.
        if (this.type != selroLin.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, selroLin.detail)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Dereferences both fields, so hashing needs type and detail non-null even though the
        // constructor does not check them; the 31 multiplier keeps the type's share separate from
        // the detail's.
        return this.detail.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SelroLin(type=");
        sb.append(this.type);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(')');
        return sb.toString();
    }
}
