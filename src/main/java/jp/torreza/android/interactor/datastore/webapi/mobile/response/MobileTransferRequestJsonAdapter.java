/*
 * Serializes MobileTransferRequest to and from a JSON object with the keys "from_id", "to_id",
 * "currency" and "amount". The constructor obtains one adapter each from Moshi for long, String
 * and Decimal, and the long adapter serves both ids. Writing emits the four keys in a fixed order
 * and hands the two id writes to the LongWriter helper. Reading collects the fields in any order
 * and builds the request only after all four keys are present and non-null.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import io.LongWriter;

public final class MobileTransferRequestJsonAdapter extends JsonAdapter<MobileTransferRequest> {

    public final JsonReader.Options options;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Decimal> decimalAdapter;

    public MobileTransferRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes follow this order: 0 from_id, 1 to_id, 2 currency, 3 amount. The nested
        // branches in fromJson rely on these numbers.
        JsonReader.Options options = JsonReader.Options.of("from_id", "to_id", "currency", "amount");
        this.options = options;
        // Long.TYPE requests the adapter for the primitive long. "fromId" only labels errors, and
        // the same adapter also reads and writes toId.
        JsonAdapter<Long> longValueAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "fromId");
        this.longAdapter = longValueAdapter;
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "currency");
        this.stringAdapter = stringValueAdapter;
        JsonAdapter<Decimal> decimalValueAdapter = moshi.adapter(Decimal.class, EmptySet.INSTANCE, "amount");
        this.decimalAdapter = decimalValueAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, MobileTransferRequest value) throws IOException {
        MobileTransferRequest request = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("from_id");
        // The helper gets the id, the long adapter, the writer and the name of the key that
        // follows. This method has no separate name call for "to_id" or "currency", so these two
        // calls must stay in this order.
        LongWriter.write(request.fromId, this.longAdapter, writer, "to_id");
        LongWriter.write(request.toId, this.longAdapter, writer, "currency");
        this.stringAdapter.toJson(writer, request.currency);
        writer.name("amount");
        this.decimalAdapter.toJson(writer, request.amount);
        writer.endObject();
    }

    @Override
    public MobileTransferRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed Long locals start as null. This lets an absent id be told apart from a real value
        // of 0.
        Long l = null;
        Long l2 = null;
        String str = null;
        Decimal decimal = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Known keys go through nested index checks from 0 to 3. -1 goes to the skip branch.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Each field throws on an explicit JSON null. A repeated key keeps its
                            // last value.
                            if (index == 3 && (decimal = this.decimalAdapter.fromJson(reader)) == null) {
                                throw Util.unexpectedNull("amount", "amount", reader);
                            }
                        } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("currency", "currency", reader);
                        }
                    } else if ((l2 = this.longAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("toId", "to_id", reader);
                    }
                } else if ((l = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("fromId", "from_id", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in field order, so the first absent key among fromId, toId, currency and
        // amount is the one reported.
        if (l == null) {
            throw Util.missingProperty("fromId", "from_id", reader);
        }
        // Unboxing is safe only after the null check above.
        long longValue = l.longValue();
        if (l2 == null) {
            throw Util.missingProperty("toId", "to_id", reader);
        }
        long longValue2 = l2.longValue();
        if (str == null) {
            throw Util.missingProperty("currency", "currency", reader);
        } else if (decimal != null) {
            return new MobileTransferRequest(longValue, longValue2, str, decimal);
        } else {
            throw Util.missingProperty("amount", "amount", reader);
        }
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(" + "MobileTransferRequest" + ')', "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(" + "MobileTransferRequest" + ')';
    }
}
