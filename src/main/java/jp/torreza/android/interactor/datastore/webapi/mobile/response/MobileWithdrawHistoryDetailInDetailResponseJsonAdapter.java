/*
 * Converts between JSON objects and MobileWithdrawHistoryDetailInDetailResponse for Moshi. The
 * constructor builds a sixteen-name key table whose positions match the case numbers in fromJson,
 * and it fetches the adapters used for each field. fromJson gathers the values into locals while
 * it scans the object. After the object closes, it checks that all seven required values were seen
 * and builds the response through its constructor. toJson writes all sixteen keys back in the same
 * order, so the key table, the switch cases and the written names must change together, or a value
 * lands in the wrong field.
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

public final class MobileWithdrawHistoryDetailInDetailResponseJsonAdapter extends JsonAdapter<MobileWithdrawHistoryDetailInDetailResponse> {

    /**
     * Position n in this table is the value selectName returns for that key, and that value is
     * case n in fromJson.
     */
    public final JsonReader.Options      options;

    /**
     * Looked up for the primitive int type but typed as Integer, so fromJson gets a boxed value
     * that can be checked for null.
     */
    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String>  stringAdapter;
    /**
     * Requested from Moshi the same way as stringAdapter. The optional behaviour comes only from
     * fromJson skipping the null check on what this adapter returns.
     */
    public final JsonAdapter<String>  nullableStringAdapter;

    public MobileWithdrawHistoryDetailInDetailResponseJsonAdapter(
            Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names fixes the case numbers below: "id" is 0, "created_at" is 1, and
        // so on up to "currency" at 15.
        JsonReader.Options options = JsonReader.Options.of("id", "created_at", "amount", "fee", "status", "bank_name", "bank_account_name", "bank_account_number", "branch_name", "bank_account_type", "bank_address", "beneficiary_address", "swift_code", "iban_code", "intermediary_bank", "currency");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.stringAdapter = stringAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "createdAt");
        this.intAdapter = intAdapter;
        JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bankAccountNumber");
        this.nullableStringAdapter = nullableStringAdapter;
    }

    @Override
    public MobileWithdrawHistoryDetailInDetailResponse fromJson(
            JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Boxed so that a missing "created_at" stays null and can be reported. A primitive would
        // silently become 0.
        Integer createdAt = null;
        String id = null;
        String amount = null;
        String fee = null;
        String status = null;
        String bankName = null;
        String bankAccountName = null;
        String bankAccountNumber = null;
        String branchName = null;
        String bankAccountType = null;
        String bankAddress = null;
        String beneficiaryAddress = null;
        String swiftCode = null;
        String ibanCode = null;
        String intermediaryBank = null;
        String currency = null;

        // Reads names until the object closes. If a key appears twice, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options. Skipping both the name and its value keeps
                // the reader positioned on the next key, so extra keys in the JSON are ignored
                // rather than rejected.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null for a required key fails at once through
                    // unexpectedNull, which names both the Java property and the JSON key. A key
                    // that is absent is only caught after the loop.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    createdAt = this.intAdapter.fromJson(reader);
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "created_at", reader);
                    }
                    break;
                case 2:
                    amount = this.stringAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 3:
                    fee = this.stringAdapter.fromJson(reader);
                    if (fee == null) {
                        throw Util.unexpectedNull("fee", "fee", reader);
                    }
                    break;
                case 4:
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 5:
                    bankName = this.stringAdapter.fromJson(reader);
                    if (bankName == null) {
                        throw Util.unexpectedNull("bankName", "bank_name", reader);
                    }
                    break;
                case 6:
                    bankAccountName = this.stringAdapter.fromJson(reader);
                    if (bankAccountName == null) {
                        throw Util.unexpectedNull("bankAccountName", "bank_account_name", reader);
                    }
                    break;
                // For the optional keys, a JSON null and an absent key both leave the local null,
                // and neither raises an error.
                case 7:
                    bankAccountNumber = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    branchName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    bankAccountType = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 10:
                    bankAddress = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    beneficiaryAddress = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    swiftCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    ibanCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    intermediaryBank = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 15:
                    currency = this.nullableStringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        // The object must be closed before the presence checks. They run in a fixed order, so only
        // the first missing value is reported: {"amount":"1"} fails naming id.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader);
        }
        // Unboxing is safe only after the null check above it.
        int intValue = createdAt;
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        }
        if (fee == null) {
            throw Util.missingProperty("fee", "fee", reader);
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        if (bankName == null) {
            throw Util.missingProperty("bankName", "bank_name", reader);
        }
        if (bankAccountName == null) {
            throw Util.missingProperty("bankAccountName", "bank_account_name", reader);
        }
        // The nine optional values go to the constructor exactly as read, nulls included.
        return new MobileWithdrawHistoryDetailInDetailResponse(id, intValue, amount, fee, status, bankName, bankAccountName, bankAccountNumber, branchName, bankAccountType, bankAddress, beneficiaryAddress, swiftCode, ibanCode, intermediaryBank, currency);
    }

    @Override
    public void toJson(JsonWriter writer,
            MobileWithdrawHistoryDetailInDetailResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected. The message points to nullSafe() for callers that need a
        // JSON null written.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Writes the keys in the same order as options. Required fields go through stringAdapter
        // and optional ones through nullableStringAdapter, where the writer's serializeNulls
        // setting decides whether a null field appears as "key": null or is left out.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, response.id);
        writer.name("created_at");
        // createdAt is boxed to match the Integer type of intAdapter.
        this.intAdapter.toJson(writer, Integer.valueOf(response.createdAt));
        writer.name("amount");
        this.stringAdapter.toJson(writer, response.amount);
        writer.name("fee");
        this.stringAdapter.toJson(writer, response.fee);
        writer.name("status");
        this.stringAdapter.toJson(writer, response.status);
        writer.name("bank_name");
        this.stringAdapter.toJson(writer, response.bankName);
        writer.name("bank_account_name");
        this.stringAdapter.toJson(writer, response.bankAccountName);
        writer.name("bank_account_number");
        this.nullableStringAdapter.toJson(writer, response.bankAccountNumber);
        writer.name("branch_name");
        this.nullableStringAdapter.toJson(writer, response.branchName);
        writer.name("bank_account_type");
        this.nullableStringAdapter.toJson(writer, response.bankAccountType);
        writer.name("bank_address");
        this.nullableStringAdapter.toJson(writer, response.bankAddress);
        writer.name("beneficiary_address");
        this.nullableStringAdapter.toJson(writer, response.beneficiaryAddress);
        writer.name("swift_code");
        this.nullableStringAdapter.toJson(writer, response.swiftCode);
        writer.name("iban_code");
        this.nullableStringAdapter.toJson(writer, response.ibanCode);
        writer.name("intermediary_bank");
        this.nullableStringAdapter.toJson(writer, response.intermediaryBank);
        writer.name("currency");
        this.nullableStringAdapter.toJson(writer, response.currency);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 61 is only the starting capacity, and the builder grows to fit the longer text.
        StringBuilder sb = new StringBuilder(61);
        sb.append("GeneratedJsonAdapter(MobileWithdrawHistoryDetailInDetailResponse)");
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }
}
