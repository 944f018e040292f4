/*
 * Moshi adapter for MobileChartResponse that maps the keys "timestamp" and "price" to a long and a
 * Decimal. fromJson skips unknown keys, fails at once on an explicit null, and after the object
 * closes fails on whichever property is absent, checking timestamp first. toJson writes timestamp
 * and then price. The name "price" is written by the LongWriter helper call and not by a separate
 * name call.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import app.decimal.Decimal;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import io.LongWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileChartResponseJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is timestamp and index 1 is price, and the branches in fromJson depend on these
     * positions.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timestampAdapter;
    public final JsonAdapter<Decimal> priceAdapter;

    public MobileChartResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("timestamp", "price");
        this.options = options;
        JsonAdapter<Long> timestampAdapter = moshi.adapter(Long.TYPE, (Set) EmptySet.INSTANCE, "timestamp");
        this.timestampAdapter = timestampAdapter;
        JsonAdapter<Decimal> priceAdapter = moshi.adapter(Decimal.class, (Set) EmptySet.INSTANCE, "price");
        this.priceAdapter = priceAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both locals start null so that the checks after endObject can tell whether each key
        // appeared.
        Decimal price = null;
        Long timestamp = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                // The value is read and null-checked in one condition. Only index 1 reaches this
                // read, because index 0 goes to the else branch.
                if (index == 1 && (price = this.priceAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("price", "price", reader);
                }
            } else {
                timestamp = this.timestampAdapter.fromJson(reader);
                if (timestamp == null) {
                    throw Util.unexpectedNull("timestamp", "timestamp", reader);
                }
            }
        }
        reader.endObject();
        // For example, {"price":1} fails on timestamp, and {"timestamp":5} fails on price.
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader);
        } else if (price != null) {
            return new MobileChartResponse(timestamp.longValue(), price);
        } else {
            throw Util.missingProperty("price", "price", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileChartResponse mobileChartResponse = (MobileChartResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null objects are refused; writing null needs the nullSafe wrapper.
        Objects.requireNonNull(mobileChartResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("timestamp");
        // writes the timestamp, then the name of the next property
        LongWriter.write(mobileChartResponse.timestamp, this.timestampAdapter, writer, "price");
        // The "price" name is already in the stream from the LongWriter call, so only the value is
        // written here.
        this.priceAdapter.toJson(writer, mobileChartResponse.price);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileChartResponse)";
    }
}
