/*
 * Moshi adapter converting between MobileWithdrawFeeInFeeResponse and a JSON object with keys
 * "bank_accounts_fee" (an object of integer values keyed by string) and "fast_fee" (an integer).
 * The constructor resolves a map adapter and a primitive int adapter from Moshi. fromJson accepts
 * the keys in any order and skips others. It builds the value only once both keys were seen with
 * non-null values. toJson writes both keys in a fixed order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Map;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileWithdrawFeeInFeeResponseJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is "bank_accounts_fee" and 1 is "fast_fee". The switch in fromJson relies on this
     * order.
     */
    public final JsonReader.Options fieldOptions;
    public final JsonAdapter<Map<String, Integer>> bankAccountsFeesAdapter;
    public final JsonAdapter<Integer> fastFeeAdapter;

    public MobileWithdrawFeeInFeeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        fieldOptions = JsonReader.Options.of("bank_accounts_fee", "fast_fee");
        // The parameterized Map<String, Integer> type makes Moshi decode each entry value as an
        // integer.
        bankAccountsFeesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Integer.class), EmptySet.INSTANCE, "bankAccountsFees");
        fastFeeAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "fastFee");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<String, Integer> bankAccountsFees = null;
        // Boxed so that null can mean "not yet seen" until the loop ends.
        Integer fastFee = null;
        while (reader.hasNext()) {
            int index = reader.selectName(fieldOptions);
            switch (index) {
                // An unmatched key leaves its name unread, so both the name and the value are
                // skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    bankAccountsFees = this.bankAccountsFeesAdapter.fromJson(reader);
                    if (bankAccountsFees == null) {
                        throw Util.unexpectedNull("bankAccountsFees", "bank_accounts_fee", reader);
                    }
                    continue;
                // Last case: leaving the switch returns to the loop just as continue would.
                case 1:
                    fastFee = this.fastFeeAdapter.fromJson(reader);
                    if (fastFee == null) {
                        throw Util.unexpectedNull("fastFee", "fast_fee", reader);
                    }
            }
        }

        reader.endObject();
        // Example: {"fast_fee":300} ends the loop with bankAccountsFees still null, so
        // missingProperty for "bank_accounts_fee" is thrown before fastFee is checked.
        if (bankAccountsFees == null) {
            throw Util.missingProperty("bankAccountsFees", "bank_accounts_fee", reader);
        } else if (fastFee == null) {
            throw Util.missingProperty("fastFee", "fast_fee", reader);
        } else {
            // fastFee unboxes to the int parameter; the check above ensures it is not null.
            return new MobileWithdrawFeeInFeeResponse(bankAccountsFees, fastFee);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        MobileWithdrawFeeInFeeResponse value = (MobileWithdrawFeeInFeeResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("bank_accounts_fee");
            bankAccountsFeesAdapter.toJson(writer, value.bankAccountsFees);
            writer.name("fast_fee");
            // The int field is boxed when passed to the Integer adapter.
            fastFeeAdapter.toJson(writer, value.fastFee);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Always returns "GeneratedJsonAdapter(MobileWithdrawFeeInFeeResponse)".
        StringBuilder capacity = (new StringBuilder(60)).append("GeneratedJsonAdapter");
        String message = capacity.append("(").append("MobileWithdrawFeeInFeeResponse").append(")").toString();
        Intrinsics.checkNotNullExpressionValue(message, "StringBuilder(capacity).\u2026builderAction).toString()");
        return message;
    }
}
