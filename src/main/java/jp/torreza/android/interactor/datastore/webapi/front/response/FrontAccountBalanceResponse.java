/*
 * Holds one account's balances from the web API: an account type string and a list of
 * FrontBalanceResponse entries, read from the JSON keys account_type and balances. Equality,
 * hashing and text form cover both fields. Both fields are final, so copy builds a new instance
 * rather than changing this one.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;


import app.decimal.StringAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FrontAccountBalanceResponse {
    public final String accountType;
    public final List<FrontBalanceResponse> balances;

    public FrontAccountBalanceResponse(@Json(name = "account_type") String accountType,
            @Json(name = "balances") List<FrontBalanceResponse> balances) {
        this.accountType = accountType;
        this.balances = balances;
    }

    public final FrontAccountBalanceResponse copy(@Json(name = "account_type") String accountType,
            @Json(name = "balances") List<FrontBalanceResponse> balances) {
        return new FrontAccountBalanceResponse(accountType, balances);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrontAccountBalanceResponse)) {
            return false;
        }
        FrontAccountBalanceResponse response = (FrontAccountBalanceResponse) o;
        if (!Intrinsics.areEqual(accountType, response.accountType)) {
            return false;
        }
        return Intrinsics.areEqual(balances, response.balances);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the accountType hash plus the balances hash, so hashes 2 and 5 give
        // 67. It calls hashCode on both fields directly, so neither may be null here.
        int result = accountType.hashCode() * 31;
        return balances.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringAppender.appendClosing(new StringBuilder("FrontAccountBalanceResponse(accountType=").append(accountType)
                .append(", balances="), balances, ')');
    }
}
