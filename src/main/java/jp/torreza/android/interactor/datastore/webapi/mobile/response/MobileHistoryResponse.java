/*
 * Holds a Decimal balance together with a long timestamp as one immutable value, with an adapter
 * generated through Moshi's annotation. equals, hashCode and toString all use both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.Decimal;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileHistoryResponse {

    public final Decimal balance;

    public final long timestamp;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileHistoryResponse)) {
            return false;
        }
        MobileHistoryResponse mobileHistoryResponse = (MobileHistoryResponse) obj;
        if (!Intrinsics.areEqual(this.balance, mobileHistoryResponse.balance)) {
            return false;
        }
        if (this.timestamp != mobileHistoryResponse.timestamp) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // balance.hashCode() is called directly, so a null balance would throw here. For a
        // timestamp of 5, Long.hashCode contributes 5, which is added to 31 times the balance
        // hash.
        return Long.hashCode(this.timestamp) + (this.balance.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileHistoryResponse(balance=");
        // StringBuilder.append(Object) inserts the balance's own toString output.
        builder.append(this.balance);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(')');
        return builder.toString();
    }

    public MobileHistoryResponse(Decimal balance, long timestamp) {
        this.balance = balance;
        this.timestamp = timestamp;
    }
}
