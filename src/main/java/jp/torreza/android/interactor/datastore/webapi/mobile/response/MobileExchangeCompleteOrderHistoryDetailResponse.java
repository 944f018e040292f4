/*
 * Holds one completed exchange order from a JSON body: a numeric created_at and seven strings.
 * rate, amount, jpyAmount and fee must be non-null, which the constructor checks and copy checks
 * again before it delegates; side, completeType and pair may be null. equals, hashCode and
 * toString cover all eight fields in declaration order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

@JsonClass(generateAdapter = true)
public final class MobileExchangeCompleteOrderHistoryDetailResponse {

    public final double createdAt;

    /**
     * A required string; like amount, jpyAmount and fee, it is stored as received and never parsed
     * as a number in this class.
     */
    public final String rate;

    public final String amount;

    public final String jpyAmount;

    public final String fee;

    /**
     * Nullable, like completeType and pair; each is null when its key is absent from the JSON or
     * holds null.
     */
    public final String side;

    public final String completeType;

    public final String pair;

    public MobileExchangeCompleteOrderHistoryDetailResponse(
        @Json(name = "created_at") double createdAt, String rate, String amount,
        @Json(name = "jpy_amount") String jpyAmount, String fee, String side,
        @Json(name = "complete_type") String completeType, String pair) {
        // All four checks run before any field is assigned, so the first null among rate, amount,
        // jpyAmount and fee throws and no object is created.
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(jpyAmount, "jpyAmount");
        Intrinsics.checkNotNullParameter(fee, "fee");
        this.createdAt = createdAt;
        this.rate = rate;
        this.amount = amount;
        this.jpyAmount = jpyAmount;
        this.fee = fee;
        this.side = side;
        this.completeType = completeType;
        this.pair = pair;
    }

    public final MobileExchangeCompleteOrderHistoryDetailResponse copy(
        @Json(name = "created_at") double createdAt, String rate, String amount,
        @Json(name = "jpy_amount") String jpyAmount, String fee, String side,
        @Json(name = "complete_type") String completeType, String pair) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(jpyAmount, "jpyAmount");
        Intrinsics.checkNotNullParameter(fee, "fee");
        return new MobileExchangeCompleteOrderHistoryDetailResponse(createdAt, rate, amount, jpyAmount, fee, side, completeType, pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileExchangeCompleteOrderHistoryDetailResponse)) {
            return false;
        }
        MobileExchangeCompleteOrderHistoryDetailResponse orderHistoryDetailResponse =
            (MobileExchangeCompleteOrderHistoryDetailResponse) obj;
        // Boxing makes the timestamp compare through Double.equals, so NaN equals NaN while 0.0
        // and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.createdAt, (Object) orderHistoryDetailResponse.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, orderHistoryDetailResponse.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, orderHistoryDetailResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jpyAmount, orderHistoryDetailResponse.jpyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, orderHistoryDetailResponse.fee)) {
            return false;
        }
        // side, completeType and pair may be null on either side; Intrinsics.areEqual treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(this.side, orderHistoryDetailResponse.side)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeType, orderHistoryDetailResponse.completeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pair, orderHistoryDetailResponse.pair)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int sideHash;
        long doubleToLongBits = Double.doubleToLongBits(this.createdAt);
        // Starts from the folded createdAt bits times 31, then passes rate, amount, jpyAmount and
        // fee in turn to HashUtils.accumulate, each call receiving the previous result. For
        // example, createdAt 0.0 gives a starting value of 0.
        int feeResult = HashUtils.accumulate(this.fee, HashUtils.accumulate(this.jpyAmount, HashUtils.accumulate(this.amount, HashUtils.accumulate(this.rate, ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31, 31), 31), 31), 31);
        String side = this.side;
        int hash = 0;
        // A null contributes 0. Each sum is multiplied by 31 before the next field is added, and
        // pair is added last without a further multiply.
        if (side == null) {
            sideHash = 0;
        } else {
            sideHash = side.hashCode();
        }
        int sideResult = (feeResult + sideHash) * 31;
        String completeType = this.completeType;
        if (completeType == null) {
            hash = 0;
        } else {
            hash = completeType.hashCode();
        }
        // With side, completeType and pair all null, the result is feeResult * 961, because each
        // null adds 0 and two multiplies by 31 remain.
        int completeTypeResult = (sideResult + hash) * 31;
        String pair = this.pair;
        if (pair == null) {
            hash = 0;
        } else {
            hash = pair.hashCode();
        }
        return completeTypeResult + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileExchangeCompleteOrderHistoryDetailResponse(createdAt=");
        // Prints through StringBuilder.append(double), so a large timestamp appears in scientific
        // notation such as 1.5E9.
        builder.append(this.createdAt);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", jpyAmount=");
        builder.append(this.jpyAmount);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", side=");
        builder.append(this.side);
        builder.append(", completeType=");
        builder.append(this.completeType);
        builder.append(", pair=");
        // The final field and the closing parenthesis go through StringAppender.appendToString,
        // whose return value is the result.
        return StringAppender.appendToString(builder, this.pair, ')');
    }

}
