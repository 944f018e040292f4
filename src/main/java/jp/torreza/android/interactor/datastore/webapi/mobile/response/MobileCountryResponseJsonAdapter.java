/*
 * Converts between a JSON object with id and name keys and a MobileCountryResponse. The
 * constructor fetches an int adapter and a String adapter from Moshi. fromJson needs both keys
 * with non-null values and skips any others. toJson writes id through IntWriter.write, which also
 * receives the name key, and then writes the name value.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * JsonAdapter for {@link MobileCountryResponse}.
 */
public final class MobileCountryResponseJsonAdapter
        extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Decodes and encodes id. fromJson rejects a null result from it.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileCountryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is id and index 1 is name, which are the values fromJson's branches test.
        this.options = JsonReader.Options.of("id", "name");
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE,
                "id");
        this.intAdapter = idAdapter;
        JsonAdapter<String> nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
                "name");
        this.stringAdapter = nameAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader)
            throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        while (reader.hasNext()) {
            // An unlisted key yields -1 and is skipped together with its value.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A JSON null for id throws at once. A repeated key keeps the later value.
                id = this.intAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader);
                }
            } else if (selectName == 1) {
                name = this.stringAdapter.fromJson(reader);
                if (name == null) {
                    throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader);
                }
            }
        }
        // After the object closes, a null local means its key never appeared. id is checked before
        // name, so an empty object {} is reported as missing id.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty(
                    "id",
                    "id",
                    reader);
        }
        // Unboxed only after the null check above.
        int idValue = id.intValue();
        if (name == null) {
            throw Util.missingProperty(
                    "name",
                    "name",
                    reader);
        }
        return new MobileCountryResponse(idValue, name);
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value)
            throws IOException {
        // The cast comes first; null passes it and is rejected by requireNonNull, and a value of
        // another type throws ClassCastException.
        MobileCountryResponse value_ = (MobileCountryResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(
                value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The following key, name, is passed into IntWriter.write. The name value written next has
        // no writer.name call of its own, so it relies on that call.
        IntWriter.write(value_.id,
                this.intAdapter,
                writer,
                "name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 43 matches the label's length exactly, so appending it fills the builder without a
        // resize.
        StringBuilder sb = new StringBuilder(43);
        sb.append(
                "GeneratedJsonAdapter(MobileCountryResponse)");
        return sb.toString();
    }
}
