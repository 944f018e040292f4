/*
 * Turns a JSON object with the keys created_at, conversion_type, currency, amount, jpy_amount and
 * status into MobileAffiliateHistoryDetailResponse, and back. Moshi supplies one double adapter
 * and two String adapters. One String adapter serves the optional conversion type and status, the
 * other the required currency, amount and jpyAmount; requiredness is enforced by null checks in
 * fromJson, not by the adapters. fromJson collects values into locals while keys arrive in any
 * order, then checks the required ones after the object closes. toJson writes all six keys in
 * table order.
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

public final class MobileAffiliateHistoryDetailResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> conversionTypeAdapter;
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public MobileAffiliateHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indexes 0 to 5 in this table are the case labels in fromJson's switch.
        this.options = JsonReader.Options.of("created_at", "conversion_type", "currency", "amount", "jpy_amount", "status");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Double.TYPE requests the adapter for the primitive double used by created_at.
        this.doubleAdapter = moshi.adapter(Double.TYPE, emptySet, "createdAt");
        this.conversionTypeAdapter = moshi.adapter(String.class, emptySet, "conversionType");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "currency");
    }

    @Override // JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String amount = null;
        String jpyAmount = null;
        String status = null;
        String conversionType = null;
        String currency = null;
        // Boxed so that null can mean created_at has not been seen yet.
        Double createdAt = null;
        while (reader.hasNext()) {
            // -1 means an unknown key, which is skipped along with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createdAt = this.doubleAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 1:
                    // No null check here: an absent or JSON null conversion_type simply leaves
                    // null.
                    conversionType = this.conversionTypeAdapter.fromJson(reader);
                    break;
                case 2:
                    currency = this.stringAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 3:
                    // Uses the same adapter as currency. If a key appears twice, the later value
                    // replaces the earlier one in its local.
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 4:
                    jpyAmount = this.stringAdapter.fromJson(reader);
                    if (jpyAmount == null) {
                        throw Util.unexpectedNull("jpyAmount", "jpy_amount", reader);
                    }
                    break;
                case 5:
                    // status goes through the nullable-string adapter and is never null-checked.
                    status = this.conversionTypeAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // The order of these checks decides which missing key is reported: created_at, then
        // currency, amount and jpy_amount. status and conversion_type may be absent.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        } else if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        } else if (jpyAmount != null) {
            // createdAt is unboxed here, which is safe because it was checked non-null above.
            return new MobileAffiliateHistoryDetailResponse(createdAt.doubleValue(), conversionType, currency, amount, jpyAmount, status);
        } else {
            throw Util.missingProperty("jpyAmount", "jpy_amount", reader);
        }
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileAffiliateHistoryDetailResponse response = (MobileAffiliateHistoryDetailResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        JsonAdapter<Double> adapter = this.doubleAdapter;
        // DoubleWriter.write receives the value, the double adapter, the writer and the next key
        // "conversion_type". The following line writes the conversion type value without a name
        // call of its own.
        DoubleWriter.write(response.createdAt, adapter, writer, "conversion_type");
        this.conversionTypeAdapter.toJson(writer, response.conversionType);
        writer.name("currency");
        this.stringAdapter.toJson(writer, response.currency);
        writer.name("amount");
        this.stringAdapter.toJson(writer, response.amount);
        writer.name("jpy_amount");
        this.stringAdapter.toJson(writer, response.jpyAmount);
        writer.name("status");
        // status is passed through as is, so null is allowed here.
        this.conversionTypeAdapter.toJson(writer, response.status);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAffiliateHistoryDetailResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAffiliateHistoryDetailResponse)";
    }
}
