/*
 * Moshi adapter for MobileChangeAccountRequest that reads and writes a single-key object, {"id":
 * <long>}. Unknown keys are skipped. An explicit null or an absent id makes reading fail. Writing
 * refuses a null object and always emits exactly the id key.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileChangeAccountRequestJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * This is the adapter for the primitive long type, since the record stores a primitive.
     */
    public final JsonAdapter<Long> idAdapter;

    public MobileChangeAccountRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("id");
        this.options = options;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, (Set) EmptySet.INSTANCE, "id");
        this.idAdapter = adapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null here means that no id has been read yet.
        Long id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (id = this.idAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // An object without id, such as {}, reaches the throw below instead of producing a record.
        if (id != null) {
            return new MobileChangeAccountRequest(id.longValue());
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileChangeAccountRequest mobileChangeAccountRequest = (MobileChangeAccountRequest) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileChangeAccountRequest, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The primitive is boxed because the adapter works on Long.
        this.idAdapter.toJson(writer, Long.valueOf(mobileChangeAccountRequest.id));
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileChangeAccountRequest)";
    }
}
