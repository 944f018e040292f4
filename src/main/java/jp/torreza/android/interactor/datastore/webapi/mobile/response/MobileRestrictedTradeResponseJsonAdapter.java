/*
 * Moshi adapter between a JSON object with buy and sell sub-objects and
 * MobileRestrictedTradeResponse. It asks Moshi once, in the constructor, for an adapter for
 * MobileRestrictedCurrenciesResponse and uses it for both keys. Each nested object is therefore
 * decoded by whatever adapter Moshi supplies for that type. Both keys are optional: fromJson never
 * requires them, and toJson always writes both names.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class MobileRestrictedTradeResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    /**
     * One adapter is reused for buy and sell because both have the same nested type.
     */
    public final JsonAdapter<MobileRestrictedCurrenciesResponse> currenciesResponseAdapter;

    public MobileRestrictedTradeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("buy", "sell");
        this.currenciesResponseAdapter = moshi.adapter(MobileRestrictedCurrenciesResponse.class,
                EmptySet.INSTANCE, "buy");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        MobileRestrictedCurrenciesResponse buy = null;
        MobileRestrictedCurrenciesResponse sell = null;

        while (reader.hasNext()) {
            // An index of 0 selects buy, 1 selects sell, and -1 skips an unknown key together with
            // its value. Repeated keys overwrite earlier values.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        sell = this.currenciesResponseAdapter.fromJson(reader);
                    }
                } else {
                    buy = this.currenciesResponseAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // There are no missing-key checks, so {} produces an instance with buy and sell both null.
        return new MobileRestrictedTradeResponse(buy, sell);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileRestrictedTradeResponse mobileRestrictedTradeResponse = (MobileRestrictedTradeResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileRestrictedTradeResponse,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("buy");
        // The nested adapter receives the field as it is, including null, and handles its
        // serialization.
        this.currenciesResponseAdapter.toJson(writer, mobileRestrictedTradeResponse.buy);
        writer.name("sell");
        this.currenciesResponseAdapter.toJson(writer, mobileRestrictedTradeResponse.sell);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileRestrictedTradeResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileRestrictedTradeResponse)";
    }
}
