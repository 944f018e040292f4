/*
 * Maps a JSON object with "id" and "name" keys to and from MobileFundNatureResponse using Moshi.
 * The constructor fixes the key table and fetches an int adapter and a String adapter, which
 * fromJson and toJson then share. Parsing tolerates any key order and extra keys, but both fields
 * must be present and non-null. Serialization writes the id first and refuses a null response.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import io.IntWriter;

import kotlin.collections.EmptySet;

public final class MobileFundNatureResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileFundNatureResponseJsonAdapter(Moshi moshi) {
        // selectName maps "id" to 0 and "name" to 1, matching the branch indexes in fromJson.
        this.options = JsonReader.Options.of("id", "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Integer id = null;
        reader.beginObject();
        String name = null;
        while (true) {
            // Each pass consumes one key and its value. Duplicate keys overwrite earlier values,
            // and the outer loop never iterates twice.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // A key outside the table is skipped together with its value, so extra fields from
                // the server do not cause failure.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1 && (name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            }
            // Presence is checked only after the closing brace. The id is checked before the name,
            // so when both are missing the error reports "id".
            reader.endObject();
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            } else {
                // The id is unboxed only after its null check, which rules out a
                // NullPointerException during unboxing.
                int intValue = id.intValue();
                if (name != null) {
                    return new MobileFundNatureResponse(intValue, name);
                } else {
                    throw Util.missingProperty("name", "name", reader);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileFundNatureResponse response = (MobileFundNatureResponse) value;
        if (response != null) {
            writer.beginObject();
            writer.name("id");
            // writes the id value, then the "name" key
            IntWriter.write(response.id, this.intAdapter, writer, "name");
            this.stringAdapter.toJson(writer, response.name);
            writer.endObject();
            return;
        }
        // A null response is not written as JSON null; it throws unless the adapter is wrapped
        // with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(40);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileFundNatureResponse");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
