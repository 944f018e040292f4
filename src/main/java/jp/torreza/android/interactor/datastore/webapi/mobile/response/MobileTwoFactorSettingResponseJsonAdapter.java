/*
 * Converts between a JSON object whose only required key is the string "status" and a
 * MobileTwoFactorSettingResponse. The constructor resolves a string adapter from the supplied
 * Moshi once, and both fromJson and toJson hand the value to it, so reading and writing share the
 * same string handling. Reading throws when "status" is absent or null. Any other key is skipped.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileTwoFactorSettingResponseJsonAdapter extends JsonAdapter {

    /**
     * Precompiled key table: selectName returns 0 for "status" and -1 for any other key.
     */
    public final JsonReader.Options statusOptions;
    public final JsonAdapter<String> statusAdapter;

    public MobileTwoFactorSettingResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        statusOptions = JsonReader.Options.of("status");
        statusAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String status = null;

        while (reader.hasNext()) {
            // On -1 the name has not been consumed, so the branch below must skip both the name
            // and its value before the loop goes on. A repeated "status" key overwrites the
            // earlier value.
            int index = reader.selectName(statusOptions);
            if (index != -1) {
                if (index == 0) {
                    status = statusAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                }
                continue;
            }

            reader.skipName();
            reader.skipValue();
        }

        reader.endObject();
        // Reached only after the whole object was read. For example, {"other":1} leaves status
        // null and throws here instead of building a response.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else {
            return new MobileTwoFactorSettingResponse(status);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        MobileTwoFactorSettingResponse value__ = (MobileTwoFactorSettingResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("status");
            statusAdapter.toJson(writer, value__.status);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // 60 is only the initial capacity. The result is always
        // "GeneratedJsonAdapter(MobileTwoFactorSettingResponse)".
        StringBuilder capacity = new StringBuilder(60);
        String writable = capacity.append("GeneratedJsonAdapter").append("(").append("MobileTwoFactorSettingResponse").append(")").toString();
        Intrinsics.checkNotNullExpressionValue(writable, "StringBuilder(capacity).\u2026builderAction).toString()");
        return writable;
    }
}
