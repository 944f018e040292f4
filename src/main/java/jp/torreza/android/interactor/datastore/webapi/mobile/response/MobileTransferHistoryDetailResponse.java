/*
 * Immutable record of one transfer: a creation timestamp held as a double, plus currency, source
 * account, destination account, amount and status as strings. Annotations map createdAt,
 * fromAccount and toAccount to the snake_case JSON keys. Only status may be null: the constructor
 * and copy reject null for the other four strings. equals, hashCode and toString all handle a null
 * status.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTransferHistoryDetailResponse {
    /**
     * Taken from the JSON key "created_at" as a floating-point number. Equality on it follows
     * Double.equals semantics, as noted in equals.
     */
    public final double createdAt;

    public final String currency;

    public final String fromAccount;

    public final String toAccount;

    /**
     * The amount is kept as a string, not a number, so its textual form is preserved exactly as
     * received.
     */
    public final String amount;

    /**
     * The only field without a null check, so it may be null. hashCode and toString allow for
     * that.
     */
    public final String status;

    public MobileTransferHistoryDetailResponse(@Json(name = "created_at") double createdAt, String currency, @Json(name = "from_account") String fromAccount, @Json(name = "to_account") String toAccount, String amount, String status) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.createdAt = createdAt;
        this.currency = currency;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.amount = amount;
        this.status = status;
    }

    /**
     * copy repeats the constructor's null checks, and status may again be passed as null.
     */
    public final MobileTransferHistoryDetailResponse copy(@Json(name = "created_at") double createdAt, String currency, @Json(name = "from_account") String fromAccount, @Json(name = "to_account") String toAccount, String amount, String status) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(fromAccount, "fromAccount");
        Intrinsics.checkNotNullParameter(toAccount, "toAccount");
        Intrinsics.checkNotNullParameter(amount, "amount");
        return new MobileTransferHistoryDetailResponse(createdAt, currency, fromAccount, toAccount, amount, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTransferHistoryDetailResponse)) {
            return false;
        }
        MobileTransferHistoryDetailResponse mobileTransferHistoryDetailResponse = (MobileTransferHistoryDetailResponse) obj;
        // createdAt is compared as boxed Doubles, which uses Double.equals. Two NaN timestamps are
        // therefore equal, while 0.0 and -0.0 are not.
        return Intrinsics.areEqual(Double.valueOf(this.createdAt), Double.valueOf(mobileTransferHistoryDetailResponse.createdAt)) && Intrinsics.areEqual(this.currency, mobileTransferHistoryDetailResponse.currency) && Intrinsics.areEqual(this.fromAccount, mobileTransferHistoryDetailResponse.fromAccount) && Intrinsics.areEqual(this.toAccount, mobileTransferHistoryDetailResponse.toAccount) && Intrinsics.areEqual(this.amount, mobileTransferHistoryDetailResponse.amount) && Intrinsics.areEqual(this.status, mobileTransferHistoryDetailResponse.status);
    }

    @Override
    public int hashCode() {
        // The double's 64 bits are folded to an int by XOR-ing the high and low halves. For
        // example, 1.0 has bits 0x3FF0000000000000, which fold to 0x3FF00000.
        long bits = Double.doubleToLongBits(this.createdAt);
        int result = (((((int) (bits ^ (bits >>> 32)) * 31) + this.currency.hashCode()) * 31) + this.fromAccount.hashCode()) * 31;
        // Continues the factor-31 chain over toAccount and amount. A null status contributes 0
        // instead of calling hashCode on it.
        return ((((result + this.toAccount.hashCode()) * 31) + this.amount.hashCode()) * 31) + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTransferHistoryDetailResponse(createdAt=");
        sb.append(this.createdAt);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", fromAccount=");
        sb.append(this.fromAccount);
        sb.append(", toAccount=");
        sb.append(this.toAccount);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", status=");
        // The cast selects append(Object), so a null status prints as "null".
        sb.append((Object) this.status);
        sb.append(')');
        return sb.toString();
    }
}
