/*
 * Reads and writes MobileAccountOperationResponse as a JSON object whose two operation fields use
 * snake_case keys. fromJson collects each recognised key into a local and skips unknown keys. Only
 * after the object closes does it check that timestamp and url were present; every other field
 * stays null when absent. toJson writes all eight keys in a fixed order, and the value adapters
 * are looked up from Moshi once, in the constructor.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import io.DoubleWriter;

public final class MobileAccountOperationResponseJsonAdapter extends JsonAdapter<MobileAccountOperationResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Decimal> amountAdapter;
    public final JsonAdapter<String> urlAdapter;

    public MobileAccountOperationResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each key's position here is the case number in the switch in fromJson, so reordering
        // this list means renumbering those cases.
        this.options = JsonReader.Options.of("id", "timestamp", "currency", "amount", "text", "url", "operation_type", "operation_id");
        // longAdapter is shared by id and operation_id, and stringAdapter by currency, text and
        // operation_type. A JSON null for these fields is accepted and leaves the field null.
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
        // Double.TYPE asks Moshi for the primitive double adapter, matching the primitive model
        // field.
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "timestamp");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
        this.amountAdapter = moshi.adapter(Decimal.class, EmptySet.INSTANCE, "amount");
        // url has its own adapter field even though its type matches stringAdapter; its null
        // rejection happens in fromJson.
        this.urlAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
    }

    @Override
    public MobileAccountOperationResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, so after the loop null means the key never appeared or, for the
        // optional fields, that its value was JSON null.
        Long operationId = null;
        Long id = null;
        Double timestamp = null;
        String text = null;
        String currency = null;
        String url = null;
        String operationType = null;
        Decimal amount = null;
        while (reader.hasNext()) {
            // A repeated key is read again and its new value overwrites the earlier one.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    break;
                case 1:
                    timestamp = this.doubleAdapter.fromJson(reader);
                    // A JSON null for timestamp is rejected on the spot, separately from the
                    // missing-key check after the loop.
                    if (timestamp != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader);
                    }
                case 2:
                    currency = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    amount = this.amountAdapter.fromJson(reader);
                    break;
                case 4:
                    text = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    url = this.urlAdapter.fromJson(reader);
                    if (url != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                case 6:
                    operationType = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    operationId = this.longAdapter.fromJson(reader);
                    break;
            }
        }
        // The required-field checks run only after the whole object has been consumed, so key
        // order in the input does not matter.
        reader.endObject();
        // timestamp is checked before url, so an object missing both reports timestamp.
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader);
        }
        // Unboxing cannot fail here because the null case threw just above.
        double timestampValue = timestamp.doubleValue();
        if (url != null) {
            return new MobileAccountOperationResponse(id, timestampValue, currency, amount, text, url, operationType, operationId);
        }
        throw Util.missingProperty("url", "url", reader);
    }

    @Override
    public void toJson(JsonWriter writer, MobileAccountOperationResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model throws instead of being written as JSON null; inside a non-null model every
        // key is written, including those whose values are null.
        if (value != null) {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, value.id);
            writer.name("timestamp");
            // writes the timestamp, then the name of the next property
            DoubleWriter.write(value.timestamp, this.doubleAdapter, writer, "currency");
            this.stringAdapter.toJson(writer, value.currency);
            writer.name("amount");
            this.amountAdapter.toJson(writer, value.amount);
            writer.name("text");
            this.stringAdapter.toJson(writer, value.text);
            writer.name("url");
            this.urlAdapter.toJson(writer, value.url);
            writer.name("operation_type");
            this.stringAdapter.toJson(writer, value.operationType);
            writer.name("operation_id");
            this.longAdapter.toJson(writer, value.operationId);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAccountOperationResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAccountOperationResponse)";
    }
}
