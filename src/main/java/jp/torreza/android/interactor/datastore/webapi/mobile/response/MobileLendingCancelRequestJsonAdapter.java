/*
 * Reads and writes MobileLendingCancelRequest as a JSON object with a single required id key. A
 * primitive long adapter from Moshi does the number conversion. fromJson holds the value in a
 * boxed Long so it can tell an unread key from a read one.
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

import kotlin.jvm.internal.Intrinsics;

public final class MobileLendingCancelRequestJsonAdapter extends JsonAdapter<MobileLendingCancelRequest> {
    public final JsonReader.Options options = JsonReader.Options.of("id");

    public final JsonAdapter<Long> longAdapter;

    public MobileLendingCancelRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public MobileLendingCancelRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Boxed so that null can mean the id key has not appeared yet. It is unboxed into the
        // primitive field at construction.
        Long id1 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id1 = this.longAdapter.fromJson(reader);
                    if (id1 == null) {
                        // Raised when the id value comes back null. The error names both the field
                        // and the JSON key.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
            }
        }
        reader.endObject();

        // Reached only after the whole object is read. {} or {"other":1} fails here, while
        // {"id":5,"other":1} skips other and yields id 5.
        if (id1 == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        return new MobileLendingCancelRequest(id1);
    }

    @Override
    public void toJson(JsonWriter writer, MobileLendingCancelRequest value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        writer.name("id");
        this.longAdapter.toJson(writer, value_.id);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileLendingCancelRequest)";
    }
}
