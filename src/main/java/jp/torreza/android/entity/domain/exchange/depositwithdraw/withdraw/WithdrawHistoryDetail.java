/*
 * Immutable record of one withdrawal's bank details: a bank type plus a domestic and an abroad
 * detail object, either of which may be null. Equality, hashing and text all cover these three
 * fields in the same order.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawHistoryDetail {
    public final WithdrawHistoryDetailBankType bankType;
    public final WithdrawHistoryDetailInDetailJP inDetailJP;
    public final WithdrawHistoryDetailInDetailAbroad inDetailAbroad;

    public WithdrawHistoryDetail(WithdrawHistoryDetailBankType bankType, WithdrawHistoryDetailInDetailJP inDetailJP, WithdrawHistoryDetailInDetailAbroad inDetailAbroad) {
        this.bankType = bankType;
        this.inDetailJP = inDetailJP;
        this.inDetailAbroad = inDetailAbroad;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof WithdrawHistoryDetail))
            return false;
        
        WithdrawHistoryDetail withdrawHistoryDetail = (WithdrawHistoryDetail) o;
        // The bank type is an enum, so reference comparison is enough; the detail objects go
        // through the null-tolerant Intrinsics.areEqual.
        if (bankType != withdrawHistoryDetail.bankType) {
            return false;
        }
        if (!Intrinsics.areEqual(inDetailJP, withdrawHistoryDetail.inDetailJP)) {
            return false;
        }
        if (!Intrinsics.areEqual(inDetailAbroad, withdrawHistoryDetail.inDetailAbroad)) {
            return false;
        }


        return true;
    }

    @Override
    public int hashCode() {
        int result = bankType.hashCode();
        // A null detail contributes 0, matching equals, where two nulls compare equal. The result
        // is ((bank*31)+jp)*31+abroad.
        int inDetailJP = this.inDetailJP == null ? 0 : this.inDetailJP.hashCode();
        result = (result * 31) + inDetailJP;
        result *= 31;
        WithdrawHistoryDetailInDetailAbroad hashCode = inDetailAbroad;
        return result + (hashCode != null ? hashCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The labels use the short names jp and abroad rather than the field names.
        return "WithdrawHistoryDetail(bankType=" + bankType + ", jp=" + inDetailJP + ", abroad=" + inDetailAbroad + ')';
    }
}
