/*
 * Maps MobileTradingMotivationResponse to and from a JSON object holding "id" and "name". The
 * delegates and the key table are resolved once in the constructor and reused by every call.
 * fromJson accepts the keys in any order, ignores extra keys, and rejects a null or absent value
 * for either field. toJson emits id, then name.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import io.IntWriter;
import kotlin.jvm.internal.Intrinsics;

public final class MobileTradingMotivationResponseJsonAdapter extends JsonAdapter {
    /**
     * The order "id", "name" fixes the indexes 0 and 1 that fromJson branches on.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileTradingMotivationResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The primitive int type yields a delegate that reads the id as a JSON number.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        // The loop only gathers values, and the last occurrence of a duplicated key wins. Checks
        // for missing keys run after endObject.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // For an unknown key, skipping both the name and its value leaves the reader at the
            // next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // An explicit JSON null for "name" is an error, not merely an absent value.
                if (index == 1 && (name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if ((id = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // The id check comes first, so an empty object reports "id" as missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            return new MobileTradingMotivationResponse(id.intValue(), name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileTradingMotivationResponse value_ = (MobileTradingMotivationResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        // IntWriter.write is called with the id, the int delegate, the writer and the string
        // "name". No separate writer.name("name") precedes the name value here.
        IntWriter.write(value_.id, idAdapter, writer, "name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns GeneratedJsonAdapter(MobileTradingMotivationResponse) regardless of state.
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("MobileTradingMotivationResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
