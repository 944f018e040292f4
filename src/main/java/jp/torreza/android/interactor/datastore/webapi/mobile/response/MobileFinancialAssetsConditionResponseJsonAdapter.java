/*
 * Converts between a JSON object holding an integer "id" and a string "name" and a
 * MobileFinancialAssetsConditionResponse, using Moshi. The constructor builds the key table and
 * gets one adapter per field type from the given Moshi instance, and both fromJson and toJson
 * reuse them. Reading accepts the two keys in any order, skips unknown keys, and fails when either
 * field is null or absent. Writing emits the "id" key first and rejects a null response.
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

public final class MobileFinancialAssetsConditionResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileFinancialAssetsConditionResponseJsonAdapter(Moshi moshi) {
        // The position of each key sets the index that selectName returns in fromJson: 0 for "id",
        // 1 for "name", and -1 for any other key. Reordering these strings means rewiring the
        // branches below.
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
            // The outer loop never runs a second time, because once the keys run out the code
            // below either returns or throws. If a key appears twice, the later value replaces the
            // earlier one.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                // An unknown key is consumed together with its value so that the reader stays
                // positioned on the next key.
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
            // The required-field checks run only after the closing brace has been consumed. For
            // {"id":3}, the id check passes and the name check throws.
            reader.endObject();
            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            } else {
                int intValue = id.intValue();
                if (name != null) {
                    return new MobileFinancialAssetsConditionResponse(intValue, name);
                } else {
                    throw Util.missingProperty("name", "name", reader);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileFinancialAssetsConditionResponse response = (MobileFinancialAssetsConditionResponse) value;
        if (response != null) {
            writer.beginObject();
            writer.name("id");
            // writes the id value, then the "name" key
            IntWriter.write(response.id, this.intAdapter, writer, "name");
            this.stringAdapter.toJson(writer, response.name);
            writer.endObject();
            return;
        }
        // A null value is rejected here. Callers that may pass null need the nullSafe() wrapper
        // that the message names.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(55);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileFinancialAssetsConditionResponse");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
