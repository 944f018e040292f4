/*
 * Holds one fiat deposit history entry parsed from JSON, with value-based equality, hashing and a
 * readable string form. Instances are immutable. currency and amount must be non-null, while
 * jpyAmount, bankFee and status may be null. The companion JSON adapter builds instances through
 * the constructor. Because the fields cannot be reassigned, copy is the way to get a changed
 * instance.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.StringAppender;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import navigation.HashUtils;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileDepositFiatHistoryDetailResponse {

    /**
     * Held as a primitive double, so it is never null; JSON maps it from "created_at".
     */
    public final double createdAt;

    public final String currency;

    public final String amount;

    public final String jpyAmount;

    public final String bankFee;

    public final String status;

    /**
     * A null currency or amount throws an exception naming the parameter before any field is set.
     * The other three strings are stored as given, null included.
     */
    public MobileDepositFiatHistoryDetailResponse(@Json(name = "created_at") double createdAt, String currency, String amount, @Json(name = "jpy_amount") String jpyAmount, @Json(name = "bank_fee") String bankFee, String status) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.createdAt = createdAt;
        this.currency = currency;
        this.amount = amount;
        this.jpyAmount = jpyAmount;
        this.bankFee = bankFee;
        this.status = status;
    }

    /**
     * Takes every field explicitly and applies the same null checks as the constructor, so a copy
     * is only as valid as its arguments.
     */
    public final MobileDepositFiatHistoryDetailResponse copy(@Json(name = "created_at") double createdAt,
                                                             String currency,
                                                             String amount,
                                                             @Json(name = "jpy_amount") String jpyAmount,
                                                             @Json(name = "bank_fee") String bankFee,
                                                             String status) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MobileDepositFiatHistoryDetailResponse(createdAt, currency, amount, jpyAmount, bankFee, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDepositFiatHistoryDetailResponse)) {
            return false;
        }
        MobileDepositFiatHistoryDetailResponse response = (MobileDepositFiatHistoryDetailResponse) obj;
        // Boxing makes this use Double.equals, which compares bit patterns. NaN therefore equals
        // NaN, while 0.0 and -0.0 count as different, which matches the doubleToLongBits hash
        // below.
        if (!Intrinsics.areEqual((Object) this.createdAt, (Object) response.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, response.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, response.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jpyAmount, response.jpyAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankFee, response.bankFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64 bits of createdAt into an int the same way Double.hashCode does, then mixes
        // in currency and amount with multiplier 31.
        long doubleToLongBits = Double.doubleToLongBits(this.createdAt);
        int hash = HashUtils.addHash(this.amount, HashUtils.addHash(this.currency, ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31, 31), 31);
        String jpyAmount = this.jpyAmount;
        int statusHash = 0;
        // Each nullable field adds 0 when null. The running total is multiplied by 31 before the
        // next field is added, so field order changes the result; status is added last with no
        // final multiply.
        int withJpyAmount = (hash + (jpyAmount == null ? 0 : jpyAmount.hashCode())) * 31;
        String bankFee = this.bankFee;
        int withBankFee = (withJpyAmount + (bankFee == null ? 0 : bankFee.hashCode())) * 31;
        String status = this.status;
        if (status != null) {
            statusHash = status.hashCode();
        }
        return withBankFee + statusHash;
    }

    @Override
    public String toString() {
        // Produces "MobileDepositFiatHistoryDetailResponse(createdAt=..., currency=..., ...,
        // status=...)" in field order. A null among the first five fields prints as "null" through
        // StringBuilder.append.
        StringBuilder builder = new StringBuilder("MobileDepositFiatHistoryDetailResponse(createdAt=");
        builder.append(this.createdAt);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", jpyAmount=");
        builder.append(this.jpyAmount);
        builder.append(", bankFee=");
        builder.append(this.bankFee);
        builder.append(", status=");
        return StringAppender.appendToString(builder, this.status, ')');
    }
}
