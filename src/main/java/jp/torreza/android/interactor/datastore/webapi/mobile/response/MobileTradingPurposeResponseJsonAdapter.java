/*
 * Parses and writes MobileTradingPurposeResponse as a JSON object with the required keys "id",
 * "name" and "trading_purpose_type". One String delegate serves both the name and the type, and an
 * int delegate serves the id. fromJson gathers the three values in any order, skips unknown keys,
 * and then validates that each one arrived non-null before constructing. toJson writes the keys in
 * the order id, name, trading_purpose_type.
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

public final class MobileTradingPurposeResponseJsonAdapter extends JsonAdapter {
    /**
     * Indexes 0, 1 and 2 map to "id", "name" and "trading_purpose_type"; the fromJson branches
     * rely on that order.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileTradingPurposeResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name", "trading_purpose_type");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        // Reused for both the name and the type, since both are plain non-null strings.
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        String type = null;
        // A repeated key overwrites its earlier value. Missing keys are detected only after the
        // object ends.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // For an unknown key, the name and its value are both consumed so the next iteration
            // starts at a key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            } else if (index == 1) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if (index == 2 && (type = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("type", "trading_purpose_type", reader);
            }
        }
        reader.endObject();
        // Missing keys are reported in the order id, name, type. For example, an object holding
        // only "name" fails on "id".
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (type != null) {
            return new MobileTradingPurposeResponse(id.intValue(), name, type);
        } else {
            throw Util.missingProperty("type", "trading_purpose_type", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileTradingPurposeResponse value_ = (MobileTradingPurposeResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        // IntWriter.write receives the id, the int delegate, the writer and the string "name". The
        // name value follows with no writer.name call in this method.
        IntWriter.write(value_.id, idAdapter, writer, "name");
        this.stringAdapter.toJson(writer, value_.name);
        // Unlike the id and the name, the type is written under its JSON key here rather than the
        // Java field name.
        writer.name("trading_purpose_type");
        this.stringAdapter.toJson(writer, value_.type);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Fixed label naming the target class, independent of the adapter's fields.
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("MobileTradingPurposeResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
