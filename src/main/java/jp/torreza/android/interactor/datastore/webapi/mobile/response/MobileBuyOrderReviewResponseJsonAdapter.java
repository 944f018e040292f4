/*
 * Reads and writes MobileBuyOrderReviewResponse as a JSON object with the keys id and require,
 * using Moshi's int and boolean adapters. Both keys are required. Reading keeps boxed locals so
 * that null marks a key not yet seen, and the presence checks run after the closing brace.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBuyOrderReviewResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;

    public MobileBuyOrderReviewResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is id and index 1 is require. The branches in fromJson test exactly these two
        // values.
        this.options = JsonReader.Options.of("id", "require");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "require");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBuyOrderReviewResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderReviewResponse)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        Boolean require = null;
        while (reader.hasNext()) {
            // The branches are ordered -1, then any index other than 0 (only 1 reads require),
            // then 0 (reads id). Each read assigns inside its condition and throws unexpectedNull
            // if the result is null.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1 && (require = this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("require", "require", reader);
                }
            } else if ((id = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // id is checked before require, so when both keys are absent, only id is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxed only after the null check; unboxing a null Integer would throw
        // NullPointerException instead of the descriptive missingProperty error.
        int intValue = id.intValue();
        if (require != null) {
            return new MobileBuyOrderReviewResponse(intValue, require.booleanValue());
        }
        throw Util.missingProperty("require", "require", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileBuyOrderReviewResponse mobileBuyOrderReviewResponse = (MobileBuyOrderReviewResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderReviewResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> intAdapter = this.intAdapter;
        // writes id, then the name of the next property
        IntWriter.write(mobileBuyOrderReviewResponse.id, intAdapter, writer, "require");
        // The primitive flag is boxed with Boolean.valueOf because booleanAdapter is typed as
        // JsonAdapter<Boolean>.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(mobileBuyOrderReviewResponse.require));
        writer.endObject();
    }
}
