/*
 * Immutable value pairing a map of integer fees keyed by string, read from "bank_accounts_fee",
 * with one integer fast fee read from "fast_fee". MobileWithdrawFeeInFeeResponseJsonAdapter builds
 * it from JSON. equals, hashCode and toString each cover both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class MobileWithdrawFeeInFeeResponse {

    /**
     * Required: the constructor and copy both reject a null map.
     */
    public final Map<String, Integer> bankAccountsFees;
    /**
     * Primitive, so it always holds a number. The adapter ensures the JSON key was present before
     * construction.
     */
    public final int fastFee;

    public MobileWithdrawFeeInFeeResponse(@Json(name = "bank_accounts_fee") Map<String, Integer> bankAccountsFees, @Json(name = "fast_fee") int fastFee) {
        super();
        Intrinsics.checkNotNullParameter(bankAccountsFees, "bankAccountsFees");
        this.bankAccountsFees = bankAccountsFees;
        this.fastFee = fastFee;
    }

    public final MobileWithdrawFeeInFeeResponse copy(@Json(name = "bank_accounts_fee") Map<String, Integer> bankAccountsFees, @Json(name = "fast_fee") int fastFee) {
        Intrinsics.checkNotNullParameter(bankAccountsFees, "bankAccountsFees");
        return new MobileWithdrawFeeInFeeResponse(bankAccountsFees, fastFee);
    }

    @Override
    public String toString() {
        StringBuilder capacity = (new StringBuilder(60)).append("MobileWithdrawFeeInFeeResponse");
        String message = capacity.append("(").append("bankAccountsFees=").append(this.bankAccountsFees).append(", ").append("fastFee=").append(this.fastFee).append(")").toString();
        return message;
    }

    @Override
    public int hashCode() {
        int result = this.bankAccountsFees.hashCode();
        // Combines the map hash h with the fee f as h*31+f. For example, h=10 and f=200 give 510.
        return result * 31 + Integer.hashCode(this.fastFee);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MobileWithdrawFeeInFeeResponse)) {
            return false;
        } else {
            MobileWithdrawFeeInFeeResponse other = (MobileWithdrawFeeInFeeResponse) o;
            // Map equality compares entries, so two distinct maps with the same keys and fees
            // count as equal.
            if (!Intrinsics.areEqual(this.bankAccountsFees, other.bankAccountsFees)) {
                return false;
            } else {
                return this.fastFee == other.fastFee;
            }
        }
    }
}
