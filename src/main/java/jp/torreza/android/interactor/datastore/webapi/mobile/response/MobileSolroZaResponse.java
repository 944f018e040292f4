/*
 * Holds one history entry as four long values and four required strings, each read from a
 * snake_case server key through its @Json name. The constructor and copy reject null for amount,
 * amountRepaid, currency and rate, and the long fields are primitives. This lets equals, hashCode
 * and toString use every field without null guards. Amounts and the rate stay text, so no numeric
 * parsing or rounding happens here.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileSolroZaResponse {
    public final long id;
    /**
     * createdAt, duration and endDatetime are plain longs stored as received; this class does not
     * convert them to any time unit.
     */
    public final long createdAt;
    public final String amount;
public final String amountRepaid;
public final String currency;
public final String rate;
public final long duration;
public final long endDatetime;

public MobileSolroZaResponse(
        @Json(name = "id") long id,
        @Json(name = "created_at") long createdAt,
        @Json(name = "amount") String amount,
        @Json(name = "amount_repaid") String amountRepaid,
        @Json(name = "currency") String currency,
        @Json(name = "rate") String rate,
        @Json(name = "duration") long duration,
        @Json(name = "end_datetime") long endDatetime) {
        // Only the four string parameters need checks, since the long ones are primitives. A null
        // here throws before any field is assigned.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountRepaid, "amountRepaid");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(rate, "rate");

        this.id = id;
        this.createdAt = createdAt;
        this.amount = amount;
        this.amountRepaid = amountRepaid;
        this.currency = currency;
        this.rate = rate;
        this.duration = duration;
        this.endDatetime = endDatetime;
    }

    /**
     * Every value must be passed again, including unchanged ones, and the same four null checks
     * apply.
     */
    public final MobileSolroZaResponse copy(
    @Json(name = "id") long id,
    @Json(name = "created_at") long createdAt,
    @Json(name = "amount") String amount,
    @Json(name = "amount_repaid") String amountRepaid,
    @Json(name = "currency") String currency,
    @Json(name = "rate") String rate, @Json(name = "duration") long duration, @Json(name = "end_datetime") long endDatetime) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountRepaid, "amountRepaid");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(rate, "rate");
        return new MobileSolroZaResponse(
                id, createdAt, amount, amountRepaid, currency, rate, duration, endDatetime
        );
        }

@Override
public boolean equals(Object other_) {
        if (this == other_) {
        return true;
        }

        if (!(other_ instanceof MobileSolroZaResponse)) {
        return false;
        }

        MobileSolroZaResponse other = (MobileSolroZaResponse) other_;

        if (this.id != other.id) {
        return false;
        }

        if (this.createdAt != other.createdAt) {
        return false;
        }

        // Strings compare by content, so an amount of "1.0" and one of "1" are unequal even though
        // they are numerically the same.
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
        return false;
        }

        if (!Intrinsics.areEqual(this.amountRepaid, other.amountRepaid)) {
        return false;
        }

        if (!Intrinsics.areEqual(this.currency, other.currency)) {
        return false;
        }

        if (!Intrinsics.areEqual(this.rate, other.rate)) {
        return false;
        }

        if (this.duration != other.duration) {
        return false;
        }

        if (this.endDatetime != other.endDatetime) {
        return false;
        }

        return true;
        }

@Override
public int hashCode() {
        // Each long is reduced to an int as (int) (x ^ (x >>> 32)) and then combined as 31 *
        // result + hash in field order. The string hashes need no null guard because the
        // constructor rejected null.
        int result = 0;
        result = (31 * result) + (int) (this.id ^ (this.id >>> 32));
        result = (31 * result) + (int) (this.createdAt ^ (this.createdAt >>> 32));
        result = (31 * result) + this.amount.hashCode();
        result = (31 * result) + this.amountRepaid.hashCode();
        result = (31 * result) + this.currency.hashCode();
        result = (31 * result) + this.rate.hashCode();
        result = (31 * result) + (int) (this.duration ^ (this.duration >>> 32));
        result = (31 * result) + (int) (this.endDatetime ^ (this.endDatetime >>> 32));
        return result;
        }

@Override
public String toString() {
        // Prints all eight fields in declaration order, labeled by field name rather than by JSON
        // key.
        return "MobileSolroZaResponse(" +
        "id=" + this.id + ", " +
        "createdAt=" + this.createdAt + ", " +
        "amount=" + this.amount + ", " +
        "amountRepaid=" + this.amountRepaid + ", " +
        "currency=" + this.currency + ", " +
        "rate=" + this.rate + ", " +
        "duration=" + this.duration + ", " +
        "endDatetime=" + this.endDatetime +
        ")";
        }
}
