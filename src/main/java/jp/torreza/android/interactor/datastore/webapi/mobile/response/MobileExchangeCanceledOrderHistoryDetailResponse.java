/*
 * Holds one canceled exchange order as read from a JSON body, with two timestamps kept as doubles
 * and the other values as strings. Instances are immutable, and copy builds a new one after the
 * same non-null check on amount that the constructor makes. equals, hashCode and toString cover
 * all six fields in declaration order, so two instances built from the same JSON values compare
 * equal and hash alike.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

@JsonClass(generateAdapter = true)
public final class MobileExchangeCanceledOrderHistoryDetailResponse {

    public final double createdAt;

    public final double canceledAt;

    /**
     * Nullable, like orderType and pair: it stays null when the JSON omits the key or sends null,
     * and hashCode counts a null as 0.
     */
    public final String rate;

    /**
     * The only field that must be non-null; both the constructor and copy reject null before
     * anything is built.
     */
    public final String amount;

    public final String orderType;

    public final String pair;

    public MobileExchangeCanceledOrderHistoryDetailResponse(
        @Json(name = "created_at") double createdAt,
        @Json(name = "canceled_at") double canceledAt,
        String rate,
        String amount,
        @Json(name = "order_type") String orderType,
        String pair
    ) {
        // Runs before any field is assigned, so a null amount throws without leaving a partly
        // built object; rate, orderType and pair are stored as given, null included.
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.createdAt = createdAt;
        this.canceledAt = canceledAt;
        this.rate = rate;
        this.amount = amount;
        this.orderType = orderType;
        this.pair = pair;
    }

    public final MobileExchangeCanceledOrderHistoryDetailResponse copy(
        @Json(name = "created_at") double createdAt,
        @Json(name = "canceled_at") double canceledAt, String rate, String amount,
        @Json(name = "order_type") String orderType, String pair) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MobileExchangeCanceledOrderHistoryDetailResponse(createdAt, canceledAt, rate,
            amount, orderType, pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileExchangeCanceledOrderHistoryDetailResponse)) {
            return false;
        }
        MobileExchangeCanceledOrderHistoryDetailResponse response =
            (MobileExchangeCanceledOrderHistoryDetailResponse) obj;
        // Boxing makes the comparison use Double.equals, which compares bit patterns: NaN equals
        // NaN, but 0.0 and -0.0 are unequal, in step with the doubleToLongBits hash below.
        if (!Intrinsics.areEqual((Object) this.createdAt, (Object) response.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.canceledAt, (Object) response.canceledAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, response.rate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, response.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderType, response.orderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pair, response.pair)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int rateHash;
        long doubleToLongBits = Double.doubleToLongBits(this.createdAt);
        // Each double is folded as (int)(bits ^ (bits >>> 32)), the Double.hashCode formula.
        // Example: createdAt 0.0 folds to 0; canceledAt 1.0 has bits 0x3FF0000000000000 and folds
        // to 1072693248, so result is 0 * 31 + 1072693248.
        int result = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (Double.doubleToLongBits(this.canceledAt) ^ (Double.doubleToLongBits(this.canceledAt) >>> 32)));
        String rate = this.rate;
        int hash = 0;
        if (rate == null) {
            rateHash = 0;
        } else {
            rateHash = rate.hashCode();
        }
        // The running value is multiplied by 31, has rateHash added, and is multiplied by 31 again
        // before it is handed with amount to HashUtils.accumulate. The rest continues the
        // add-then-multiply-by-31 chain, using 0 for a null orderType or pair.
        int amountResult = HashUtils.accumulate(this.amount, ((result * 31) + rateHash) * 31, 31);
        String orderType = this.orderType;
        if (orderType == null) {
            hash = 0;
        } else {
            hash = orderType.hashCode();
        }
        int orderTypeResult = (amountResult + hash) * 31;
        String pair = this.pair;
        if (pair == null) {
            hash = 0;
        } else {
            hash = pair.hashCode();
        }
        return orderTypeResult + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileExchangeCanceledOrderHistoryDetailResponse(createdAt=");
        builder.append(this.createdAt);
        builder.append(", canceledAt=");
        builder.append(this.canceledAt);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", orderType=");
        builder.append(this.orderType);
        builder.append(", pair=");
        // Earlier null fields print as "null" through StringBuilder.append; pair and the closing
        // parenthesis go through StringAppender.appendToString, whose return value is the result.
        return StringAppender.appendToString(builder, this.pair, ')');
    }
}
