/*
 * Converts EkycErrorResponse to and from a JSON object with the keys status, msg, a and b, sending
 * every value through one String adapter taken from Moshi. Writing emits all four keys in that
 * fixed order. Reading accepts the keys in any order, skips unknown keys, and leaves a field null
 * when its key is absent. The last occurrence of a repeated key wins.
 */
package jp.torreza.android.interactor.service.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class EkycErrorResponseJsonAdapter extends JsonAdapter<EkycErrorResponse> {
    /**
     * The index of each name here is the case number in fromJson's switch: 0 is status, 1 is msg,
     * 2 is a, 3 is b. Reordering these names without reordering the cases would put values into
     * the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("status", "msg", "a", "b");
    public final JsonAdapter<String> stringAdapter;

    public EkycErrorResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One adapter serves all four fields because they are all String with no qualifier
        // annotations. The third argument labels the lookup and is not a JSON key.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "statusDebug");
    }

    @Override
    public void toJson(JsonWriter writer, EkycErrorResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected here rather than written as JSON null, as the message says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("status");
        this.stringAdapter.toJson(writer, value.statusDebug);
        writer.name("msg");
        this.stringAdapter.toJson(writer, value.msgDebug);
        writer.name("a");
        this.stringAdapter.toJson(writer, value.statusRelease);
        writer.name("b");
        this.stringAdapter.toJson(writer, value.msgRelease);
        writer.endObject();
    }

    @Override
    public EkycErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String statusDebug = (String) null;
        String msgDebug = (String) null;
        String statusRelease = (String) null;
        String msgRelease = (String) null;
        while (reader.hasNext()) {
            // selectName returns the position of the key in options, or -1 when the key is not in
            // the list.
            switch (reader.selectName(this.options)) {
                case -1:
                    // An unknown key needs both its name and its value skipped, otherwise the next
                    // hasNext or selectName would read the orphaned value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    statusDebug = this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    msgDebug = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    statusRelease = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    msgRelease = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        // The closing brace is consumed before returning, so the reader is positioned after this
        // object for whatever encloses it.
        reader.endObject();
        // No field is required here, so an empty object {} yields an instance with all four fields
        // null.
        return new EkycErrorResponse(statusDebug, msgDebug, statusRelease, msgRelease);
    }

    @Override
    public String toString() {
        // The 46 is only the builder's starting capacity. The result is always
        // "GeneratedJsonAdapter(EkycErrorResponse)".
        StringBuilder builder = new StringBuilder(46);
        builder.append("GeneratedJsonAdapter");
        builder.append('(');
        builder.append("EkycErrorResponse");
        builder.append(')');
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb;
    }
}
