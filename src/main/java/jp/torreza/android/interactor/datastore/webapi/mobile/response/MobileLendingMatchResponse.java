/*
 * Immutable value holder for one lending match record from the mobile web API. Moshi builds it
 * through the generated adapter that the JsonClass annotation points to. Each constructor
 * parameter carries the JSON key it is read from. The four string fields must be non-null, and
 * amounts and the rate stay as the text received, with no numeric parsing. equals, hashCode and
 * toString all cover the same ten fields, and because every field is final, copy is how a changed
 * instance is made.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

/**
 * With generateAdapter set, Moshi uses MobileLendingMatchResponseJsonAdapter in this package
 * rather than reflecting over the fields.
 */
@JsonClass(generateAdapter = true)
public final class MobileLendingMatchResponse {
    public final long applyId;
    public final boolean autoLending;
    public final String currency;
    public final String amount;
    public final long duration;
    public final long createdAt;
    public final long id;
    public final String pendingAmount;
    public final String rate;
    public final long deadline;

    /**
     * The adapter calls this constructor in parameter order, not field order: id, createdAt,
     * currency, amount, applyId, pendingAmount, rate, deadline, autoLending, duration. A null
     * string throws before any field is assigned, so no partly built object exists.
     */
    public MobileLendingMatchResponse(@Json(name = "id") long id, @Json(name = "created_at") long createdAt, @Json(name = "currency") String currency, @Json(name = "amount") String amount, @Json(name = "apply_id") long applyId, @Json(name = "pending_amount") String pendingAmount, @Json(name = "rate") String rate, @Json(name = "deadline") long deadline, @Json(name = "auto_lending") boolean autoLending, @Json(name = "duration") long duration) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(pendingAmount, "pendingAmount");
        Intrinsics.checkNotNullParameter(rate, "rate");
        this.id = id;
        this.createdAt = createdAt;
        this.currency = currency;
        this.amount = amount;
        this.applyId = applyId;
        this.pendingAmount = pendingAmount;
        this.rate = rate;
        this.deadline = deadline;
        this.autoLending = autoLending;
        this.duration = duration;
    }

    /**
     * Takes every field explicitly, with no defaults, and applies the same null checks as the
     * constructor. To change one value, pass the current values for the other nine.
     */
    public final MobileLendingMatchResponse copy(@Json(name = "id") long id, @Json(name = "created_at") long createdAt, @Json(name = "currency") String currency, @Json(name = "amount") String amount, @Json(name = "apply_id") long applyId, @Json(name = "pending_amount") String pendingAmount, @Json(name = "rate") String rate, @Json(name = "deadline") long deadline, @Json(name = "auto_lending") boolean autoLending, @Json(name = "duration") long duration) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(pendingAmount, "pendingAmount");
        Intrinsics.checkNotNullParameter(rate, "rate");
        return new MobileLendingMatchResponse(id, createdAt, currency, amount, applyId, pendingAmount, rate, deadline, autoLending, duration);
    }

    /**
     * Compares field by field in constructor order and stops at the first difference. Strings are
     * compared by content through Intrinsics.areEqual and primitives with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also rejects null, and since the class is final no subclass instance can pass it.
        if (!(other instanceof MobileLendingMatchResponse)) {
            return false;
        }
        MobileLendingMatchResponse mobileLendingMatchResponse = (MobileLendingMatchResponse) other;
        if (this.id != mobileLendingMatchResponse.id) {
            return false;
        }
        if (this.createdAt != mobileLendingMatchResponse.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, mobileLendingMatchResponse.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileLendingMatchResponse.amount)) {
            return false;
        }
        if (this.applyId != mobileLendingMatchResponse.applyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingAmount, mobileLendingMatchResponse.pendingAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, mobileLendingMatchResponse.rate)) {
            return false;
        }
        if (this.deadline != mobileLendingMatchResponse.deadline) {
            return false;
        }
        return this.autoLending == mobileLendingMatchResponse.autoLending && this.duration == mobileLendingMatchResponse.duration;
    }

    /**
     * Mixes the same ten fields that equals compares, multiplying the running value by 31 between
     * steps and folding strings in through HashUtils.combine. Each long is reduced as (int)(v ^ (v
     * >>> 32)), the value Long.hashCode gives; an applyId of 7 contributes 7 because its high 32
     * bits are zero.
     */
    @Override
    public int hashCode() {
        int combine = HashUtils.combine(this.amount, HashUtils.combine(this.currency, ((Long.hashCode(this.id) * 31) + Long.hashCode(this.createdAt)) * 31, 31), 31);
        long applyId = this.applyId;
        int combine2 = HashUtils.combine(this.rate, HashUtils.combine(this.pendingAmount, (combine + ((int) (applyId ^ (applyId >>> 32)))) * 31, 31), 31);
        long deadline = this.deadline;
        int withDeadline = (combine2 + ((int) (deadline ^ (deadline >>> 32)))) * 31;
        boolean autoLending = this.autoLending;
        // true becomes 1 and false becomes 0; the branch below only rewrites 1 as 1.
        int autoLendingHash = autoLending ? 1 : 0;
        if (autoLendingHash != 0) {
            autoLendingHash = 1;
        }
        int withAutoLending = (withDeadline + autoLendingHash) * 31;
        long duration = this.duration;
        return withAutoLending + ((int) (duration ^ (duration >>> 32)));
    }

    /**
     * Prints every field as name=value in constructor order. Strings are printed without quotes,
     * so an amount of "1.5" shows as amount=1.5.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileLendingMatchResponse(id=").append(this.id).append(", createdAt=").append(this.createdAt).append(", currency=").append(this.currency).append(", amount=").append(this.amount).append(", applyId=").append(this.applyId).append(", pendingAmount=").append(this.pendingAmount).append(", rate=").append(this.rate).append(", deadline=").append(this.deadline).append(", autoLending=").append(this.autoLending).append(", duration=").append(this.duration).append(')');
        return sb.toString();
    }
}
