/*
 * Converts between a JSON object with a single jpy key and MobileNetAssetResponse. Reading skips
 * any other keys and fails if jpy is absent or null, while writing always emits exactly that one
 * key. The Decimal handling itself is delegated to whatever adapter Moshi supplies for that type.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNetAssetResponseJsonAdapter extends JsonAdapter {
    /**
     * Index 0 of these options is the jpy case in the read switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("jpy");

    public final JsonAdapter<Decimal> jpyAdapter;

    public MobileNetAssetResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.jpyAdapter = moshi.adapter(Decimal.class, EmptySet.INSTANCE, "jpy");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Decimal jpy = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName leaves an unmatched name unconsumed, so the name and its value are
                // skipped together.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    jpy = jpyAdapter.fromJson(reader);
                    // A literal "jpy": null fails here, before the object is closed, whereas an
                    // absent key fails only after the loop.
                    if (jpy == null) {
                        throw Util.unexpectedNull("jpy", "jpy", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        if (jpy == null) {
            throw Util.missingProperty("jpy", "jpy", reader);
        }
        return new MobileNetAssetResponse(jpy);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileNetAssetResponse mobileNetAssetResponse = (MobileNetAssetResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A wrong value type fails at the cast above. A null value stops here before anything is
        // written, so no half-opened object is left in the writer.
        Objects.requireNonNull(mobileNetAssetResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("jpy");
        this.jpyAdapter.toJson(writer, mobileNetAssetResponse.jpy);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileNetAssetResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileNetAssetResponse)";
    }
}
