/*
 * Converts between a JSON object with eight transaction keys and a
 * MobileConvenienceStoreTransactionResponse. The constructor fetches three delegates from Moshi,
 * and each delegate serves several keys. fromJson collects values into boxed or nullable locals,
 * then checks the required ones after the object closes before calling the constructor. toJson
 * writes the keys back in table order, and hands the int fields and the following key names to
 * IntWriter.write.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * JsonAdapter for {@link MobileConvenienceStoreTransactionResponse}.
 */
public final class MobileConvenienceStoreTransactionResponseJsonAdapter
        extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * One int adapter serves id, fee and expired_at.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Used for amount and status. fromJson rejects a null result from it for either key.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Requested the same way as stringAdapter, but kept apart for store_type, code and url.
     * fromJson stores whatever this adapter returns, including null, without a check.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    public MobileConvenienceStoreTransactionResponseJsonAdapter(
            Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order 0 to 7 here is the case order in fromJson's switch, from id at 0 to
        // expired_at at 7.
        this.options = JsonReader.Options.of("id",
                "amount",
                "fee",
                "store_type",
                "code",
                "url",
                "status",
                "expired_at");
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE,
                "id");
        this.intAdapter = idAdapter;
        JsonAdapter<String> amountAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
                "amount");
        this.stringAdapter = amountAdapter;
        JsonAdapter<String> storeTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE,
                "storeType");
        this.nullableStringAdapter = storeTypeAdapter;
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals start as null so that an absent key can be told apart from a real value of
        // 0.
        Integer id = null;
        String amount = null;
        Integer fee = null;
        String storeType = null;
        String code = null;
        String url = null;
        String status = null;
        Integer expiredAt = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unlisted key is skipped with its entire value, nested or not.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for a required key throws at once. A repeated key simply
                    // overwrites the earlier value.
                    id = this.intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id",
                                "id",
                                reader);
                    }
                    break;
                case 1:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount",
                                "amount",
                                reader);
                    }
                    break;
                case 2:
                    fee = this.intAdapter.fromJson(reader);
                    if (fee == null) {
                        throw Util.unexpectedNull("fee",
                                "fee",
                                reader);
                    }
                    break;
                case 3:
                    // Optional fields: a JSON null and an absent key both leave the local null,
                    // which the constructor accepts.
                    storeType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    code = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    url = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status",
                                "status",
                                reader);
                    }
                    break;
                case 7:
                    expiredAt = this.intAdapter.fromJson(reader);
                    if (expiredAt == null) {
                        throw Util.unexpectedNull("expiredAt",
                                "expired_at",
                                reader);
                    }
                    break;
            }
        }
        // Required fields are checked in the order id, amount, fee, status, expiredAt, and only
        // the first absent one is reported. For example, an object with id, amount, fee and status
        // but no expired_at passes the first four checks and fails as expiredAt/expired_at.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id",
                    "id",
                    reader);
        } else {
            // Unboxing happens only after each null check, so intValue never runs on a null.
            int idValue = id.intValue();
            if (amount == null) {
                throw Util.missingProperty("amount",
                        "amount",
                        reader);
            } else if (fee == null) {
                throw Util.missingProperty("fee",
                        "fee",
                        reader);
            } else {
                int feeValue = fee.intValue();
                if (status == null) {
                    throw Util.missingProperty("status",
                            "status",
                            reader);
                } else if (expiredAt == null) {
                    throw Util.missingProperty("expiredAt",
                            "expired_at",
                            reader);
                } else {
                    int expiredAtValue = expiredAt.intValue();
                    return new MobileConvenienceStoreTransactionResponse(idValue,
                            amount,
                            feeValue,
                            storeType,
                            code,
                            url,
                            status,
                            expiredAtValue);
                }
            }
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value)
            throws IOException {
        // The cast precedes requireNonNull, so null reaches the explicit check while a value of
        // the wrong type throws ClassCastException.
        MobileConvenienceStoreTransactionResponse value_ = (MobileConvenienceStoreTransactionResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The name of the field that follows, amount, is passed into IntWriter.write. The amount
        // value written next has no writer.name call of its own, so it depends on that call.
        IntWriter.write(value_.id,
                this.intAdapter,
                writer,
                "amount");
        this.stringAdapter.toJson(writer, value_.amount);
        writer.name("fee");
        IntWriter.write(value_.fee,
                this.intAdapter,
                writer,
                "store_type");
        // store_type is likewise passed to the IntWriter.write call above rather than named here.
        // A null storeType is handed to the nullable adapter as is.
        this.nullableStringAdapter.toJson(writer, value_.storeType);
        writer.name("code");
        this.nullableStringAdapter.toJson(writer, value_.code);
        writer.name("url");
        this.nullableStringAdapter.toJson(writer, value_.url);
        writer.name("status");
        this.stringAdapter.toJson(writer, value_.status);
        writer.name("expired_at");
        // expired_at goes straight through intAdapter, boxing the int, because no field name
        // follows it.
        this.intAdapter.toJson(writer, value_.expiredAt);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity is at least the length of the fixed label, so no resize occurs.
        StringBuilder sb = new StringBuilder(71);
        sb.append(
                "GeneratedJsonAdapter(MobileConvenienceStoreTransactionResponse)");
        return sb.toString();
    }
}
