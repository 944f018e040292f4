/*
 * Converts the canceled-order detail between JSON and
 * MobileExchangeCanceledOrderHistoryDetailResponse. The constructor resolves the key list and
 * three delegate adapters from a Moshi instance once. fromJson walks the object key by key,
 * delegates each value, and builds the result only after the whole object has been read and the
 * required values checked. toJson writes the keys back in the fixed order created_at, canceled_at,
 * rate, amount, order_type, pair.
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

public final class MobileExchangeCanceledOrderHistoryDetailResponseJsonAdapter extends JsonAdapter {

    /**
     * The key order fixes the indices returned by selectName, 0 for created_at through 5 for pair,
     * and the switch in fromJson depends on them.
     */
    public final JsonReader.Options options;

    /**
     * Shared by both timestamps, created_at and canceled_at, for reading and for writing.
     */
    public final JsonAdapter<Double> createdAtAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Requested exactly like nullableStringAdapter; whether amount may be null is decided by the
     * checks in fromJson, not by this adapter.
     */
    public final JsonAdapter<String> stringAdapter;

    public MobileExchangeCanceledOrderHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("created_at", "canceled_at", "rate", "amount", "order_type", "pair");
        this.createdAtAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "createdAt");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rate");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "amount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed and null until read, so a null after the loop means the key never appeared.
        Double createdAt = null;
        Double canceledAt = null;
        String rate = null;
        String amount = null;
        String orderType = null;
        String pair = null;
        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 marks a key outside options; its name and value are skipped so extra server
                // fields don't fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createdAt = this.createdAtAdapter.fromJson(reader);
                    if (createdAt != null) {
                        break;
                    } else {
                        // An explicit JSON null for a required key fails at once, naming both the
                        // Java property and the JSON key.
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                case 1:
                    canceledAt = this.createdAtAdapter.fromJson(reader);
                    if (canceledAt != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("canceledAt", "canceled_at", reader);
                    }
                case 2:
                    // Optional: a JSON null simply leaves rate null, and the same holds for
                    // order_type and pair.
                    rate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    String amountValue = this.stringAdapter.fromJson(reader);
                    if (amountValue != null) {
                        amount = amountValue;
                        break;
                    } else {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                case 4:
                    orderType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    pair = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in this order, so when several are absent the error names the
        // first of createdAt, canceledAt, amount.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (canceledAt == null) {
            throw Util.missingProperty("canceledAt", "canceled_at", reader);
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        }
        // The Double locals are unboxed into the constructor's double parameters; the checks above
        // guarantee they are non-null here.
        return new MobileExchangeCanceledOrderHistoryDetailResponse(createdAt, canceledAt, rate, amount, orderType, pair);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values are refused; callers that need to write null must use the nullSafe wrapper
        // named in the message.
        Objects.requireNonNull((MobileExchangeCanceledOrderHistoryDetailResponse) obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        // No writer.name call for canceled_at or rate appears in this method; each of those key
        // names is handed to DoubleWriter.write with the preceding timestamp, so the key sequence
        // depends on that call.
        DoubleWriter.write(((MobileExchangeCanceledOrderHistoryDetailResponse) obj).createdAt, this.createdAtAdapter, writer, "canceled_at");
        DoubleWriter.write(((MobileExchangeCanceledOrderHistoryDetailResponse) obj).canceledAt, this.createdAtAdapter, writer, "rate");
        this.nullableStringAdapter.toJson(writer, ((MobileExchangeCanceledOrderHistoryDetailResponse) obj).rate);
        writer.name("amount");
        this.stringAdapter.toJson(writer, ((MobileExchangeCanceledOrderHistoryDetailResponse) obj).amount);
        writer.name("order_type");
        this.nullableStringAdapter.toJson(writer, ((MobileExchangeCanceledOrderHistoryDetailResponse) obj).orderType);
        writer.name("pair");
        this.nullableStringAdapter.toJson(writer, ((MobileExchangeCanceledOrderHistoryDetailResponse) obj).pair);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label that names the adapter's target type.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileExchangeCanceledOrderHistoryDetailResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileExchangeCanceledOrderHistoryDetailResponse)";
    }
}
