/*
 * Immutable group of four Decimal values, amount, fee, price and rate, read and written by a
 * Moshi-generated adapter. The constructor stores its arguments without null checks. equals
 * compares all four through Intrinsics.areEqual, and hashCode combines them in field order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.Decimal;

import util.hash.HashCombiner;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBuySellRateResponse {
    public final Decimal amount;
    public final Decimal fee;
    public final Decimal price;
    public final Decimal rate;

    public MobileBuySellRateResponse(Decimal amount, Decimal fee, Decimal price, Decimal rate) {
        this.amount = amount;
        this.fee = fee;
        this.price = price;
        this.rate = rate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBuySellRateResponse)) {
            return false;
        }
        MobileBuySellRateResponse mobileBuySellRateResponse = (MobileBuySellRateResponse) obj;
        // Fields are compared in declaration order, and the comparison stops at the first
        // mismatch. Each comparison uses Decimal's own equals.
        return Intrinsics.areEqual(this.amount, mobileBuySellRateResponse.amount) && Intrinsics.areEqual(this.fee, mobileBuySellRateResponse.fee) && Intrinsics.areEqual(this.price, mobileBuySellRateResponse.price) && Intrinsics.areEqual(this.rate, mobileBuySellRateResponse.rate);
    }

    @Override
    public int hashCode() {
        // Starts with the hash of amount times 31, folds in fee and then price with combineHash
        // using multiplier 31, and finally adds the hash of rate. All four fields that equals
        // compares feed into the result.
        return this.rate.hashCode() + HashCombiner.combineHash(this.price, HashCombiner.combineHash(this.fee, this.amount.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order, each through StringBuilder.append(Object),
        // so the text shown comes from each Decimal's toString.
        StringBuilder builder = new StringBuilder("MobileBuySellRateResponse(amount=");
        builder.append(this.amount);
        builder.append(", fee=");
        builder.append(this.fee);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", rate=");
        builder.append(this.rate);
        builder.append(')');
        return builder.toString();
    }
}
