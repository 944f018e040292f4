package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import app.transport.MessageSender;

import io.IntWriter;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import nk.u_2;

import yk.h_2;

public final class MobileCurrencyObviLioResponseJsonAdapter extends JsonAdapter<MobileCurrencyObviLioResponse> {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * The option order fixes the switch cases: 0 id, 1 key, 2 value, 3 currency, 4 is_cc_address,
     * 5 last_sent_at, 6 updated_at. Changing one without the other maps keys into the wrong
     * fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "key", "value", "currency", "is_cc_address", "last_sent_at", "updated_at");
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileCurrencyObviLioResponseJsonAdapter(Moshi moshi) {
        h_2.e(moshi, "moshi");
        JsonAdapter<Integer> idAdapter = moshi.d(Integer.TYPE, u_2.a, "id");
        this.intAdapter = idAdapter;
        JsonAdapter<String> labelAdapter = moshi.d(String.class, u_2.a, "label");
        this.stringAdapter = labelAdapter;
        JsonAdapter<Boolean> flagAdapter = moshi.d(Boolean.TYPE, u_2.a, "isCcAddress");
        this.booleanAdapter = flagAdapter;
        // This adapter is looked up the same way as stringAdapter. The difference lies in the
        // loop, which accepts a null result only for the two timestamps.
        this.nullableStringAdapter = moshi.d(String.class, u_2.a, "lastSentAt");
    }

    @Override
    public MobileCurrencyObviLioResponse b(JsonReader reader) throws IOException {
        h_2.e(reader, "reader");
        reader.b();
        // id and isCcAddress are boxed so that null can mark a key that never appeared.
        Integer id = null;
        String label = null;
        String value = null;
        String code = null;
        String lastSentAt = null;
        String updatedAt = null;
        Boolean isCcAddress = null;
        while (reader.h()) {
            switch (reader.F(this.options)) {
                case -1:
                    reader.J();
                    reader.M();
                    break;
                case 0:
                    Integer readId = this.intAdapter.b(reader);
                    if (readId == null) {
                        throw Util.p("id", "id", reader);
                    }
                    id = readId;
                    break;
                case 1:
                    String readLabel = this.stringAdapter.b(reader);
                    if (readLabel == null) {
                        // Errors receive both the field name and the JSON key, since the two
                        // differ here ("label" and "key").
                        throw Util.p("label", "key", reader);
                    }
                    label = readLabel;
                    break;
                case 2:
                    String readValue = this.stringAdapter.b(reader);
                    if (readValue == null) {
                        throw Util.p("value__", "value", reader);
                    }
                    value = readValue;
                    break;
                case 3:
                    String readCode = this.stringAdapter.b(reader);
                    if (readCode == null) {
                        throw Util.p("code", "currency", reader);
                    }
                    code = readCode;
                    break;
                case 4:
                    Boolean readFlag = this.booleanAdapter.b(reader);
                    if (readFlag == null) {
                        throw Util.p("isCcAddress", "is_cc_address", reader);
                    }
                    isCcAddress = readFlag;
                    break;
                case 5:
                    // The timestamps accept null values, and a missing key leaves them null.
                    lastSentAt = this.nullableStringAdapter.b(reader);
                    break;
                case 6:
                    updatedAt = this.nullableStringAdapter.b(reader);
                    break;
            }
        }
        reader.d();
        // Required keys are checked after the object closes in the order id, key, value, currency,
        // is_cc_address. Only the first missing one is reported.
        if (id == null) {
            throw Util.i("id", "id", reader);
        }
        int intValue = id.intValue();
        if (label == null) {
            throw Util.i("label", "key", reader);
        } else if (value == null) {
            throw Util.i("value__", "value", reader);
        } else if (code == null) {
            throw Util.i("code", "currency", reader);
        } else if (isCcAddress != null) {
            return new MobileCurrencyObviLioResponse(intValue, label, value, code, isCcAddress.booleanValue(), lastSentAt, updatedAt);
        } else {
            throw Util.i("isCcAddress", "is_cc_address", reader);
        }
    }

    @Override
    public void e(JsonWriter writer, MobileCurrencyObviLioResponse mobileCurrencyObviLioResponse) throws IOException {
        h_2.e(writer, "writer");
        Objects.requireNonNull(mobileCurrencyObviLioResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.i("id");
        // writes the id value, then the next name "key"
        IntWriter.write(mobileCurrencyObviLioResponse.id, this.intAdapter, writer, "key");
        // The label goes out under "key", the same name it is read from.
        this.stringAdapter.e(writer, mobileCurrencyObviLioResponse.label);
        writer.i("value");
        this.stringAdapter.e(writer, mobileCurrencyObviLioResponse.value);
        writer.i("currency");
        // The code goes out under "currency", matching the read side.
        this.stringAdapter.e(writer, mobileCurrencyObviLioResponse.code);
        writer.i("is_cc_address");
        // writes the flag value, then the next name "last_sent_at"
        MessageSender.sendMessage(mobileCurrencyObviLioResponse.isCcAddress, this.booleanAdapter, writer, "last_sent_at");
        // The timestamps go through the nullable adapter even when they are null.
        this.nullableStringAdapter.e(writer, mobileCurrencyObviLioResponse.lastSentAt);
        writer.i("updated_at");
        this.nullableStringAdapter.e(writer, mobileCurrencyObviLioResponse.updatedAt);
        writer.g();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(60);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MobileCurrencyObviLioResponse");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
