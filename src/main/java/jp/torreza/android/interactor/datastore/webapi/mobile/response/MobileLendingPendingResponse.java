/*
 * Immutable value holder for a pending lending record from the mobile web API, read by Moshi
 * through its generated adapter. It has the fields of the match response except apply_id and
 * deadline: two long stamps, four required strings kept as text, an auto-lending flag and a
 * duration. equals, hashCode and toString cover all eight fields. Because every field is final,
 * copy builds a changed instance.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

/**
 * With generateAdapter set, Moshi uses MobileLendingPendingResponseJsonAdapter in this package for
 * this class.
 */
@JsonClass(generateAdapter = true)
public final class MobileLendingPendingResponse {
    public final long createdAt;
    public final String amount;
    public final long duration;
    public final boolean autoLending;
    public final String currency;
    public final long id;
    public final String pendingAmount;
    public final String rate;

    /**
     * The adapter relies on this parameter order: id, createdAt, currency, amount, pendingAmount,
     * rate, autoLending, duration. A null string throws before any field is assigned.
     */
    public MobileLendingPendingResponse(@Json(name = "id") long id, @Json(name = "created_at") long createdAt, @Json(name = "currency") String currency, @Json(name = "amount") String amount, @Json(name = "pending_amount") String pendingAmount, @Json(name = "rate") String rate, @Json(name = "auto_lending") boolean autoLending, @Json(name = "duration") long duration) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(pendingAmount, "pendingAmount");
        Intrinsics.checkNotNullParameter(rate, "rate");
        this.id = id;
        this.createdAt = createdAt;
        this.currency = currency;
        this.amount = amount;
        this.pendingAmount = pendingAmount;
        this.rate = rate;
        this.autoLending = autoLending;
        this.duration = duration;
    }

    /**
     * Every field must be passed, with no defaults, and the same four strings are null-checked as
     * in the constructor.
     */
    public final MobileLendingPendingResponse copy(@Json(name = "id") long id, @Json(name = "created_at") long createdAt, @Json(name = "currency") String currency, @Json(name = "amount") String amount, @Json(name = "pending_amount") String pendingAmount, @Json(name = "rate") String rate, @Json(name = "auto_lending") boolean autoLending, @Json(name = "duration") long duration) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(pendingAmount, "pendingAmount");
        Intrinsics.checkNotNullParameter(rate, "rate");
        return new MobileLendingPendingResponse(id, createdAt, currency, amount, pendingAmount, rate, autoLending, duration);
    }

    /**
     * Compares in constructor order, strings by content through Intrinsics.areEqual. The last
     * branch checks rate first, and only when it matches does it compare the flag and duration.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileLendingPendingResponse)) {
            return false;
        }
        MobileLendingPendingResponse mobileLendingPendingResponse = (MobileLendingPendingResponse) other;
        if (this.id != mobileLendingPendingResponse.id) {
            return false;
        }
        if (this.createdAt != mobileLendingPendingResponse.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, mobileLendingPendingResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileLendingPendingResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingAmount, mobileLendingPendingResponse.pendingAmount)) {
            return false;
        }
        if (Intrinsics.areEqual(this.rate, mobileLendingPendingResponse.rate)) {
            return this.autoLending == mobileLendingPendingResponse.autoLending && this.duration == mobileLendingPendingResponse.duration;
        }
        return false;
    }

    /**
     * Combines the same eight fields that equals compares, folding strings in through
     * HashUtils.combine. The flag adds 1 for true and 0 for false. duration is reduced as (int)(d
     * ^ (d >>> 32)), so a duration of 90 adds 90 after the final multiply by 31.
     */
    @Override
    public int hashCode() {
        int combine = HashUtils.combine(this.amount, HashUtils.combine(this.currency, ((Long.hashCode(this.id) * 31) + Long.hashCode(this.createdAt)) * 31, 31), 31);
        boolean autoLending = this.autoLending;
        int autoLendingHash = autoLending ? 1 : 0;
        if (autoLendingHash != 0) {
            autoLendingHash = 1;
        }
        int combine2 = HashUtils.combine(this.rate, HashUtils.combine(this.pendingAmount, combine, 31), 31) + autoLendingHash;
        long duration = this.duration;
        return (combine2 * 31) + ((int) (duration ^ (duration >>> 32)));
    }

    /**
     * Prints all eight fields as name=value in constructor order, with strings unquoted.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileLendingPendingResponse(id=").append(this.id).append(", createdAt=").append(this.createdAt).append(", currency=").append(this.currency).append(", amount=").append(this.amount).append(", pendingAmount=").append(this.pendingAmount).append(", rate=").append(this.rate).append(", autoLending=").append(this.autoLending).append(", duration=").append(this.duration).append(')');
        return sb.toString();
    }
}
