/*
 * Immutable record of one buy order's history detail: a numeric creation time, two currency
 * strings, price and amount kept as strings, and an optional status. The @Json annotations map the
 * snake_case keys onto constructor parameters for the Moshi-generated adapter. equals, hashCode
 * and toString all cover the same six fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBuyOrderHistoryDetailResponse {
    /**
     * Equality compares boxed Double values, so Double.equals rules apply: NaN equals NaN, while
     * 0.0 and -0.0 differ.
     */
    public final double createdAt;
    public final String originalCurrency;
    /**
     * Price and amount are compared as text, so "1.0" and "1.00" count as different values.
     */
    public final String price;
    /**
     * Status is the one string that is not null-checked in the constructor or in copy, so it may
     * be null.
     */
    public final String status;
    public final String tradingCurrency;
    public final String amount;

    public MobileBuyOrderHistoryDetailResponse(@Json(name = "created_at") double createdAt, @Json(name = "trading_currency") String tradingCurrency, @Json(name = "original_currency") String originalCurrency, String price, String amount, String status) {
        // These checks throw before any field is assigned when a required string argument is null.
        Intrinsics.checkNotNullParameter(tradingCurrency, "tradingCurrency");
        Intrinsics.checkNotNullParameter(originalCurrency, "originalCurrency");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.createdAt = createdAt;
        this.tradingCurrency = tradingCurrency;
        this.originalCurrency = originalCurrency;
        this.price = price;
        this.amount = amount;
        this.status = status;
    }

    /**
     * Builds a new instance with the same null checks. Every argument must be passed explicitly;
     * none falls back to this instance's current value.
     */
    public final MobileBuyOrderHistoryDetailResponse copy(@Json(name = "created_at") double createdAt, @Json(name = "trading_currency") String tradingCurrency, @Json(name = "original_currency") String originalCurrency, String price, String amount, String status) {
        Intrinsics.checkNotNullParameter(tradingCurrency, "tradingCurrency");
        Intrinsics.checkNotNullParameter(originalCurrency, "originalCurrency");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MobileBuyOrderHistoryDetailResponse(createdAt, tradingCurrency, originalCurrency, price, amount, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBuyOrderHistoryDetailResponse)) {
            return false;
        }
        MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse = (MobileBuyOrderHistoryDetailResponse) obj;
        return Intrinsics.areEqual(Double.valueOf(this.createdAt), Double.valueOf(mobileBuyOrderHistoryDetailResponse.createdAt)) && Intrinsics.areEqual(this.tradingCurrency, mobileBuyOrderHistoryDetailResponse.tradingCurrency) && Intrinsics.areEqual(this.originalCurrency, mobileBuyOrderHistoryDetailResponse.originalCurrency) && Intrinsics.areEqual(this.price, mobileBuyOrderHistoryDetailResponse.price) && Intrinsics.areEqual(this.amount, mobileBuyOrderHistoryDetailResponse.amount) && Intrinsics.areEqual(this.status, mobileBuyOrderHistoryDetailResponse.status);
    }

    /**
     * Folds createdAt, tradingCurrency, originalCurrency, price and amount through combineHash
     * with multiplier 31, then adds the hash of status. Every field that equals compares is
     * included, so equal objects produce equal hashes.
     */
    @Override
    public int hashCode() {
        // status is nullable and hashes to 0 when absent
        return (this.status == null ? 0 : this.status.hashCode()) + HashUtils.combineHash(this.amount, HashUtils.combineHash(this.price, HashUtils.combineHash(this.originalCurrency, HashUtils.combineHash(this.tradingCurrency, Double.valueOf(this.createdAt).hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileBuyOrderHistoryDetailResponse(createdAt=");
        builder.append(this.createdAt);
        builder.append(", tradingCurrency=");
        builder.append(this.tradingCurrency);
        builder.append(", originalCurrency=");
        builder.append(this.originalCurrency);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", status=");
        return StringAppender.appendToString(builder, this.status, ')');
    }
}
