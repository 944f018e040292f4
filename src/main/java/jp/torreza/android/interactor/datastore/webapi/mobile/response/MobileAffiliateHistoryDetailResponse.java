/*
 * Describes one affiliate history entry: a numeric created_at value, an optional conversion type,
 * a currency, an amount and a JPY amount kept as strings, and an optional status. currency, amount
 * and jpyAmount must be non-null, while conversionType and status may be null. equals, hashCode
 * and toString cover all six fields and handle null for the optional ones. The amounts stay as
 * text, so this class does no arithmetic or rounding on them.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.decimal.StringAppender;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dtoのレスポンス用、フィールドの退避場所
 */
@JsonClass(generateAdapter = true)
public final class MobileAffiliateHistoryDetailResponse {
    public final String amount;
    /**
     * May be null; neither the constructor nor copy checks it.
     */
    public final String conversionType;
    public final double createdAt;
    public final String currency;
    public final String jpyAmount;
    /**
     * May be null, like conversionType.
     */
    public final String status;

    /**
     * Only currency, amount and jpyAmount are null-checked. createdAt is a primitive double, so it
     * cannot be null.
     */
    public MobileAffiliateHistoryDetailResponse(@Json(name = "created_at") double createdAt, @Json(name = "conversion_type") String conversionType, String currency, String amount, @Json(name = "jpy_amount") String jpyAmount, String status) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(jpyAmount, "jpyAmount");
        this.createdAt = createdAt;
        this.conversionType = conversionType;
        this.currency = currency;
        this.amount = amount;
        this.jpyAmount = jpyAmount;
        this.status = status;
    }

    /**
     * Returns a new instance with the same null rules as the constructor; the receiver is not
     * modified.
     */
    public final MobileAffiliateHistoryDetailResponse copy(@Json(name = "created_at") double createdAt, @Json(name = "conversion_type") String conversionType, String currency, String amount, @Json(name = "jpy_amount") String jpyAmount, String status) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(jpyAmount, "jpyAmount");
        return new MobileAffiliateHistoryDetailResponse(createdAt, conversionType, currency, amount, jpyAmount, status);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAffiliateHistoryDetailResponse)) {
            return false;
        }
        MobileAffiliateHistoryDetailResponse response = (MobileAffiliateHistoryDetailResponse) o;
        // createdAt is boxed before comparing, so Double.equals decides: NaN equals NaN and 0.0
        // differs from -0.0, unlike a plain == on doubles.
        return Intrinsics.areEqual((Object) this.createdAt, (Object) response.createdAt) && Intrinsics.areEqual(this.conversionType, response.conversionType) && Intrinsics.areEqual(this.currency, response.currency) && Intrinsics.areEqual(this.amount, response.amount) && Intrinsics.areEqual(this.jpyAmount, response.jpyAmount) && Intrinsics.areEqual(this.status, response.status);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the 64-bit pattern of createdAt to an int as bits ^ (bits >>> 32), the same as
        // Double.hashCode. For 0.0 the bits are 0, so the starting value is just the
        // conversionType hash.
        long doubleToLongBits = Double.doubleToLongBits(this.createdAt);
        String str = this.conversionType;
        // The later fields are mixed in through HashUtils.combineHash with 31 as the last
        // argument, in the order currency, amount, jpyAmount. A null conversionType adds 0 instead
        // of throwing.
        int result = HashUtils.combineHash(this.jpyAmount, HashUtils.combineHash(this.amount,
                HashUtils.combineHash(this.currency, ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31);
        String statusValue = this.status;
        // A null status likewise adds 0 at the end.
        return result + (statusValue != null ? statusValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAffiliateHistoryDetailResponse(createdAt=");
        builder.append(this.createdAt);
        builder.append(", conversionType=");
        builder.append(this.conversionType);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", jpyAmount=");
        builder.append(this.jpyAmount);
        builder.append(", status=");
        return StringAppender.appendToString(builder, this.status, ')');
    }
}
