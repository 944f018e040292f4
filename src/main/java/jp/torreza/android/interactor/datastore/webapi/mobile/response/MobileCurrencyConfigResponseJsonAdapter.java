/*
 * Converts between a JSON object with currencies, restricted_trade and chat_currencies keys and a
 * MobileCurrencyConfigResponse. The constructor asks Moshi for a list adapter, an object adapter
 * and a string-list adapter. fromJson routes each key to its delegate and needs all three keys
 * with non-null values. toJson writes them back in table order, with list elements and the nested
 * object encoded by their own adapters.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * JsonAdapter for {@link MobileCurrencyConfigResponse}.
 */
public final class MobileCurrencyConfigResponseJsonAdapter
        extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Encodes and decodes the currencies array. Each element is handled by Moshi's adapter for
     * MobileCurrencyResponse.
     */
    public final JsonAdapter<List<MobileCurrencyResponse>> currenciesAdapter;
    public final JsonAdapter<MobileRestrictedTradeResponse>
            restrictedTradeAdapter;
    public final JsonAdapter<List<String>> chatCurrenciesAdapter;

    public MobileCurrencyConfigResponseJsonAdapter(
            Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("currencies",
                "restricted_trade",
                "chat_currencies");
        // The parameterized type keeps the element class at runtime, so Moshi can build a list
        // adapter that decodes every element as MobileCurrencyResponse. List.class alone would
        // carry no element type.
        ParameterizedType type = Types.newParameterizedType(List.class, MobileCurrencyResponse.class);
        JsonAdapter<List<MobileCurrencyResponse>> currencyListAdapter =
                moshi.adapter(type, EmptySet.INSTANCE, "currencies");
        this.currenciesAdapter = currencyListAdapter;
        JsonAdapter<MobileRestrictedTradeResponse> restrictedTradeResponseAdapter =
                moshi.adapter(MobileRestrictedTradeResponse.class,
                        EmptySet.INSTANCE,
                        "restrictedTradeResponse");
        this.restrictedTradeAdapter = restrictedTradeResponseAdapter;
        // The same construction for a list whose elements are plain strings.
        JsonAdapter<List<String>> chatCurrencyListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                EmptySet.INSTANCE, "chatCurrencies");
        this.chatCurrenciesAdapter = chatCurrencyListAdapter;
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MobileCurrencyResponse> currencies = null;
        MobileRestrictedTradeResponse restrictedTradeResponse = null;
        List<String> chatCurrencies = null;
        while (reader.hasNext()) {
            // 0 is currencies, 1 is restricted_trade and 2 is chat_currencies; -1 is any other
            // key, which is skipped.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // An empty JSON array is accepted as an empty list, but a JSON null throws at
                // once.
                currencies = this.currenciesAdapter.fromJson(reader);
                if (currencies == null) {
                    throw Util.unexpectedNull(
                            "currencies",
                            "currencies",
                            reader);
                }
            } else if (selectName == 1) {
                // Errors for this key name the property restrictedTradeResponse and the JSON key
                // restricted_trade.
                restrictedTradeResponse = this.restrictedTradeAdapter.fromJson(reader);
                if (restrictedTradeResponse == null) {
                    throw Util.unexpectedNull("restrictedTradeResponse",
                            "restricted_trade",
                            reader);
                }
            } else if (selectName == 2) {
                chatCurrencies = this.chatCurrenciesAdapter.fromJson(reader);
                if (chatCurrencies == null) {
                    throw Util.unexpectedNull("chatCurrencies",
                            "chat_currencies",
                            reader);
                }
            }
        }
        // After the object closes, absent keys are reported in the order currencies,
        // restricted_trade, chat_currencies, and only the first absent one is reported.
        reader.endObject();
        if (currencies == null) {
            throw Util.missingProperty(
                    "currencies",
                    "currencies",
                    reader);
        }
        if (restrictedTradeResponse == null) {
            throw Util.missingProperty(
                    "restrictedTradeResponse",
                    "restricted_trade",
                    reader);
        }
        if (chatCurrencies == null) {
            throw Util.missingProperty(
                    "chatCurrencies",
                    "chat_currencies",
                    reader);
        }
        return new MobileCurrencyConfigResponse(currencies,
                restrictedTradeResponse, chatCurrencies);
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value)
            throws IOException {
        // The cast runs before requireNonNull, so null is caught by the explicit check and a value
        // of another type throws ClassCastException.
        MobileCurrencyConfigResponse value_ = (MobileCurrencyConfigResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(
                value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Every key is written, since no field of the value can be null, and each list is encoded
        // element by element by its delegate.
        writer.beginObject();
        writer.name("currencies");
        this.currenciesAdapter.toJson(writer, value_.currencies);
        writer.name("restricted_trade");
        this.restrictedTradeAdapter.toJson(writer,
                value_.restrictedTrade);
        writer.name("chat_currencies");
        this.chatCurrenciesAdapter.toJson(writer,
                value_.chatCurrencies);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity is at least the label's length, so no resize is needed.
        StringBuilder sb = new StringBuilder(59);
        sb.append(
                "GeneratedJsonAdapter(MobileCurrencyConfigResponse)");
        return sb.toString();
    }
}
