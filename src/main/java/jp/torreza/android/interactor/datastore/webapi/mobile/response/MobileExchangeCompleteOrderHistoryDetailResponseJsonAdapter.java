/*
 * Converts the completed-order detail between JSON and
 * MobileExchangeCompleteOrderHistoryDetailResponse. The constructor builds the eight-key option
 * list and looks up a Double adapter and two String adapters from Moshi. fromJson fills locals by
 * key index, fails when any of the five required values is null or absent, and then calls the
 * constructor once. toJson emits every key in the fixed order created_at, rate, amount,
 * jpy_amount, fee, side, complete_type, pair, passing the optional values through
 * nullableStringAdapter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import io.DoubleWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileExchangeCompleteOrderHistoryDetailResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<Double> createdAtAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<String> stringAdapter;

    public MobileExchangeCompleteOrderHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here are the switch cases in fromJson: 0 created_at, 1 rate, 2 amount, 3
        // jpy_amount, 4 fee, 5 side, 6 complete_type, 7 pair. Reordering this list requires
        // reordering the cases.
        this.options = JsonReader.Options.of("created_at", "rate", "amount", "jpy_amount", "fee", "side", "complete_type", "pair");
        this.createdAtAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "createdAt");
        // Both String adapters are requested with the same type and annotations; the split between
        // required and optional values exists only in the null checks of fromJson.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rate");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "side");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, and a null left after the loop marks a key that never arrived.
        Double createdAt = null;
        String amount = null;
        String rate = null;
        String fee = null;
        String jpyAmount = null;
        String pair = null;
        String side = null;
        String completeType = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys outside the option list are skipped along with their values, so extra
                // server fields are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createdAt = this.createdAtAdapter.fromJson(reader);
                    if (createdAt != null) {
                        break;
                    } else {
                        // A JSON null for created_at aborts at once, before the rest of the object
                        // is read.
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                case 1:
                    rate = this.stringAdapter.fromJson(reader);
                    if (rate != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("rate", "rate", reader);
                    }
                // amount, jpy_amount and fee follow the same pattern as rate: a JSON null throws
                // unexpectedNull, naming both the property and the key.
                case 2:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                case 3:
                    jpyAmount = this.stringAdapter.fromJson(reader);
                    if (jpyAmount != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("jpyAmount", "jpy_amount", reader);
                    }
                case 4:
                    fee = this.stringAdapter.fromJson(reader);
                    if (fee != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("fee", "fee", reader);
                    }
                case 5:
                    // No null check here: side, complete_type and pair accept JSON null and stay
                    // null when absent.
                    side = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    completeType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    pair = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Checked in the order createdAt, rate, amount, jpyAmount, fee, so if both rate and fee
        // are missing the error names rate.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (rate == null) {
            throw Util.missingProperty("rate", "rate", reader);
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (jpyAmount == null) {
            throw Util.missingProperty("jpyAmount", "jpy_amount", reader);
        } else if (fee == null) {
            throw Util.missingProperty("fee", "fee", reader);
        }
        // Reached only when all five required values are set; createdAt is unboxed into the double
        // parameter.
        return new MobileExchangeCompleteOrderHistoryDetailResponse(createdAt, rate, amount, jpyAmount, fee, side, completeType, pair);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null check; casting null never throws, so a null obj gets past
        // the cast and is then refused by requireNonNull.
        MobileExchangeCompleteOrderHistoryDetailResponse orderHistoryDetailResponse = (MobileExchangeCompleteOrderHistoryDetailResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(orderHistoryDetailResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        // No writer.name("rate") call appears in this method; "rate" is handed to
        // DoubleWriter.write along with the timestamp, so the key before the rate value depends on
        // that call.
        DoubleWriter.write(orderHistoryDetailResponse.createdAt, this.createdAtAdapter, writer, "rate");
        this.stringAdapter.toJson(writer, orderHistoryDetailResponse.rate);
        writer.name("amount");
        this.stringAdapter.toJson(writer, orderHistoryDetailResponse.amount);
        writer.name("jpy_amount");
        this.stringAdapter.toJson(writer, orderHistoryDetailResponse.jpyAmount);
        writer.name("fee");
        this.stringAdapter.toJson(writer, orderHistoryDetailResponse.fee);
        writer.name("side");
        this.nullableStringAdapter.toJson(writer, orderHistoryDetailResponse.side);
        writer.name("complete_type");
        this.nullableStringAdapter.toJson(writer, orderHistoryDetailResponse.completeType);
        writer.name("pair");
        this.nullableStringAdapter.toJson(writer, orderHistoryDetailResponse.pair);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label that names the adapter's target type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileExchangeCompleteOrderHistoryDetailResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileExchangeCompleteOrderHistoryDetailResponse)";
    }
}
