/*
 * Moshi adapter that converts between a JSON object and MobileRateResponse. The constructor
 * prepares the six expected key names as JsonReader.Options and takes two String adapters from the
 * Moshi instance: one for the four required keys and one for the two optional keys. fromJson walks
 * the object's keys, matching each one by its position in options, and builds the response only
 * once all four required strings are present. toJson writes all six keys back in the same fixed
 * order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class MobileRateResponseJsonAdapter extends JsonAdapter {

    /**
     * The key order here fixes the indexes that selectName returns in fromJson, from 0 for code to
     * 5 for volatility_percent. Reordering the keys would route values into the wrong locals.
     */
    public final JsonReader.Options options;

    /**
     * Shared by code, name, time and rate. Its null results are rejected by fromJson, not by this
     * adapter.
     */
    public final JsonAdapter<String> codeAdapter;

    /**
     * Used for the two fields that may be null, whose results are stored without a null check.
     */
    public final JsonAdapter<String> volatilityAdapter;

    public MobileRateResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("code", "name", "time", "rate", "volatility",
                "volatility_percent");
        this.codeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "code");
        this.volatilityAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "volatility");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // The locals start as null so the checks after the loop can detect a key that never
        // appeared.
        String code = null;
        String name = null;
        String time = null;
        String rate = null;
        String volatility = null;
        String volatilityPercent = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // A result of -1 means the key is not in options. Both its name and its value are
                // skipped, so unknown keys do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    code = this.codeAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails here with unexpectedNull. An
                    // absent key is caught after the loop by missingProperty.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 1:
                    name = this.codeAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    time = this.codeAdapter.fromJson(reader);
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case 3:
                    rate = this.codeAdapter.fromJson(reader);
                    if (rate == null) {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                    break;
                case 4:
                    // A JSON null and an absent key both leave volatility null without an error.
                    volatility = this.volatilityAdapter.fromJson(reader);
                    break;
                case 5:
                    volatilityPercent = this.volatilityAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }

        // Validation happens only after the object is closed. For example, an object with code,
        // name and time but no rate gets through the loop and then fails on the last branch with
        // missingProperty for rate.
        reader.endObject();
        // Required keys are checked in the order code, name, time, rate. When several are missing,
        // the first in that order is the one reported.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        } else if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        } else if (rate != null) {
            return new MobileRateResponse(code, name, time, rate, volatility, volatilityPercent);
        } else {
            throw Util.missingProperty("rate", "rate", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileRateResponse mobileRateResponse = (MobileRateResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileRateResponse,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the same order as options. The names of the optional fields are
        // always written, and their possibly null values are passed to volatilityAdapter.
        writer.beginObject();
        writer.name("code");
        this.codeAdapter.toJson(writer, mobileRateResponse.code);
        writer.name("name");
        this.codeAdapter.toJson(writer, mobileRateResponse.name);
        writer.name("time");
        this.codeAdapter.toJson(writer, mobileRateResponse.time);
        writer.name("rate");
        this.codeAdapter.toJson(writer, mobileRateResponse.rate);
        writer.name("volatility");
        this.volatilityAdapter.toJson(writer, mobileRateResponse.volatility);
        writer.name("volatility_percent");
        this.volatilityAdapter.toJson(writer, mobileRateResponse.volatilityPercent);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label that names the adapter's target type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileRateResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileRateResponse)";
    }
}
