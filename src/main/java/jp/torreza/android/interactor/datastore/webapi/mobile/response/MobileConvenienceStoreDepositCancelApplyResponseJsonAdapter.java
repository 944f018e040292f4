/*
 * Converts between a JSON object with a single message key and a
 * MobileConvenienceStoreDepositCancelApplyResponse. The constructor fetches a String adapter from
 * Moshi. fromJson requires a non-null message and ignores any other keys, and toJson writes the
 * one key back out.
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

/**
 * JsonAdapter for {@link MobileConvenienceStoreDepositCancelApplyResponse}.
 */
public final class MobileConvenienceStoreDepositCancelApplyResponseJsonAdapter
        extends JsonAdapter {
    /**
     * Holds only message, so selectName yields 0 for that key and -1 for every other key.
     */
    public final JsonReader.Options options;

    /**
     * Decodes and encodes the message value. fromJson rejects a null result from it.
     */
    public final JsonAdapter<String> messageAdapter;

    public MobileConvenienceStoreDepositCancelApplyResponseJsonAdapter(
            Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("message");
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
                "message");
        this.messageAdapter = stringAdapter;
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String message = null;
        while (reader.hasNext()) {
            // A key other than message returns -1 and is skipped together with its value, whatever
            // shape that value has.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                message = this.messageAdapter.fromJson(reader);
                // A JSON null for message fails immediately with a JsonDataException carrying the
                // reader path. A repeated message key keeps the last value.
                if (message == null) {
                    throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader);
                }
            }
        }
        reader.endObject();
        // Reaching here with null means the object had no message key at all, for example an empty
        // object {}, which is reported as a missing property.
        if (message == null) {
            throw Util.missingProperty(
                    "message",
                    "message",
                    reader);
        }
        return new MobileConvenienceStoreDepositCancelApplyResponse(message);
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value)
            throws IOException {
        // The cast comes first, so a null value passes it and is then rejected by requireNonNull,
        // while a value of another type throws ClassCastException.
        MobileConvenienceStoreDepositCancelApplyResponse value_ = (MobileConvenienceStoreDepositCancelApplyResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(
                value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("message");
        this.messageAdapter.toJson(writer, value_.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity is at least the label's length, so appending it needs no resize.
        StringBuilder sb = new StringBuilder(75);
        sb.append(
                "GeneratedJsonAdapter(MobileConvenienceStoreDepositCancelApplyResponse)");
        return sb.toString();
    }
}
