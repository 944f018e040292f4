/*
 * Holds one transaction record of seven fields as an immutable value with data-class style copy,
 * field-by-field equality, hashing and text form. Only expired_at needs a JSON name annotation,
 * because the other keys are taken from the field names.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * One Melvalia transaction. amount and status must be non-null, while code and url may be null,
 * which both equals and hashCode allow.
 */
@JsonClass(generateAdapter = true)
public final class MobileMelvaliaTransactionResponse {
    public final int id;
    public final String amount;
    public final int fee;
    public final String code;
    public final String url;
    public final String status;
    public final int expiredAt;

    public MobileMelvaliaTransactionResponse(
            int id, String amount, int fee, String code, String url, String status,
            @Json(name = "expired_at") int expiredAt
    ) {
        // The constructor throws before any field is assigned if amount or status is null, so no
        // partially built instance escapes.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.amount = amount;
        this.fee = fee;
        this.code = code;
        this.url = url;
        this.status = status;
        this.expiredAt = expiredAt;
    }

    public final MobileMelvaliaTransactionResponse copy(
            int id, String amount, int fee, String code, String url, String status,
            @Json(name = "expired_at") int expiredAt
    ) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(status, "status");
        return new MobileMelvaliaTransactionResponse(id, amount, fee, code, url, status, expiredAt);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileMelvaliaTransactionResponse)) return false;

        MobileMelvaliaTransactionResponse mobileMelvaliaTransactionResponse = (MobileMelvaliaTransactionResponse) other;
        // All seven fields take part in declaration order, with the int comparisons for id and fee
        // interleaved among the string comparisons. The first mismatch returns false.
        if (this.id != mobileMelvaliaTransactionResponse.id) return false;
        if (!Intrinsics.areEqual(this.amount, mobileMelvaliaTransactionResponse.amount))
            return false;
        if (this.fee != mobileMelvaliaTransactionResponse.fee) return false;
        if (!Intrinsics.areEqual(this.code, mobileMelvaliaTransactionResponse.code))
            return false;
        if (!Intrinsics.areEqual(this.url, mobileMelvaliaTransactionResponse.url))
            return false;
        if (!Intrinsics.areEqual(this.status, mobileMelvaliaTransactionResponse.status))
            return false;
        if (this.expiredAt != mobileMelvaliaTransactionResponse.expiredAt) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31 between steps. Amount and
        // status go through HashUtils.combine, while code and url are handled inline.
        int combine = (HashUtils.combine(this.amount, this.id * 31, 31) + this.fee) * 31;
        String str = this.code;
        // A null code contributes 0 instead of throwing, and url below gets the same treatment.
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        // expiredAt is added after the final combine without a 31 factor, so expiredAt values 5
        // and 6 give hashes that differ by exactly 1 when all other fields are equal.
        return HashUtils.combine(
                this.status,
                (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31,
                31
        ) + this.expiredAt;
    }

    @Override
    public String toString() {
        // The labelled field list is built here up to the expiredAt label. The expiredAt value and
        // the closing parenthesis are handed to StringAppender.format to finish the text.
        return StringAppender.format(new StringBuilder("MobileMelvaliaTransactionResponse(id=").append(this.id)
                .append(", amount=").append(this.amount)
                .append(", fee=").append(this.fee)
                .append(", code=").append(this.code)
                .append(", url=").append(this.url)
                .append(", status=").append(this.status)
                .append(", expiredAt="), this.expiredAt, ')');
    }
}
