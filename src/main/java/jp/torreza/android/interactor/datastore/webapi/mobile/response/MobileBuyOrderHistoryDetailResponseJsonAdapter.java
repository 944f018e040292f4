/*
 * Reads and writes MobileBuyOrderHistoryDetailResponse as a JSON object with the keys created_at,
 * trading_currency, original_currency, price, amount and status. At construction it obtains one
 * double adapter and two String adapters from Moshi. The four required strings share
 * stringAdapter, and status has its own adapter. fromJson requires every key except status and
 * rejects a JSON null for those required keys; status may be absent or null. toJson always writes
 * all six names.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import io.DoubleWriter;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBuyOrderHistoryDetailResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonReader.Options options;
    /**
     * Shared by tradingCurrency, originalCurrency, price and amount, each of which must be
     * non-null after reading.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Kept separate from stringAdapter because status is the only property whose null result is
     * accepted.
     */
    public final JsonAdapter<String> statusAdapter;

    public MobileBuyOrderHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions 0 to 5 in this list match the switch cases in fromJson, starting with
        // created_at at 0 and ending with status at 5.
        this.options = JsonReader.Options.of("created_at", "trading_currency", "original_currency", "price", "amount", "status");
        // Double.TYPE asks for the primitive double adapter, but fromJson stores its result in a
        // boxed Double. This lets null mean "not read yet".
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "createdAt");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "tradingCurrency");
        this.statusAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "status");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBuyOrderHistoryDetailResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderHistoryDetailResponse)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String tradingCurrency = null;
        String originalCurrency = null;
        String price = null;
        String amount = null;
        // Boxed, so null can mark a created_at key that never appeared; the value is unboxed only
        // after the loop.
        Double createdAt = null;
        String status = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createdAt = this.doubleAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 1:
                    tradingCurrency = this.stringAdapter.fromJson(reader);
                    if (tradingCurrency == null) {
                        throw Util.unexpectedNull("tradingCurrency", "trading_currency", reader);
                    }
                    break;
                case 2:
                    originalCurrency = this.stringAdapter.fromJson(reader);
                    if (originalCurrency == null) {
                        throw Util.unexpectedNull("originalCurrency", "original_currency", reader);
                    }
                    break;
                case 3:
                    price = this.stringAdapter.fromJson(reader);
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader);
                    }
                    break;
                case 4:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                // Status has no null check, so a JSON null leaves it null, the same result as an
                // absent key.
                case 5:
                    status = this.statusAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // createdAt is checked and unboxed before the string checks, so when several keys are
        // missing, its absence is reported first.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        double doubleValue = createdAt.doubleValue();
        if (tradingCurrency == null) {
            throw Util.missingProperty("tradingCurrency", "trading_currency", reader);
        } else if (originalCurrency == null) {
            throw Util.missingProperty("originalCurrency", "original_currency", reader);
        } else if (price == null) {
            throw Util.missingProperty("price", "price", reader);
        } else if (amount != null) {
            return new MobileBuyOrderHistoryDetailResponse(doubleValue, tradingCurrency, originalCurrency, price, amount, status);
        } else {
            throw Util.missingProperty("amount", "amount", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse = (MobileBuyOrderHistoryDetailResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderHistoryDetailResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        JsonAdapter<Double> doubleAdapter = this.doubleAdapter;
        // writes createdAt, then the name of the next property
        DoubleWriter.write(mobileBuyOrderHistoryDetailResponse.createdAt, doubleAdapter, writer, "trading_currency");
        this.stringAdapter.toJson(writer, mobileBuyOrderHistoryDetailResponse.tradingCurrency);
        writer.name("original_currency");
        this.stringAdapter.toJson(writer, mobileBuyOrderHistoryDetailResponse.originalCurrency);
        writer.name("price");
        this.stringAdapter.toJson(writer, mobileBuyOrderHistoryDetailResponse.price);
        writer.name("amount");
        this.stringAdapter.toJson(writer, mobileBuyOrderHistoryDetailResponse.amount);
        // The status name is always written, whatever its value; how a null value is emitted
        // depends on statusAdapter and the writer.
        writer.name("status");
        this.statusAdapter.toJson(writer, mobileBuyOrderHistoryDetailResponse.status);
        writer.endObject();
    }
}
