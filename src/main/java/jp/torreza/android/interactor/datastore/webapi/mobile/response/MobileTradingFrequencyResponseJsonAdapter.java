/*
 * Reads and writes MobileTradingFrequencyResponse as a JSON object with the required keys "id" and
 * "name". The constructor resolves a two-key lookup table plus an int and a String delegate from
 * Moshi. fromJson fills local slots as the keys arrive in any order, skips unknown keys, and
 * throws if either value is JSON null or absent. toJson writes the fields back in the order id,
 * name.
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

public final class MobileTradingFrequencyResponseJsonAdapter extends JsonAdapter {
    /**
     * selectName returns indexes into this table: 0 for "id" and 1 for "name". The branches in
     * fromJson depend on that order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileTradingFrequencyResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int delegate, which parses the id as a JSON number.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        // Values are only collected here. A repeated key replaces the earlier value, and
        // required-key validation waits until the object is closed.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The key is unrecognised, so its name and its value are both consumed to stay aligned
            // with the next entry.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // Index 1 is the only other value the two-entry table can yield. A JSON null here
                // fails at once, naming the property and its JSON key.
                if (index == 1 && (name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if ((id = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // If both keys are absent, the error reports "id", because it is checked first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            return new MobileTradingFrequencyResponse(id.intValue(), name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileTradingFrequencyResponse value_ = (MobileTradingFrequencyResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        // IntWriter.write receives the id, the int delegate, the writer and the next key "name".
        // The name value below is written without its own writer.name call in this method.
        IntWriter.write(value_.id, idAdapter, writer, "name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Fixed label naming the target class; it does not depend on any instance.
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("MobileTradingFrequencyResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
