/*
 * Holds the two code lists the mobile API returns for additional-info options: currency entries
 * and trading-frequency entries, the latter read from the JSON key "trading_frequencies". Both
 * lists are required and are never null once an instance exists. equals, hashCode and toString all
 * work from these two fields by value, so two responses with equal lists compare equal.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * コード集の取得に使用するレスポンスDto
 */
@JsonClass(generateAdapter = true)
public final class MobileAdditionalInfoOptionsResponse {
    public final List<MobileCurrencyResponse> currencies;
    public final List<MobileTradingFrequencyResponse> tradingFrequencies;

    /**
     * Null for either list throws here, so code reading the fields needs no null checks. The
     * generated adapter turns a JSON null or a missing key into its own errors before this point.
     */
    public MobileAdditionalInfoOptionsResponse(List<MobileCurrencyResponse> currencies, @Json(name = "trading_frequencies") List<MobileTradingFrequencyResponse> tradingFrequencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(tradingFrequencies, "tradingFrequencies");
        this.currencies = currencies;
        this.tradingFrequencies = tradingFrequencies;
    }

    /**
     * Returns a new instance built from the given lists with the same null checks; this instance
     * is left unchanged.
     */
    public final MobileAdditionalInfoOptionsResponse copy(List<MobileCurrencyResponse> currencies, @Json(name = "trading_frequencies") List<MobileTradingFrequencyResponse> tradingFrequencies) {
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(tradingFrequencies, "tradingFrequencies");
        return new MobileAdditionalInfoOptionsResponse(currencies, tradingFrequencies);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAdditionalInfoOptionsResponse)) {
            return false;
        }
        MobileAdditionalInfoOptionsResponse response = (MobileAdditionalInfoOptionsResponse) o;
        return Intrinsics.areEqual(this.currencies, response.currencies) && Intrinsics.areEqual(this.tradingFrequencies, response.tradingFrequencies);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as currencies.hashCode() * 31 + tradingFrequencies.hashCode(), over the same
        // two fields equals compares, so equal objects hash alike.
        return this.tradingFrequencies.hashCode() + (this.currencies.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAdditionalInfoOptionsResponse(currencies=");
        builder.append(this.currencies);
        builder.append(", tradingFrequencies=");
        return StringAppender.appendAndClose(builder, this.tradingFrequencies, ')');
    }
}
