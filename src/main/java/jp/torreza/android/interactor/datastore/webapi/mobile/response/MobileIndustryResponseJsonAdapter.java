/*
 * Moshi adapter for MobileIndustryResponse. Unknown keys are skipped, and both id and name are
 * required: a JSON null raises unexpectedNull inside the loop, and an absent key raises
 * missingProperty after it. toJson writes id and then name. The name key is passed to
 * IntWriter.write along with the id value instead of being written by a separate writer.name call.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import io.IntWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileIndustryResponseJsonAdapter extends JsonAdapter<MobileIndustryResponse> {
    /**
     * Index 0 is id and index 1 is name, matching the case labels in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> idAdapter;
    public final JsonAdapter<String> nameAdapter;

    public MobileIndustryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("id", "name");
        idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public MobileIndustryResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The id is boxed so that null marks a key not yet read. It is unboxed only after the null
        // check below.
        Integer id = null;
        String name_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last one wins.
                    id = idAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    name_ = nameAdapter.fromJson(reader);
                    if (name_ == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                default:
                    break;
            }
        }

        // The checks follow endObject, so the whole object is consumed before a missing key is
        // reported.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing is done only once id is known to be non-null.
        int id_ = id;
        if (name_ == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        return new MobileIndustryResponse(id_, name_);
    }

    @Override
    public void toJson(JsonWriter writer, MobileIndustryResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // The fourth argument "name" is the key of the next property, and no separate
            // writer.name call for it follows before the value is written.
            IntWriter.write(value_.id, idAdapter, writer, "name");
            nameAdapter.toJson(writer, value_.name);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type. The capacity only presizes the builder.
        StringBuilder stringBuilder = new StringBuilder(45);
        stringBuilder.append("GeneratedJsonAdapter(MobileIndustryResponse)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
