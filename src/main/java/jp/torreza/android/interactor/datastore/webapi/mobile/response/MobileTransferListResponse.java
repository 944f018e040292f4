/*
 * An immutable value that holds two lists from a transfer list reply. The list under
 * "limited_withdrawal_currencies" holds currency strings, and the list under "sendable_amount"
 * holds MobileBalanceResponse entries. The constructor and copy both reject null lists. Equality,
 * hash and the string form are all built from both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.decimal.StringAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTransferListResponse {

    public final List<String> limitedCurrencies;

    public final List<MobileBalanceResponse> sendableAmounts;

    public MobileTransferListResponse(@Json(name = "limited_withdrawal_currencies") List<String> list, @Json(name = "sendable_amount") List<MobileBalanceResponse> list2) {
        Intrinsics.checkNotNullParameter(list, "limitedCurrencies");
        Intrinsics.checkNotNullParameter(list2, "sendableAmounts");
        this.limitedCurrencies = list;
        this.sendableAmounts = list2;
    }

    /**
     * Both values must be supplied because no field is carried over from this instance.
     */
    public final MobileTransferListResponse copy(@Json(name = "limited_withdrawal_currencies") List<String> list, @Json(name = "sendable_amount") List<MobileBalanceResponse> list2) {
        Intrinsics.checkNotNullParameter(list, "limitedCurrencies");
        Intrinsics.checkNotNullParameter(list2, "sendableAmounts");
        return new MobileTransferListResponse(list, list2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTransferListResponse)) {
            return false;
        }
        MobileTransferListResponse other = (MobileTransferListResponse) obj;
        return Intrinsics.areEqual(this.limitedCurrencies, other.limitedCurrencies) && Intrinsics.areEqual(this.sendableAmounts, other.sendableAmounts);
    }

    @Override
    public int hashCode() {
        // Example: list hashes 2 (currencies) and 5 (amounts) give 2*31+5 = 67. Two empty lists,
        // each with hash 1, give 1*31+1 = 32.
        return this.sendableAmounts.hashCode() + (this.limitedCurrencies.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTransferListResponse(limitedCurrencies=");
        sb.append(this.limitedCurrencies);
        sb.append(", sendableAmounts=");
        return StringAppender.appendAndBuild(sb, this.sendableAmounts, ')');
    }
}
