/*
 * Wrapper around the nested fee object stored under the "fee" key of a withdrawal-fee response.
 * MobileWithdrawFeeResponseJsonAdapter builds it only after confirming that fee is non-null.
 * Equality and hashing delegate to the nested object.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
        generateAdapter = true
)
public final class MobileWithdrawFeeResponse {

    public final MobileWithdrawFeeInFeeResponse fee;

    /**
     * No null check here. The adapter rejects a missing or null fee before calling this
     * constructor.
     */
    public MobileWithdrawFeeResponse(MobileWithdrawFeeInFeeResponse fee) {
        super();
        this.fee = fee;
    }

    @Override
    public String toString() {
        StringBuilder capacity = (new StringBuilder(60)).append("MobileWithdrawFeeResponse");
        String message = capacity.append("(").append("fee=").append(this.fee).append(")").toString();
        return message;
    }

    @Override
    public int hashCode() {
        // Delegates to the nested object, so the result equals h*31+fastFee, where h is the hash
        // of the inner fee map.
        return this.fee.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MobileWithdrawFeeResponse)) {
            return false;
        } else {
            MobileWithdrawFeeResponse other = (MobileWithdrawFeeResponse) o;
            return Intrinsics.areEqual(this.fee, other.fee);
        }
    }
}
