/*
 * Holds the top-level asset data from the web API: a FrontNetAssetResponse under net_assets and a
 * list of FrontAccountBalanceResponse under account_balances. Once decoded, one instance owns the
 * whole tree of net asset and per-account balance values. Equality, hashing and text form cover
 * both fields, and copy returns a fresh instance.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;


import app.decimal.StringAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FrontAssetResponse {
    public final FrontNetAssetResponse netAssets;
    public final List<FrontAccountBalanceResponse> accountBalances;

    public FrontAssetResponse(@Json(name = "net_assets") FrontNetAssetResponse netAssets,
            @Json(name = "account_balances") List<FrontAccountBalanceResponse> accountBalances) {
        this.netAssets = netAssets;
        this.accountBalances = accountBalances;
    }

    public final FrontAssetResponse copy(@Json(name = "net_assets") FrontNetAssetResponse netAssets,
            @Json(name = "account_balances") List<FrontAccountBalanceResponse> accountBalances) {
        return new FrontAssetResponse(netAssets, accountBalances);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FrontAssetResponse)) {
            return false;
        }
        FrontAssetResponse response = (FrontAssetResponse) o;
        if (!Intrinsics.areEqual(netAssets, response.netAssets)) {
            return false;
        }
        return Intrinsics.areEqual(accountBalances, response.accountBalances);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the netAssets hash plus the list hash, so hashes 3 and 4 give 97.
        // It calls hashCode on both fields directly, so neither may be null.
        int result = netAssets.hashCode() * 31;
        return accountBalances.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringAppender.appendClosing(new StringBuilder("FrontAssetResponse(netAssets=").append(netAssets)
                .append(", accountBalances="), accountBalances, ')');
    }
}
