/*
 * Converts MobileHomeAddressResponse to and from a JSON object with a single string "address" key
 * using Moshi. The constructor builds the key table and a String adapter that both directions
 * share. Reading skips unknown keys and rejects a null or missing address. Writing emits only that
 * key and rejects a null response.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class MobileHomeAddressResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public MobileHomeAddressResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("address");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String address = null;
        while (true) {
            while (reader.hasNext()) {
                // selectName returns 0 for "address" and -1 for any other key.
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0 && (address = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("address", "address", reader);
                }
            }
            // The missing-key check follows the closing brace. For {"other":1} the unknown key is
            // skipped and missingProperty is thrown.
            reader.endObject();
            if (address != null) {
                return new MobileHomeAddressResponse(address);
            } else {
                throw Util.missingProperty("address", "address", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileHomeAddressResponse response = (MobileHomeAddressResponse) value;
        if (response != null) {
            writer.beginObject();
            writer.name("address");
            this.stringAdapter.toJson(writer, response.address);
            writer.endObject();
            return;
        }
        // Null input throws unless the adapter is wrapped with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(42);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileHomeAddressResponse");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
