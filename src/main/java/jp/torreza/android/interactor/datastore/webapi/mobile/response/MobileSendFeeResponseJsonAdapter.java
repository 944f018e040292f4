/*
 * Moshi adapter for MobileSendFeeResponse that reads and writes a JSON object whose only
 * recognised key is "fee", holding an object of string values. The constructor resolves the map
 * adapter once from a parameterized Map<String, String> type, and both directions reuse it.
 * Unknown keys are skipped, while a null or absent "fee" aborts parsing.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileSendFeeResponseJsonAdapter extends JsonAdapter<MobileSendFeeResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<Map<String, String>> feeAdapter;

    public MobileSendFeeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("fee");
        // Types.newParameterizedType keeps the generic arguments that Map.class alone would lose,
        // so Moshi can pick a map adapter with String keys and values.
        this.feeAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), EmptySet.INSTANCE, "fee");
    }

    @Override
    public MobileSendFeeResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<String, String> map = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // Index 0 is the only possible match with one option. An explicit null fails
                // immediately, and a repeated "fee" key overwrites the earlier map.
                if (selectName == 0 && (map = this.feeAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("fee", "fee", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (map != null) {
            return new MobileSendFeeResponse(map);
        }
        // Thrown after endObject, so the whole object is consumed before a missing "fee" is
        // reported.
        throw Util.missingProperty("fee", "fee", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MobileSendFeeResponse mobileSendFeeResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(mobileSendFeeResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("fee");
        this.feeAdapter.toJson(jsonWriter, mobileSendFeeResponse.fee);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(MobileSendFeeResponse)";
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
