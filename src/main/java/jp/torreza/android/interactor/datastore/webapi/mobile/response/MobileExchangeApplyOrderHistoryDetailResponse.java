/*
 * Immutable record of one exchange order history entry, with a creation time as a double and rate,
 * amount, order type and pair as strings. Only amount is required non-null by the constructor and
 * copy; the other three strings may be null, and equals, hashCode and toString accept that.
 * Equality compares all five fields, the timestamp through boxed Double equality.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileExchangeApplyOrderHistoryDetailResponse {

    /**
     * Primitive, so a missing created_at cannot be stored as null; the adapter rejects that case
     * before construction.
     */
    public final double createdAt;

    public final String rate;

    public final String amount;

    public final String orderType;

    public final String pair;

    public MobileExchangeApplyOrderHistoryDetailResponse(@Json(name = "created_at") double createdAt, String rate, String amount, @Json(name = "order_type") String orderType, String pair) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.createdAt = createdAt;
        this.rate = rate;
        this.amount = amount;
        this.orderType = orderType;
        this.pair = pair;
    }

    public final MobileExchangeApplyOrderHistoryDetailResponse copy(@Json(name = "created_at") double createdAt, String rate, String amount, @Json(name = "order_type") String orderType, String pair) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MobileExchangeApplyOrderHistoryDetailResponse(createdAt, rate, amount, orderType, pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileExchangeApplyOrderHistoryDetailResponse)) {
            return false;
        }
        MobileExchangeApplyOrderHistoryDetailResponse mobileExchangeApplyOrderHistoryDetailResponse = (MobileExchangeApplyOrderHistoryDetailResponse) obj;
        // Boxing both values makes the comparison follow Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0, unlike the == operator.
        if (!Intrinsics.areEqual(Double.valueOf(this.createdAt), Double.valueOf(mobileExchangeApplyOrderHistoryDetailResponse.createdAt))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, mobileExchangeApplyOrderHistoryDetailResponse.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileExchangeApplyOrderHistoryDetailResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderType, mobileExchangeApplyOrderHistoryDetailResponse.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pair, mobileExchangeApplyOrderHistoryDetailResponse.pair)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same formula as Double.hashCode: the high and low 32 bits of the bit pattern are XORed.
        // For example, 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 before the multiply by
        // 31.
        long bits = Double.doubleToLongBits(this.createdAt);
        int createdAtHash = ((int) (bits ^ (bits >>> 32))) * 31;
        String rate = this.rate;
        int i = 0;
        // rate's hash, or 0 when rate is null, is added before the multiply; that result and
        // amount are then passed to HashUtils.combine.
        int hash = HashUtils.combine(this.amount, (createdAtHash + (rate == null ? 0 : rate.hashCode())) * 31, 31);
        String orderType = this.orderType;
        int i2 = (hash + (orderType == null ? 0 : orderType.hashCode())) * 31;
        String pair = this.pair;
        // i stays 0 when pair is null, so a null pair adds nothing to the final sum.
        if (pair != null) {
            i = pair.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // Null strings print as null; the last field and the closing ')' go through
        // StringAppender.appendLast, whose return value is the result.
        StringBuilder builder = new StringBuilder("MobileExchangeApplyOrderHistoryDetailResponse(createdAt=");
        builder.append(this.createdAt);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", orderType=");
        builder.append(this.orderType);
        builder.append(", pair=");
        return StringAppender.appendLast(builder, this.pair, ')');
    }
}
