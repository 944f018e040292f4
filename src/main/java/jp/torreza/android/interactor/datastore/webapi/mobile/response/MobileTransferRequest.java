/*
 * An immutable request body for a transfer. It holds two numeric ids, a currency string and a
 * Decimal amount, under the JSON keys "from_id", "to_id", "currency" and "amount". The constructor
 * and copy check only the object fields for null, because the ids are primitive longs. Equality,
 * hash and the string form cover all four fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.Decimal;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTransferRequest {

    public final long fromId;

    public final long toId;

    public final String currency;

    public final Decimal amount;

    public MobileTransferRequest(@Json(name = "from_id") long j, @Json(name = "to_id") long j2, @Json(name = "currency") String str, @Json(name = "amount") Decimal decimal) {
        Intrinsics.checkNotNullParameter(str, "currency");
        Intrinsics.checkNotNullParameter(decimal, "amount");
        this.fromId = j;
        this.toId = j2;
        this.currency = str;
        this.amount = decimal;
    }

    /**
     * Every field must be passed again, because nothing is taken from this instance.
     */
    public final MobileTransferRequest copy(@Json(name = "from_id") long j, @Json(name = "to_id") long j2, @Json(name = "currency") String str, @Json(name = "amount") Decimal decimal) {
        Intrinsics.checkNotNullParameter(str, "currency");
        Intrinsics.checkNotNullParameter(decimal, "amount");
        return new MobileTransferRequest(j, j2, str, decimal);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTransferRequest)) {
            return false;
        }
        MobileTransferRequest other = (MobileTransferRequest) obj;
        // The ids are compared with == and the currency and amount with Intrinsics.areEqual.
        // Amount equality therefore follows Decimal.equals.
        return this.fromId == other.fromId && this.toId == other.toId && Intrinsics.areEqual(this.currency, other.currency) && Intrinsics.areEqual(this.amount, other.amount);
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int with (int)(v ^ (v >>> 32)). For example, fromId 1 and toId
        // 2 give (1*31+2)*31 = 1023, which is passed with currency and 31 to combineHash. The
        // amount's hash is then added to that result.
        return this.amount.hashCode() + HashUtils.combineHash(this.currency, ((((int) (this.fromId ^ (this.fromId >>> 32))) * 31) + ((int) (this.toId ^ (this.toId >>> 32)))) * 31, 31);
    }

    @Override
    public String toString() {
        // The string lists the fields in declaration order, e.g. MobileTransferRequest(fromId=1,
        // toId=2, currency=..., amount=...).
        StringBuilder sb = new StringBuilder("MobileTransferRequest(fromId=");
        sb.append(this.fromId);
        sb.append(", toId=");
        sb.append(this.toId);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(')');
        return sb.toString();
    }
}
