/*
 * Converts between JSON and MobileCurrencyObviLioListResponse. The constructor asks Moshi once for
 * a map-of-lists adapter. fromJson walks the object's members, hands the "addresses" value to that
 * adapter and skips any other member, then requires that the map was seen. toJson writes the same
 * single member back. Each list element is handled by whatever adapter Moshi supplies for
 * MobileCurrencyObviLioResponse.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileCurrencyObviLioListResponseJsonAdapter extends JsonAdapter<MobileCurrencyObviLioListResponse> {
    public final JsonAdapter<Map<String, List<MobileCurrencyObviLioResponse>>> addressesAdapter;
    /**
     * selectName returns 0 when the current member name is "addresses" and -1 for any other name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("addresses");

    public MobileCurrencyObviLioListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Builds the type Map<String, List<MobileCurrencyObviLioResponse>> so Moshi can resolve
        // the nested element adapters. The empty annotation set means no qualifier is applied, and
        // the trailing string is the name Moshi uses in error messages.
        JsonAdapter<Map<String, List<MobileCurrencyObviLioResponse>>> adapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Types.newParameterizedType(List.class, MobileCurrencyObviLioResponse.class)), EmptySet.INSTANCE, "addresses");
        this.addressesAdapter = adapter;
    }

    @Override
    public MobileCurrencyObviLioListResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<String, List<MobileCurrencyObviLioResponse>> map = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // A present but JSON-null "addresses" fails right away rather than being treated
                // like an absent member. If the key appears twice, the later value replaces the
                // earlier one.
                if (index == 0 && (map = this.addressesAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("addresses", "addresses", reader);
                }
            } else {
                // Unknown members, e.g. the "extra" in {"addresses":{},"extra":1}, are skipped
                // name and value so the loop stays aligned on the next member.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object without "addresses", such as {}, ends in a missing-property error. An empty
        // map as the value, as in {"addresses":{}}, still succeeds.
        if (map != null) {
            return new MobileCurrencyObviLioListResponse(map);
        }
        throw Util.missingProperty("addresses", "addresses", reader);
    }

    @Override
    public void toJson(JsonWriter writer, MobileCurrencyObviLioListResponse mobileCurrencyObviLioListResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null instances are rejected before anything is written; nullable callers must wrap this
        // adapter as the message says.
        Objects.requireNonNull(mobileCurrencyObviLioListResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("addresses");
        this.addressesAdapter.toJson(writer, mobileCurrencyObviLioListResponse.addresses);
        writer.endObject();
    }

    public String toString() {
        // Returns a fixed label naming the target type; 56 only sizes the builder.
        StringBuilder sb = new StringBuilder(56);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MobileCurrencyObviLioListResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
