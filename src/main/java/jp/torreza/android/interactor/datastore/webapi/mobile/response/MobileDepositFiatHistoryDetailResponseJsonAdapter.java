/*
 * Converts between JSON objects and MobileDepositFiatHistoryDetailResponse. Reading walks the
 * object's keys once and matches each against a fixed option list. It keeps the last value seen
 * for each field and skips unknown keys. After the object closes, it checks that created_at,
 * currency and amount were present, then calls the constructor. Writing emits all six keys in a
 * fixed order. The three delegate adapters obtained from Moshi are reused across fields of the
 * same type.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import io.DoubleWriter;
import java.io.IOException;
import java.util.Objects;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileDepositFiatHistoryDetailResponseJsonAdapter extends JsonAdapter {
    /**
     * Option indexes 0 to 5 are the case labels in fromJson, so the order here must match the
     * switch.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Double> createdAtAdapter;
    public final JsonAdapter<String> currencyAdapter;
    /**
     * Shared by jpy_amount, bank_fee and status, whose nulls are stored as read. currencyAdapter
     * serves both currency and amount, whose nulls are rejected in fromJson.
     */
    public final JsonAdapter<String> jpyAmountAdapter;

    public MobileDepositFiatHistoryDetailResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("created_at", "currency", "amount", "jpy_amount", "bank_fee", "status");
        Class<Double> doubleType = Double.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.createdAtAdapter = moshi.adapter(doubleType, emptySet, "createdAt");
        this.currencyAdapter = moshi.adapter(String.class, emptySet, "currency");
        this.jpyAmountAdapter = moshi.adapter(String.class, emptySet, "jpyAmount");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Double createdAt = null;
        String currency = null;
        String amount = null;
        String jpyAmount = null;
        String bankFee = null;
        String status = null;
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for an unlisted key; for -1 both
            // name and value are skipped so parsing continues. A repeated key simply overwrites
            // the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    createdAt = this.createdAtAdapter.fromJson(reader);
                    if (createdAt == null) {
                        // An explicit JSON null for a required field fails here with
                        // unexpectedNull. An absent key is only detected after the loop, as
                        // missingProperty.
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 1:
                    currency = this.currencyAdapter.fromJson(reader);
                    if (currency == null) {
                        throw Util.unexpectedNull("currency", "currency", reader);
                    }
                    break;
                case 2:
                    amount = this.currencyAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 3:
                    // Nullable fields accept null from JSON without error, and stay null if their
                    // key never appears.
                    jpyAmount = this.jpyAmountAdapter.fromJson(reader);
                    break;
                case 4:
                    bankFee = this.jpyAmountAdapter.fromJson(reader);
                    break;
                case 5:
                    status = this.jpyAmountAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Missing required fields are reported one at a time, in the order createdAt, currency,
        // amount. For example, an object lacking both currency and amount reports only currency.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        } else if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader);
        } else if (amount != null) {
            return new MobileDepositFiatHistoryDetailResponse(createdAt.doubleValue(), currency, amount, jpyAmount, bankFee, status);
        } else {
            throw Util.missingProperty("amount", "amount", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileDepositFiatHistoryDetailResponse response = (MobileDepositFiatHistoryDetailResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // This adapter cannot write a null value; callers that need nulls must wrap it with
        // nullSafe, as the message says.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("created_at");
        DoubleWriter.write(response.createdAt, this.createdAtAdapter, writer, "currency");
        this.currencyAdapter.toJson(writer, response.currency);
        writer.name("amount");
        this.currencyAdapter.toJson(writer, response.amount);
        writer.name("jpy_amount");
        this.jpyAmountAdapter.toJson(writer, response.jpyAmount);
        writer.name("bank_fee");
        this.jpyAmountAdapter.toJson(writer, response.bankFee);
        writer.name("status");
        this.jpyAmountAdapter.toJson(writer, response.status);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileDepositFiatHistoryDetailResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileDepositFiatHistoryDetailResponse)";
    }
}
