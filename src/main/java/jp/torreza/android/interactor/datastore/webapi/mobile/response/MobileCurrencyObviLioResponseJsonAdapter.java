/*
 * Reads and writes MobileCurrencyObviLioResponse as a JSON object. fromJson collects each
 * recognised member into a local that stays null until seen. It then checks that id, key, value,
 * currency and is_cc_address all arrived before calling the constructor; last_sent_at and
 * updated_at may be absent or null. toJson writes all seven members in a fixed order, using the
 * adapters obtained once from Moshi in the constructor. Two helper calls write a value and then
 * the following member name, which is why some names have no separate writer.name call.
 */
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

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileCurrencyObviLioResponseJsonAdapter extends JsonAdapter<MobileCurrencyObviLioResponse> {
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Member names in index order 0 to 6. The switch in fromJson relies on this order, so
     * inserting a name here means renumbering the cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "key", "value", "currency", "is_cc_address", "last_sent_at", "updated_at");
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileCurrencyObviLioResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE requests the primitive int adapter. The last string is the property name
        // Moshi uses in its error messages.
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.intAdapter = idAdapter;
        // This one string adapter is shared by label, value and code. The separate nullable
        // adapter below serves lastSentAt and updatedAt.
        JsonAdapter<String> labelAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "label");
        this.stringAdapter = labelAdapter;
        JsonAdapter<Boolean> flagAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isCcAddress");
        this.booleanAdapter = flagAdapter;
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lastSentAt");
    }

    @Override
    public MobileCurrencyObviLioResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its member is read, so null after the loop means the member
        // never appeared. The boxed Integer and Boolean exist only to allow that.
        Integer id = null;
        String label = null;
        String value = null;
        String code = null;
        String lastSentAt = null;
        String updatedAt = null;
        Boolean isCcAddress = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown members are skipped whole, name and value, so a payload with extra
                // fields still parses.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Integer readId = this.intAdapter.fromJson(reader);
                    // An explicit JSON null for id fails here, separately from the missing-member
                    // check after the loop.
                    if (readId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = readId;
                    break;
                case 1:
                    String readLabel = this.stringAdapter.fromJson(reader);
                    if (readLabel == null) {
                        throw Util.unexpectedNull("label", "key", reader);
                    }
                    label = readLabel;
                    break;
                case 2:
                    String readValue = this.stringAdapter.fromJson(reader);
                    if (readValue == null) {
                        // The error names the property as "value__" and the JSON member as
                        // "value", and the missing check below uses the same pair.
                        throw Util.unexpectedNull("value__", "value", reader);
                    }
                    value = readValue;
                    break;
                case 3:
                    String readCode = this.stringAdapter.fromJson(reader);
                    if (readCode == null) {
                        throw Util.unexpectedNull("code", "currency", reader);
                    }
                    code = readCode;
                    break;
                case 4:
                    Boolean readFlag = this.booleanAdapter.fromJson(reader);
                    if (readFlag == null) {
                        throw Util.unexpectedNull("isCcAddress", "is_cc_address", reader);
                    }
                    isCcAddress = readFlag;
                    break;
                case 5:
                    // There is no null check here, so a null or absent last_sent_at simply leaves
                    // the field null; updated_at below is handled the same way.
                    lastSentAt = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    updatedAt = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Required members are checked in the order id, key, value, currency, is_cc_address, so
        // only the first missing one is reported. For example, {"id":1,"value":"x"} fails on "key"
        // even though currency is also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int intValue = id.intValue();
        if (label == null) {
            throw Util.missingProperty("label", "key", reader);
        } else if (value == null) {
            throw Util.missingProperty("value__", "value", reader);
        } else if (code == null) {
            throw Util.missingProperty("code", "currency", reader);
        } else if (isCcAddress != null) {
            return new MobileCurrencyObviLioResponse(intValue, label, value, code, isCcAddress.booleanValue(), lastSentAt, updatedAt);
        } else {
            throw Util.missingProperty("isCcAddress", "is_cc_address", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MobileCurrencyObviLioResponse mobileCurrencyObviLioResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null instances are refused before the object is opened; nullable use needs the wrapped
        // adapter the message refers to.
        Objects.requireNonNull(mobileCurrencyObviLioResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // writes the id value, then the next name "key"
        IntWriter.write(mobileCurrencyObviLioResponse.id, this.intAdapter, writer, "key");
        // No name call precedes this because IntWriter.write has already written "key".
        this.stringAdapter.toJson(writer, mobileCurrencyObviLioResponse.label);
        writer.name("value");
        this.stringAdapter.toJson(writer, mobileCurrencyObviLioResponse.value);
        writer.name("currency");
        this.stringAdapter.toJson(writer, mobileCurrencyObviLioResponse.code);
        writer.name("is_cc_address");
        // writes the flag value, then the next name "last_sent_at"
        MessageSender.sendMessage(mobileCurrencyObviLioResponse.isCcAddress, this.booleanAdapter, writer, "last_sent_at");
        // No name call precedes this because MessageSender.sendMessage has already written
        // "last_sent_at".
        this.nullableStringAdapter.toJson(writer, mobileCurrencyObviLioResponse.lastSentAt);
        writer.name("updated_at");
        this.nullableStringAdapter.toJson(writer, mobileCurrencyObviLioResponse.updatedAt);
        writer.endObject();
    }

    public String toString() {
        // Returns a fixed label naming the target type; 60 is only the builder's starting
        // capacity.
        StringBuilder sb = new StringBuilder(60);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MobileCurrencyObviLioResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
