/*
 * Reads and writes FrontServerErrorResponse for Moshi, mapping the JSON key error to the field
 * message through a String adapter. Reading requires error to be present and non-null and skips
 * any other key. Writing emits only error.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FrontServerErrorResponseJsonAdapter extends JsonAdapter<FrontServerErrorResponse> {
    public final JsonReader.Options options = JsonReader.Options.of("error");
    public final JsonAdapter<String> messageAdapter;

    public FrontServerErrorResponseJsonAdapter(Moshi moshi) {
        super();
        // The field name given here is message while the JSON key in options is error, and the
        // failures below report both names.
        messageAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
    }

    @Override
    public FrontServerErrorResponse fromJson(JsonReader reader) throws IOException {
        String message = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    message = messageAdapter.fromJson(reader);
                    if (message == null) {
                        // A JSON null under the key fails at once, as with {"error":null}.
                        throw Util.unexpectedNull("message", "error", reader);
                    }
                    break;
                // On -1 the unmatched name is still pending, so skipName comes before skipValue.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // An object without an error key, such as {"code":1}, reaches here with message still null
        // and fails.
        if (message == null) {
            throw Util.missingProperty("message", "error", reader);
        }
        return new FrontServerErrorResponse(message);
    }

    @Override
    public void toJson(JsonWriter writer, FrontServerErrorResponse value_) throws IOException {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("error");
        messageAdapter.toJson(writer, value_.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrontServerErrorResponse)";
    }
}
