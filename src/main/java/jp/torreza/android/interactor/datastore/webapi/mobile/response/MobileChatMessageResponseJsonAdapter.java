/*
 * Reads and writes MobileChatMessageResponse as a JSON object with the keys id, content, name and
 * created_at. fromJson collects each recognised key into a nullable local and skips unknown keys.
 * After the object closes, it throws for any key that was never seen, and otherwise calls the
 * constructor. toJson writes the four keys in a fixed order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import io.IntWriter;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileChatMessageResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    
    public MobileChatMessageResponseJsonAdapter(final Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index of each key in this table is the case number used in fromJson's switch.
        this.options = JsonReader.Options.of(new String[] { "id", "content", "name", "created_at" });
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        // One String adapter serves content, name and createdAt.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
    }
    
    @Override
    public Object fromJson(final JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        String content = null;
        String name = null;
        String createdAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                default: {
                    continue;
                }
                // Skipping both the name and the value keeps the reader aligned on the next key.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    id = this.intAdapter.fromJson(reader);
                    // An explicit JSON null fails here, while a missing key is only detected after
                    // endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                }
                case 1: {
                    content = this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                    continue;
                }
                case 2: {
                    name = this.stringAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    continue;
                }
                case 3: {
                    // If a key appears twice, the later value replaces the earlier one.
                    createdAt = this.stringAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    continue;
                }
            }
        }
        reader.endObject();
        // The checks run in the order id, content, name, created_at, so the first missing key in
        // that order is the one reported; for example, {"content":"hi"} fails on id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        final int intValue = id;
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        return new MobileChatMessageResponse(intValue, content, name, createdAt);
    }
    
    @Override
    public void toJson(final JsonWriter writer, final Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The value must be non-null; callers who want JSON null must wrap this adapter with
        // nullSafe.
        Objects.requireNonNull(o, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        final MobileChatMessageResponse mobileChatMessageResponse = (MobileChatMessageResponse)o;
        writer.beginObject();
        writer.name("id");
        // writes the value, then the name of the next field
        IntWriter.write(mobileChatMessageResponse.id, this.intAdapter, writer, "content");
        this.stringAdapter.toJson(writer, mobileChatMessageResponse.content);
        writer.name("name");
        this.stringAdapter.toJson(writer, mobileChatMessageResponse.name);
        writer.name("created_at");
        this.stringAdapter.toJson(writer, mobileChatMessageResponse.createdAt);
        writer.endObject();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(MobileChatMessageResponse)");
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
