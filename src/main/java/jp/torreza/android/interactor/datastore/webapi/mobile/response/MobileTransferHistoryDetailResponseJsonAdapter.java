/*
 * Converts MobileTransferHistoryDetailResponse to and from a JSON object keyed "created_at",
 * "currency", "from_account", "to_account", "amount" and "status". fromJson collects each value in
 * a local slot as its key arrives, skips unknown keys, and then checks that every required value
 * is present. Four string fields and the timestamp must be non-null. status may be null or missing
 * and stays null in that case. toJson writes all six keys in a fixed order, status included.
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

import io.DoubleWriter;
import kotlin.jvm.internal.Intrinsics;

public final class MobileTransferHistoryDetailResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Built from the primitive Double.TYPE, so created_at is read as a JSON number.
     */
    public final JsonAdapter<Double> doubleAdapter;
    /**
     * Used for the four required strings. A null result from it is treated as an error in
     * fromJson.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Resolved exactly like stringAdapter. The difference lies only in fromJson, which accepts a
     * null result for status.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public MobileTransferHistoryDetailResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of the six keys fixes the case numbers 0 through 5 in the switch below.
        JsonReader.Options options = JsonReader.Options.of("created_at", "currency", "from_account", "to_account", "amount", "status");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "createdAt");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "currency");
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "status");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double createdAt = null;
        String currency = null;
        String fromAccount = null;
        String toAccount = null;
        String amount = null;
        String status = null;
        while (reader.hasNext()) {
            // Every handled case ends in continue or throw. A duplicate key overwrites the slot
            // filled earlier, including status, where a later null replaces an earlier string.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    createdAt = this.doubleAdapter.fromJson(reader);
                    if (createdAt != null) {
                        continue;
                    } else {
                        // A JSON null for created_at fails immediately. A missing created_at fails
                        // later, at the checks after endObject.
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                case 1:
                    currency = this.stringAdapter.fromJson(reader);
                    if (currency != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                case 2:
                    fromAccount = this.stringAdapter.fromJson(reader);
                    if (fromAccount != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("fromAccount", "from_account", reader);
                    }
                case 3:
                    toAccount = this.stringAdapter.fromJson(reader);
                    if (toAccount != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("toAccount", "to_account", reader);
                    }
                case 4:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount != null) {
                        continue;
                    } else {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                case 5:
                    // No null check here, so "status": null and an absent status both leave status
                    // null.
                    status = this.nullableStringAdapter.fromJson(reader);
                    continue;
                // selectName yields only -1 or an index into the six-key table, all handled above,
                // so this branch simply lets the loop continue.
                default:
            }
        }
        reader.endObject();
        // createdAt is validated and unboxed before the strings. Missing keys are then reported in
        // the order created_at, currency, from_account, to_account, amount; for example, an object
        // with only "amount" fails on created_at.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        double doubleValue = createdAt.doubleValue();
        if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        } else if (fromAccount == null) {
            throw Util.missingProperty("fromAccount", "from_account", reader);
        } else if (toAccount == null) {
            throw Util.missingProperty("toAccount", "to_account", reader);
        } else if (amount != null) {
            return new MobileTransferHistoryDetailResponse(doubleValue, currency, fromAccount, toAccount, amount, status);
        } else {
            throw Util.missingProperty("amount", "amount", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileTransferHistoryDetailResponse value_ = (MobileTransferHistoryDetailResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        JsonAdapter<Double> createdAtAdapter = this.doubleAdapter;
        // DoubleWriter.write receives the timestamp, the double delegate, the writer and the
        // string "currency". The currency value follows with no writer.name call in this method.
        DoubleWriter.write(value_.createdAt, createdAtAdapter, writer, "currency");
        this.stringAdapter.toJson(writer, value_.currency);
        writer.name("from_account");
        this.stringAdapter.toJson(writer, value_.fromAccount);
        writer.name("to_account");
        this.stringAdapter.toJson(writer, value_.toAccount);
        writer.name("amount");
        this.stringAdapter.toJson(writer, value_.amount);
        // The status key is always written, and its value goes to the nullable delegate even when
        // it is null.
        writer.name("status");
        this.nullableStringAdapter.toJson(writer, value_.status);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Fixed label naming the target class, independent of any parsed data.
        StringBuilder sb = new StringBuilder("GeneratedJsonAdapter");
        sb.append('(');
        sb.append("MobileTransferHistoryDetailResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
