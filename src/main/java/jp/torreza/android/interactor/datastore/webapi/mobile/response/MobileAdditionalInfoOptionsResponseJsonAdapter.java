/*
 * Converts between JSON objects and MobileAdditionalInfoOptionsResponse. The constructor builds
 * the key table once and asks Moshi for a list adapter for each element type. fromJson walks the
 * object, dispatches each key by its index in that table to the matching list adapter and skips
 * keys it does not know. It builds the response only after the object ends and both lists were
 * seen non-null. toJson writes the two keys back in a fixed order using the same adapters.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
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

public final class MobileAdditionalInfoOptionsResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<List<MobileCurrencyResponse>> currenciesAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<MobileTradingFrequencyResponse>> tradingFrequenciesAdapter;

    public MobileAdditionalInfoOptionsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key order fixes the indexes fromJson relies on: 0 is "currencies" and 1 is
        // "trading_frequencies".
        this.options = JsonReader.Options.of("currencies", "trading_frequencies");
        // The empty annotation set asks Moshi for plain, unqualified list adapters.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.currenciesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileCurrencyResponse.class), emptySet, "currencies");
        this.tradingFrequenciesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileTradingFrequencyResponse.class), emptySet, "tradingFrequencies");
    }

    @Override // JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MobileCurrencyResponse> list = null;
        List<MobileTradingFrequencyResponse> tradingFrequencies = null;
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options, for example an extra field
            // the server adds.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    list = this.currenciesAdapter.fromJson(reader);
                    // A key that is present but holds JSON null fails here with unexpectedNull. A
                    // key that is missing altogether is reported after the loop instead.
                    if (list == null) {
                        throw Util.unexpectedNull("currencies", "currencies", reader);
                    }
                } else if (index == 1) {
                    tradingFrequencies = this.tradingFrequenciesAdapter.fromJson(reader);
                    if (tradingFrequencies == null) {
                        throw Util.unexpectedNull("tradingFrequencies", "trading_frequencies", reader);
                    }
                } else {
                    continue;
                }
            } else {
                // Both calls are needed: skipName consumes the unknown key and skipValue its whole
                // value, including nested arrays or objects, so the next hasNext sees the
                // following key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // These checks run after endObject. If both keys are absent, the error names "currencies"
        // because it is checked first.
        if (list == null) {
            throw Util.missingProperty("currencies", "currencies", reader);
        } else if (tradingFrequencies != null) {
            return new MobileAdditionalInfoOptionsResponse(list, tradingFrequencies);
        } else {
            throw Util.missingProperty("tradingFrequencies", "trading_frequencies", reader);
        }
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileAdditionalInfoOptionsResponse response = (MobileAdditionalInfoOptionsResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null response throws, so callers that may hold null must wrap this adapter
        // with nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("currencies");
        this.currenciesAdapter.toJson(writer, response.currencies);
        writer.name("trading_frequencies");
        this.tradingFrequenciesAdapter.toJson(writer, response.tradingFrequencies);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAdditionalInfoOptionsResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAdditionalInfoOptionsResponse)";
    }
}
