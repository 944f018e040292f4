/*
 * Reads and writes FrontNetAssetResponse as a one-key JSON object for Moshi and hands the value to
 * a String adapter. Reading needs jpy present and non-null and skips any other key. Writing emits
 * only jpy.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FrontNetAssetResponseJsonAdapter extends JsonAdapter<FrontNetAssetResponse> {
    public final JsonReader.Options options = JsonReader.Options.of("jpy");
    public final JsonAdapter<String> jpyAdapter;

    public FrontNetAssetResponseJsonAdapter(Moshi moshi) {
        super();
        jpyAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "jpy");
    }

    @Override
    public FrontNetAssetResponse fromJson(JsonReader reader) throws IOException {
        String jpy = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // For {"jpy":"100","x":1}, this branch stores "100" and the -1 branch skips x.
                    // A second jpy key would overwrite the first.
                    jpy = jpyAdapter.fromJson(reader);
                    if (jpy == null) {
                        throw Util.unexpectedNull("jpy", "jpy", reader);
                    }
                    break;
                // An unmatched name is still pending, so it is skipped before its value.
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
        // Catches an object with no jpy key at all, such as {}, which the loop passes through
        // without error.
        if (jpy == null) {
            throw Util.missingProperty("jpy", "jpy", reader);
        }
        return new FrontNetAssetResponse(jpy);
    }

    @Override
    public void toJson(JsonWriter writer, FrontNetAssetResponse value_) throws IOException {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("jpy");
        jpyAdapter.toJson(writer, value_.jpy);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrontNetAssetResponse)";
    }
}
