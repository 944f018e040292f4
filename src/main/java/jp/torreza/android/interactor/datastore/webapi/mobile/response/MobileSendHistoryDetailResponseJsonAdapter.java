/*
 * Moshi adapter that turns a JSON object into MobileSendHistoryDetailResponse and back. The
 * constructor fixes a fifteen-name key table, whose indexes drive the switch in fromJson, plus one
 * adapter per value kind. fromJson collects each value into a boxed local, rejects explicit nulls
 * for required keys as they are read, and skips unknown keys. Only after endObject does it check
 * that every required key appeared, and then it calls the constructor. toJson writes all fifteen
 * keys in key-table order, passing the null values of nullable fields to the nullable adapters.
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

import io.DoubleWriter;
import io.IntWriter;

public final class MobileSendHistoryDetailResponseJsonAdapter extends JsonAdapter<MobileSendHistoryDetailResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;

    public MobileSendHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here is the contract with fromJson's switch: position 0 is "id" and 14 is
        // "confirmation", and inserting a name shifts every later case label.
        this.options = JsonReader.Options.of("id", "created_at", "currency", "address", "xrp_destination_tag", "xmr_payment_id", "xem_message", "address_url", "amount", "received_fee", "status", "cancel_reason", "txid", "txid_url", "confirmation");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.doubleAdapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "createdAt");
        // stringAdapter and nullableStringAdapter are requested identically; the only difference
        // is whether fromJson rejects a null result.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
        // Boxed Integer.class adapter for the optional destination tag, separate from the
        // primitive Integer.TYPE adapter used for id.
        this.nullableIntAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "xrpDestinationTag");
    }

    @Override
    public MobileSendHistoryDetailResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, so after the loop null means the key never appeared or, for
        // optional keys, that it held JSON null.
        Double createdAt = null;
        Integer id = null;
        String currency = null;
        String address = null;
        Integer xrpDestinationTag = null;
        String xmrPaymentId = null;
        String xemMessage = null;
        String addressUrl = null;
        String amount = null;
        String receivedFee = null;
        String status = null;
        String cancelReason = null;
        String txid = null;
        String txidUrl = null;
        String confirmation = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognised names are skipped along with their full value, so extra keys in the
                // payload do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key simply overwrites the earlier local, so the last occurrence
                    // wins.
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        // An explicit null for a required key fails here, and the
                        // JsonDataException names both the property and the JSON key.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    createdAt = this.doubleAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 2:
                    currency = this.stringAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 3:
                    // Optional keys accept null without complaint, and an explicit null also
                    // erases any value set by an earlier duplicate key.
                    address = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    xrpDestinationTag = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 5:
                    xmrPaymentId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    xemMessage = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    addressUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 9:
                    receivedFee = this.stringAdapter.fromJson(reader);
                    if (receivedFee == null) {
                        throw Util.unexpectedNull("receivedFee", "received_fee", reader);
                    }
                    break;
                case 10:
                    status = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    cancelReason = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    txid = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    txidUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    confirmation = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order id, createdAt, currency, amount, receivedFee, so
        // only the first absent one is reported. An object missing both currency and amount fails
        // naming currency.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (receivedFee != null) {
            // All five required locals are non-null here; the Integer is unboxed to int and the
            // Double to double as the constructor needs.
            return new MobileSendHistoryDetailResponse((int) id, createdAt, currency, address, xrpDestinationTag, xmrPaymentId, xemMessage, addressUrl, amount, receivedFee, status, cancelReason, txid, txidUrl, confirmation);
        } else {
            throw Util.missingProperty("receivedFee", "received_fee", reader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MobileSendHistoryDetailResponse mobileSendHistoryDetailResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected with a hint to wrap the adapter in nullSafe().
        Objects.requireNonNull(mobileSendHistoryDetailResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // Writes the value, then the name of the next field
        IntWriter.write(mobileSendHistoryDetailResponse.id, this.intAdapter, jsonWriter, "created_at");
        DoubleWriter.write(mobileSendHistoryDetailResponse.createdAt, this.doubleAdapter, jsonWriter, "currency");
        // The "currency" name is the last argument of the call above, so only the value is written
        // here. Dropping that argument would leave a value with no name.
        this.stringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.currency);
        jsonWriter.name("address");
        // From here on, each key gets an explicit name call before its value, following the
        // key-table order.
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.address);
        jsonWriter.name("xrp_destination_tag");
        this.nullableIntAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.xrpDestinationTag);
        jsonWriter.name("xmr_payment_id");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.xmrPaymentId);
        jsonWriter.name("xem_message");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.xemMessage);
        jsonWriter.name("address_url");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.addressUrl);
        jsonWriter.name("amount");
        // amount and receivedFee use stringAdapter, matching the non-null guarantee the
        // constructor enforces.
        this.stringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.amount);
        jsonWriter.name("received_fee");
        this.stringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.receivedFee);
        jsonWriter.name("status");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.status);
        jsonWriter.name("cancel_reason");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.cancelReason);
        jsonWriter.name("txid");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.txid);
        jsonWriter.name("txid_url");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.txidUrl);
        jsonWriter.name("confirmation");
        this.nullableStringAdapter.toJson(jsonWriter, mobileSendHistoryDetailResponse.confirmation);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted class, which shows when the adapter instance is
        // printed.
        String sb = "GeneratedJsonAdapter(MobileSendHistoryDetailResponse)";
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
