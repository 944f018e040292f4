/*
 * Immutable record of one transaction: an int id, fee and expiredAt, a required amount and status,
 * and optional storeType, code and url strings. The constructor enforces the two required strings.
 * copy builds a fresh instance from a full set of arguments. equals, hashCode and toString all
 * cover the same eight fields in the same order. The @Json names on the parameters match the
 * store_type and expired_at keys that the matching adapter reads.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * MobileConvenienceStoreTransactionResponse.
 */
@JsonClass(generateAdapter = true)
public final class MobileConvenienceStoreTransactionResponse {
    /**
     * id.
     */
    public final int id;
    /**
     * amount.
     */
    public final String amount;
    /**
     * fee.
     */
    public final int fee;
    /**
     * storeType.
     */
    public final String storeType;
    /**
     * code.
     */
    public final String code;
    /**
     * url.
     */
    public final String url;
    /**
     * status.
     */
    public final String status;
    /**
     * expiredAt.
     */
    public final int expiredAt;

    /**
     * Build MobileConvenienceStoreTransactionResponse.
     */
    public MobileConvenienceStoreTransactionResponse(int id, String amount, int fee, @Json(name = "store_type") String storeType, String code, String url, String status, @Json(name = "expired_at") int expiredAt) {
        // Only amount and status are checked. storeType, code and url may be null, and the three
        // int fields cannot be. A null amount or status throws from the Kotlin intrinsic before
        // any field is assigned.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.amount = amount;
        this.fee = fee;
        this.storeType = storeType;
        this.code = code;
        this.url = url;
        this.status = status;
        this.expiredAt = expiredAt;
    }

    /**
     * Every field must be passed explicitly; there are no defaults. The same two null checks run
     * here and again in the constructor it calls.
     */
    public final MobileConvenienceStoreTransactionResponse copy(int id, String amount, int fee, @Json(name = "store_type") String storeType, String code, String url, String status, @Json(name = "expired_at") int expiredAt) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(status, "status");
        return new MobileConvenienceStoreTransactionResponse(id, amount, fee, storeType, code, url, status, expiredAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileConvenienceStoreTransactionResponse)) {
            return false;
        }
        MobileConvenienceStoreTransactionResponse mobileConvenienceStoreTransactionResponse = (MobileConvenienceStoreTransactionResponse)obj;
        // Primitive fields compare with !=, and reference fields with Intrinsics.areEqual, which
        // counts two nulls as equal. The first field that differs ends the comparison with false.
        if (id != mobileConvenienceStoreTransactionResponse.id)
            return false;
        if (!Intrinsics.areEqual(amount, mobileConvenienceStoreTransactionResponse.amount))
            return false;
        if (fee != mobileConvenienceStoreTransactionResponse.fee)
            return false;
        if (!Intrinsics.areEqual(storeType, mobileConvenienceStoreTransactionResponse.storeType))
            return false;
        if (!Intrinsics.areEqual(code, mobileConvenienceStoreTransactionResponse.code))
            return false;
        if (!Intrinsics.areEqual(url, mobileConvenienceStoreTransactionResponse.url))
            return false;
        if (!Intrinsics.areEqual(status, mobileConvenienceStoreTransactionResponse.status))
            return false;
        if (expiredAt != mobileConvenienceStoreTransactionResponse.expiredAt)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, id 2 and an
        // amount of "5" (hash 53) give 2*31+53 = 115, and a fee of 10 then gives 115*31+10 = 3575.
        int result = id;
        result = result * 31 + amount.hashCode();
        result = result * 31 + fee;
        // Nullable strings contribute 0 when null, matching equals, which treats two nulls as
        // equal.
        result = result * 31 + (storeType == null ? 0 : storeType.hashCode());
        result = result * 31 + (code == null ? 0 : code.hashCode());
        result = result * 31 + (url == null ? 0 : url.hashCode());
        result = result * 31 + status.hashCode();
        result = result * 31 + expiredAt;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists all eight fields in declaration order; null optional strings print as null.
        sb.append("MobileConvenienceStoreTransactionResponse(id=");
        sb.append(id);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", fee=");
        sb.append(fee);
        sb.append(", storeType=");
        sb.append(storeType);
        sb.append(", code=");
        sb.append(code);
        sb.append(", url=");
        sb.append(url);
        sb.append(", status=");
        sb.append(status);
        sb.append(", expiredAt=");
        sb.append(expiredAt);
        sb.append(')');
        return sb.toString();
    }
}
