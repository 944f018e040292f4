/*
 * Converts MobileCurrencyResponse to and from a JSON object with "code" and "name" members. One
 * Moshi string adapter, fetched in the constructor, reads and writes both values. fromJson rejects
 * a null for either member as soon as it is read, and rejects a missing member after the object
 * ends, checking code before name.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileCurrencyResponseJsonAdapter extends JsonAdapter<MobileCurrencyResponse> {
    public final JsonAdapter<String> stringAdapter;
    /**
     * Index 0 is "code" and index 1 is "name", and fromJson branches on these indices.
     */
    public final JsonReader.Options options = JsonReader.Options.of("code", "name");

    public MobileCurrencyResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Fetched under the "code" label but reused for name as well.
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.stringAdapter = adapter;
    }

    @Override
    public MobileCurrencyResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String code = null;
        String name = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    code = this.stringAdapter.fromJson(reader);
                    // Reading a JSON null fails immediately, so a null never reaches the later
                    // missing-property checks.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                } else if (index == 1) {
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                }
            } else {
                // Members other than code and name are skipped name and value.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // If both are absent, as in {}, only the missing code is reported.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (name != null) {
            return new MobileCurrencyResponse(code, name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MobileCurrencyResponse mobileCurrencyResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null instance is refused before anything is written, leaving the writer untouched.
        Objects.requireNonNull(mobileCurrencyResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("code");
        this.stringAdapter.toJson(writer, mobileCurrencyResponse.code);
        writer.name("name");
        this.stringAdapter.toJson(writer, mobileCurrencyResponse.name);
        writer.endObject();
    }

    public String toString() {
        // The fixed string names the adapter's target; 44 is only the builder's starting capacity.
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MobileCurrencyResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
