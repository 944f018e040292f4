/*
 * Reads and writes MobileForceUpdateResponse as a JSON object with a single boolean "flag" key.
 * The constructor prepares the key table and a boolean adapter that both directions share. Reading
 * skips unknown keys and throws when "flag" is null or missing. Writing emits exactly that one key
 * and rejects a null response.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class MobileForceUpdateResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public MobileForceUpdateResponseJsonAdapter(Moshi moshi) {
        // There is only one known key, so selectName yields 0 for "flag" and -1 for everything
        // else.
        this.options = JsonReader.Options.of("flag");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "flag");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean flag = null;
        while (true) {
            // The outer loop body always returns or throws on its first pass. A repeated "flag"
            // key keeps the last value read.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0 && (flag = this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("flag", "flag", reader);
                }
            }
            // The absence check comes after the whole object has been consumed. For {} this point
            // is reached with flag still null, so missingProperty is thrown.
            reader.endObject();
            if (flag != null) {
                return new MobileForceUpdateResponse(flag.booleanValue());
            } else {
                throw Util.missingProperty("flag", "flag", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileForceUpdateResponse response = (MobileForceUpdateResponse) value;
        if (response != null) {
            writer.beginObject();
            writer.name("flag");
            // The primitive field is boxed because the shared adapter is typed on Boolean.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(response.flag));
            writer.endObject();
            return;
        }
        // A null response throws instead of writing JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileForceUpdateResponse");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
