/*
 * Immutable holder for two nullable MobileRestrictedCurrenciesResponse values, buy and sell, each
 * carrying its own btc and jpy lists. Nothing here checks for null. equals and hashCode delegate
 * to the nested objects, so two trade responses match when their buy parts and their sell parts
 * match field by field.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileRestrictedTradeResponse {

    public final MobileRestrictedCurrenciesResponse buy;

    public final MobileRestrictedCurrenciesResponse sell;

    public MobileRestrictedTradeResponse(MobileRestrictedCurrenciesResponse buy,
            MobileRestrictedCurrenciesResponse sell) {
        this.buy = buy;
        this.sell = sell;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileRestrictedTradeResponse)) {
            return false;
        }

        MobileRestrictedTradeResponse mobileRestrictedTradeResponse = (MobileRestrictedTradeResponse) obj;
        if (!Intrinsics.areEqual(this.buy, mobileRestrictedTradeResponse.buy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sell, mobileRestrictedTradeResponse.sell)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        MobileRestrictedCurrenciesResponse buy = this.buy;
        // Uses the same 31-based scheme as the nested type: buy's hash times 31 plus sell's, with
        // null counting as 0. When both are null the result is 0.
        int hashCode = (buy == null ? 0
                : buy.hashCode()) * 31;
        MobileRestrictedCurrenciesResponse sell = this.sell;
        if (sell != null) {
            i = sell.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, for example
        // MobileRestrictedTradeResponse(buy=null, sell=MobileRestrictedCurrenciesResponse(btc=...,
        // jpy=...)).
        StringBuilder sb = new StringBuilder("MobileRestrictedTradeResponse(buy=");
        sb.append(this.buy);
        sb.append(", sell=");
        sb.append(this.sell);
        sb.append(')');
        return sb.toString();
    }
}
