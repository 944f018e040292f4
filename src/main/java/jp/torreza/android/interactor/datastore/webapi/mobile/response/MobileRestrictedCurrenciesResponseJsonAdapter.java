/*
 * Moshi adapter between a JSON object with optional btc and jpy arrays and
 * MobileRestrictedCurrenciesResponse. Both keys share one List<String> adapter, built from a
 * parameterized type so that Moshi knows the element type. fromJson accepts any mix of present,
 * absent or null keys and does not throw for a missing one. toJson writes both keys back in the
 * order btc, jpy.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

public final class MobileRestrictedCurrenciesResponseJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is btc and index 1 is jpy, and fromJson branches on these positions.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    public MobileRestrictedCurrenciesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("btc", "jpy");
        // Types.newParameterizedType builds the List<String> type, so the adapter reads arrays of
        // strings. The same instance serves both keys.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
                EmptySet.INSTANCE, "btc");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        List<String> btc = null;
        List<String> jpy = null;

        while (reader.hasNext()) {
            // An index of 0 sets btc, 1 sets jpy, and -1 skips an unknown key's name and value. A
            // key that appears twice keeps its last value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        jpy = this.listOfStringAdapter.fromJson(reader);
                    }
                } else {
                    btc = this.listOfStringAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // No validation follows the loop, so an empty object {} yields an instance with both lists
        // null.
        return new MobileRestrictedCurrenciesResponse(btc, jpy);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileRestrictedCurrenciesResponse mobileRestrictedCurrenciesResponse = (MobileRestrictedCurrenciesResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileRestrictedCurrenciesResponse,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("btc");
        // A null list is passed straight to the list adapter, and the key name has already been
        // written either way.
        this.listOfStringAdapter.toJson(writer, mobileRestrictedCurrenciesResponse.btc);
        writer.name("jpy");
        this.listOfStringAdapter.toJson(writer, mobileRestrictedCurrenciesResponse.jpy);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileRestrictedCurrenciesResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileRestrictedCurrenciesResponse)";
    }
}
