/*
 * Immutable holder for a list of MobileCurrencyResponse items, one MobileRestrictedTradeResponse
 * and a list of strings. Its constructor and copy both require all three values to be non-null.
 * equals, hashCode and toString combine the three fields in the same order. The @Json names match
 * the currencies, restricted_trade and chat_currencies keys.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * MobileCurrencyConfigResponse.
 */
@JsonClass(generateAdapter = true)
public final class MobileCurrencyConfigResponse {
    /**
     * currencies.
     */
    public final List<MobileCurrencyResponse> currencies;
    /**
     * restrictedTrade.
     */
    public final MobileRestrictedTradeResponse restrictedTrade;
    /**
     * chatCurrencies.
     */
    public final List<String> chatCurrencies;

    /**
     * Build MobileCurrencyConfigResponse.
     */
    public MobileCurrencyConfigResponse(@Json(name = "currencies") List<MobileCurrencyResponse> currencies, @Json(name = "restricted_trade") MobileRestrictedTradeResponse restrictedTradeResponse, @Json(name = "chat_currencies") List<String> chatCurrencies) {
        // All three arguments are required. A null one throws from the Kotlin intrinsic before any
        // field is assigned, so an instance never holds a null field.
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(restrictedTradeResponse, "restrictedTradeResponse");
        Intrinsics.checkNotNullParameter(chatCurrencies, "chatCurrencies");
        this.currencies = currencies;
        // The parameter is named restrictedTradeResponse but is stored in the field
        // restrictedTrade.
        this.restrictedTrade = restrictedTradeResponse;
        this.chatCurrencies = chatCurrencies;
    }

    /**
     * Needs all three values and runs the same null checks as the constructor. The lists are
     * passed on as given.
     */
    public final MobileCurrencyConfigResponse copy(@Json(name = "currencies") List<MobileCurrencyResponse> currencies, @Json(name = "restricted_trade") MobileRestrictedTradeResponse restrictedTradeResponse, @Json(name = "chat_currencies") List<String> chatCurrencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(restrictedTradeResponse, "restrictedTradeResponse");
        Intrinsics.checkNotNullParameter(chatCurrencies, "chatCurrencies");
        return new MobileCurrencyConfigResponse(currencies, restrictedTradeResponse, chatCurrencies);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCurrencyConfigResponse)) {
            return false;
        }
        MobileCurrencyConfigResponse mobileCurrencyConfigResponse = (MobileCurrencyConfigResponse)obj;
        // For the lists, Intrinsics.areEqual falls back to List.equals, which compares elements
        // pairwise in order. The same lists in a different order are therefore not equal.
        if (!Intrinsics.areEqual(currencies, mobileCurrencyConfigResponse.currencies))
            return false;
        if (!Intrinsics.areEqual(restrictedTrade, mobileCurrencyConfigResponse.restrictedTrade))
            return false;
        if (!Intrinsics.areEqual(chatCurrencies, mobileCurrencyConfigResponse.chatCurrencies))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order and on each element's own hash. Combined with
        // multiplier 31, this keeps hashCode consistent with equals.
        int result = currencies.hashCode();
        result = result * 31 + restrictedTrade.hashCode();
        result = result * 31 + chatCurrencies.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MobileCurrencyConfigResponse(currencies=");
        sb.append(currencies);
        // The label reads restrictedTradeResponse= although the field is restrictedTrade. Log
        // output shows that label, not the field name.
        sb.append(", restrictedTradeResponse=");
        sb.append(restrictedTrade);
        sb.append(", chatCurrencies=");
        sb.append(chatCurrencies);
        sb.append(')');
        return sb.toString();
    }
}
