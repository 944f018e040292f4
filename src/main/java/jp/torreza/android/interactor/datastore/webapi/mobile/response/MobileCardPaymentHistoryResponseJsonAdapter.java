/*
 * Moshi adapter that reads and writes MobileCardPaymentHistoryResponse. It uses five JSON types in
 * total: strings, int, double and a nullable string. fromJson stores each recognised property in a
 * boxed local that stays null until that property is seen. It throws on an explicit null for any
 * required field and, after the object closes, on any required field that never appeared.
 * checkout_status is the only optional property. toJson writes all eight keys in a fixed order,
 * and two helper calls also write the name of the property that follows them.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import io.DoubleWriter;
import io.IntWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileCardPaymentHistoryResponseJsonAdapter extends JsonAdapter {

    /**
     * The eight names' positions, 0 to 7, match the switch cases in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    /**
     * This is a separate field from stringAdapter so that the status value is the one read without
     * a null check.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public MobileCardPaymentHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options
                .of("id", "account_id", "amount", "price", "trading_currency", "created_at", "checkout_status",
                        "status_message");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "id");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, (Set) EmptySet.INSTANCE, "accountId");
        this.intAdapter = intAdapter;
        JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.TYPE, (Set) EmptySet.INSTANCE, "createdAt");
        this.doubleAdapter = doubleAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "status");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals distinguish "not seen" (null) from a real 0 or 0.0, and the final presence
        // checks depend on that.
        Double createdAt = null;
        String id = null;
        String amount = null;
        String price = null;
        String currency = null;
        String status = null;
        String message = null;
        Integer accountId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
            // An unknown key is consumed as a name and value pair, so extra server fields are
            // ignored.
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                id = this.stringAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
                break;
            case 1:
                accountId = this.intAdapter.fromJson(reader);
                if (accountId == null) {
                    throw Util.unexpectedNull("accountId", "account_id", reader);
                }
                break;
            case 2:
                amount = this.stringAdapter.fromJson(reader);
                if (amount == null) {
                    throw Util.unexpectedNull("amount", "amount", reader);
                }
                break;
            case 3:
                price = this.stringAdapter.fromJson(reader);
                if (price == null) {
                    throw Util.unexpectedNull("price", "price", reader);
                }
                break;
            case 4:
                currency = this.stringAdapter.fromJson(reader);
                if (currency == null) {
                    throw Util.unexpectedNull("currency", "trading_currency", reader);
                }
                break;
            case 5:
                createdAt = this.doubleAdapter.fromJson(reader);
                if (createdAt == null) {
                    throw Util.unexpectedNull("createdAt", "created_at", reader);
                }
                break;
            case 6:
                // Both an explicit null and an absent key leave status null, and no later check
                // demands it.
                status = this.nullableStringAdapter.fromJson(reader);
                break;
            case 7:
                message = this.stringAdapter.fromJson(reader);
                if (message == null) {
                    throw Util.unexpectedNull("message", "status_message", reader);
                }
                break;
            // selectName returns only -1 or an index from 0 to 7 here, so this branch does
            // nothing.
            default:
                break;
            }
        }
        reader.endObject();
        // Missing required fields are reported one at a time in this order; for example {"id":"a"}
        // fails on accountId before the others are checked.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (accountId == null) {
            throw Util.missingProperty("accountId", "account_id", reader);
        } else {
            // Unboxing happens only after the null check above it, so intValue cannot throw.
            int intValue = accountId.intValue();
            if (amount == null) {
                throw Util.missingProperty("amount", "amount", reader);
            } else if (price == null) {
                throw Util.missingProperty("price", "price", reader);
            } else if (currency == null) {
                throw Util.missingProperty("currency", "trading_currency", reader);
            } else if (createdAt == null) {
                throw Util.missingProperty("createdAt", "created_at", reader);
            } else {
                double doubleValue = createdAt.doubleValue();
                // message is checked last. status is passed through as it is and may be null.
                if (message != null) {
                    return new MobileCardPaymentHistoryResponse(id, intValue, amount, price, currency, doubleValue, status, message);
                }
                throw Util.missingProperty("message", "status_message", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileCardPaymentHistoryResponse mobileCardPaymentHistoryResponse = (MobileCardPaymentHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused here, so callers must wrap the adapter with nullSafe to write
        // null.
        Objects.requireNonNull(mobileCardPaymentHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, mobileCardPaymentHistoryResponse.id);
        writer.name("account_id");
        // writes the account id, then the name of the next property
        IntWriter.write(mobileCardPaymentHistoryResponse.accountId, this.intAdapter, writer, "amount");
        // The "amount" name was already written by the IntWriter call above, so only the value
        // follows; adding writer.name here would emit the name twice.
        this.stringAdapter.toJson(writer, mobileCardPaymentHistoryResponse.amount);
        writer.name("price");
        this.stringAdapter.toJson(writer, mobileCardPaymentHistoryResponse.price);
        writer.name("trading_currency");
        this.stringAdapter.toJson(writer, mobileCardPaymentHistoryResponse.currency);
        writer.name("created_at");
        // writes the creation time, then the name of the next property
        DoubleWriter.write(mobileCardPaymentHistoryResponse.createdAt, this.doubleAdapter, writer, "checkout_status");
        // The "checkout_status" name came from the DoubleWriter call, and the nullable adapter
        // writes whatever status holds.
        this.nullableStringAdapter.toJson(writer, mobileCardPaymentHistoryResponse.status);
        writer.name("status_message");
        this.stringAdapter.toJson(writer, mobileCardPaymentHistoryResponse.message);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileCardPaymentHistoryResponse)";
    }
}
