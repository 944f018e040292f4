/*
 * Converts a JSON object with the keys "id" and "name" into a MobileTradingExperienceResponse and
 * back through Moshi. The constructor builds a key table and two delegate adapters once from the
 * given Moshi. fromJson matches each key against that table, hands the value to the matching
 * delegate, and builds the response only after the whole object is read. Both keys are required
 * and neither may be JSON null; any other key is skipped.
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

public final class MobileTradingExperienceResponseJsonAdapter extends JsonAdapter {
    /**
     * Key table whose positions (0 for "id", 1 for "name") are the indexes selectName returns in
     * fromJson, so reordering it changes which branch reads which value.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileTradingExperienceResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("id", "name");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE is the primitive int class, so this delegate reads the id as a JSON number.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String name = null;
        // If a key appears twice, the later value overwrites the earlier one. The required-key
        // checks run only after the loop, so key order in the input does not matter.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in the table. Both the name and its value are skipped so the
            // reader stays positioned on the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1 && (name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else if ((id = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // Absence is checked id first, so an object lacking both keys reports the missing "id".
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (name != null) {
            return new MobileTradingExperienceResponse(id.intValue(), name);
        } else {
            throw Util.missingProperty("name", "name", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileTradingExperienceResponse value_ = (MobileTradingExperienceResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        // The id is passed to IntWriter.write together with the int delegate, the writer and the
        // string "name". No writer.name("name") call appears before the name value is written on
        // the next line.
        IntWriter.write(value_.id, idAdapter, writer, "name");
        this.stringAdapter.toJson(writer, value_.name);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Yields the fixed label GeneratedJsonAdapter(MobileTradingExperienceResponse),
        // independent of any parsed data.
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("MobileTradingExperienceResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
