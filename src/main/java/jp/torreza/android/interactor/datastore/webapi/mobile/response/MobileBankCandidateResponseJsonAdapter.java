/*
 * Converts between JSON objects and MobileBankCandidateResponse for Moshi. fromJson reads key by
 * key, stores id and name by their position in options and skips any other key. Once the object
 * closes, it requires both fields before building the value. toJson writes id and then name, and
 * the int and string adapters fetched from Moshi in the constructor are reused for every call.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileBankCandidateResponseJsonAdapter extends JsonAdapter {
    /**
     * Positions matter here: fromJson treats index 0 as id and index 1 as name.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "name"});
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileBankCandidateResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE is the primitive int class, so this requests Moshi's adapter for int.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        while (true) {
            if (reader.hasNext()) {
                // A value of -1 means the key is not in options.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    // A two-entry options table yields no index other than 0 or 1, so only name
                    // needs testing here.
                    if (index != 0) {
                        if (index == 1) {
                            name = this.stringAdapter.fromJson(reader);
                            // A present key with a JSON null value fails with unexpectedNull, and
                            // a repeated key overwrites the earlier value.
                            if (name == null) {
                                JsonDataException error = Util.unexpectedNull("name", "name", reader);
                                throw error;
                            }
                        }
                    } else {
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException error = Util.unexpectedNull("id", "id", reader);
                            throw error;
                        }
                    }
                } else {
                    // The name and the value are both skipped so that the next hasNext and
                    // selectName start on the following key.
                    reader.skipName();
                    reader.skipValue();
                }
            } else {
                reader.endObject();
                // id is checked before name, so an empty object {} is reported as missing id.
                if (id == null) {
                    JsonDataException error = Util.missingProperty("id", "id", reader);
                    throw error;
                } else if (name != null) {
                    return new MobileBankCandidateResponse(id, name);
                } else {
                    JsonDataException error = Util.missingProperty("name", "name", reader);
                    throw error;
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileBankCandidateResponse mobileBankCandidateResponse = (MobileBankCandidateResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException here instead of being written as JSON null.
        Objects.requireNonNull(mobileBankCandidateResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        // writes the id value, then the next property name
        IntWriter.write(mobileBankCandidateResponse.id, idAdapter, writer, "name");
        this.stringAdapter.toJson(writer, mobileBankCandidateResponse.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileBankCandidateResponse");
        builder.append(')');
        return builder.toString();
    }
}
