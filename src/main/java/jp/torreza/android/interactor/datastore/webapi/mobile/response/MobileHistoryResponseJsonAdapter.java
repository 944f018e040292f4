/*
 * Converts MobileHistoryResponse to and from a JSON object with "balance" and "timestamp" keys
 * using Moshi. The balance goes through whatever adapter Moshi provides for Decimal, and the
 * timestamp goes through a long adapter; both are resolved once in the constructor. Reading skips
 * unknown keys and requires both fields to be present and non-null, and writing emits balance then
 * timestamp.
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

public final class MobileHistoryResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Decimal> balanceAdapter;
    public final JsonAdapter<Long> timestampAdapter;

    public MobileHistoryResponseJsonAdapter(Moshi moshi) {
        // Index 0 is "balance" and index 1 is "timestamp", as the fromJson branches expect.
        this.options = JsonReader.Options.of("balance", "timestamp");
        // The Decimal adapter must be registered with the Moshi instance passed in, since its
        // lookup happens here during construction.
        this.balanceAdapter = moshi.adapter(Decimal.class, EmptySet.INSTANCE, "balance");
        this.timestampAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timestamp");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Decimal balance = null;
        Long timestamp = null;
        while (true) {
            // Keys may arrive in any order. A repeated key keeps its last value, and the outer
            // loop always exits on its first pass.
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    balance = this.balanceAdapter.fromJson(reader);
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "balance", reader);
                    }
                } else if (index == 1 && (timestamp = this.timestampAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("timestamp", "timestamp", reader);
                }
            }
            // balance is checked before timestamp. So {"timestamp":1} fails on "balance", and
            // {"balance":...} alone fails on "timestamp".
            reader.endObject();
            if (balance != null) {
                if (timestamp != null) {
                    return new MobileHistoryResponse(balance, timestamp.longValue());
                }
                throw Util.missingProperty("timestamp", "timestamp", reader);
            }
            throw Util.missingProperty("balance", "balance", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileHistoryResponse response = (MobileHistoryResponse) value;
        if (response != null) {
            writer.beginObject();
            writer.name("balance");
            this.balanceAdapter.toJson(writer, response.balance);
            writer.name("timestamp");
            // The long is boxed because the adapter is typed on Long.
            this.timestampAdapter.toJson(writer, Long.valueOf(response.timestamp));
            writer.endObject();
            return;
        }
        // A null response throws rather than producing JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileHistoryResponse");
        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
