/*
 * Converts between JSON objects and MobileBankResponse for Moshi. fromJson walks the object's
 * keys, routes each one through the options table into one of eight locals and skips unknown keys.
 * After endObject, it demands the six required fields before calling the constructor. toJson
 * writes all eight keys in declaration order and sends the two optional fields through the
 * nullable string adapter. The int and String adapters are fetched once in the constructor and
 * reused.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import io.IntWriter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileBankResponseJsonAdapter extends JsonAdapter {
    /**
     * The array order fixes the switch cases in fromJson, from 0 for id through 7 for updated_at.
     * Adding or moving a key means renumbering those cases.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "branch_name", "number", "bank_name", "bank_account_type", "name", "last_withdrawed_at", "updated_at"});
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Used only for last_withdrawed_at and updated_at, whose values are stored without a null
     * check.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileBankResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "branchName");
        // Both string adapters come from the same String.class request. What differs is how
        // fromJson treats their results, not the adapter type.
        this.nullableStringAdapter = moshi.adapter(String.class, emptySet, "lastWithdrawedAt");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every field starts as null, so the checks after endObject can tell an absent key from a
        // present one.
        Integer id = null;
        String branchName = null;
        String number = null;
        String bankName = null;
        String bankType = null;
        String name = null;
        String lastWithdrawedAt = null;
        String updatedAt = null;
        while (true) {
            if (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // For an unknown key, both the name and the value are skipped so the reader
                    // stays on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // For each required field, a key present with a JSON null value fails at
                        // once with unexpectedNull. The error names both the Kotlin property and
                        // the JSON key, for example "bankType" and "bank_account_type".
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            JsonDataException error = Util.unexpectedNull("id", "id", reader);
                            throw error;
                        }
                        break;
                    case 1:
                        branchName = this.stringAdapter.fromJson(reader);
                        if (branchName == null) {
                            JsonDataException error = Util.unexpectedNull("branchName", "branch_name", reader);
                            throw error;
                        }
                        break;
                    case 2:
                        number = this.stringAdapter.fromJson(reader);
                        if (number == null) {
                            JsonDataException error = Util.unexpectedNull("number", "number", reader);
                            throw error;
                        }
                        break;
                    case 3:
                        bankName = this.stringAdapter.fromJson(reader);
                        if (bankName == null) {
                            JsonDataException error = Util.unexpectedNull("bankName", "bank_name", reader);
                            throw error;
                        }
                        break;
                    case 4:
                        bankType = this.stringAdapter.fromJson(reader);
                        if (bankType == null) {
                            JsonDataException error = Util.unexpectedNull("bankType", "bank_account_type", reader);
                            throw error;
                        }
                        break;
                    case 5:
                        name = this.stringAdapter.fromJson(reader);
                        if (name == null) {
                            JsonDataException error = Util.unexpectedNull("name", "name", reader);
                            throw error;
                        }
                        break;
                    case 6:
                        // A JSON null or an absent key leaves these two fields null. As in every
                        // case, a repeated key keeps the last value.
                        lastWithdrawedAt = this.nullableStringAdapter.fromJson(reader);
                        break;
                    case 7:
                        updatedAt = this.nullableStringAdapter.fromJson(reader);
                        break;
                    // selectName gives only -1 or an index below eight, so this branch is never
                    // taken.
                    default:
                        break;
                }
            } else {
                reader.endObject();
                // Required fields are checked in the order id, branchName, number, bankName,
                // bankType, name, and only the first missing one is reported. An object lacking
                // both number and name fails naming number.
                if (id == null) {
                    JsonDataException error = Util.missingProperty("id", "id", reader);
                    throw error;
                } else if (branchName == null) {
                    JsonDataException error = Util.missingProperty("branchName", "branch_name", reader);
                    throw error;
                } else if (number == null) {
                    JsonDataException error = Util.missingProperty("number", "number", reader);
                    throw error;
                } else if (bankName == null) {
                    JsonDataException error = Util.missingProperty("bankName", "bank_name", reader);
                    throw error;
                } else if (bankType == null) {
                    JsonDataException error = Util.missingProperty("bankType", "bank_account_type", reader);
                    throw error;
                } else if (name != null) {
                    // lastWithdrawedAt and updatedAt are passed through as read, so either may be
                    // null here.
                    return new MobileBankResponse(id, branchName, number, bankName, bankType, name, lastWithdrawedAt, updatedAt);
                } else {
                    JsonDataException error = Util.missingProperty("name", "name", reader);
                    throw error;
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        MobileBankResponse mobileBankResponse = (MobileBankResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null record throws NullPointerException; to write JSON null, the adapter must be
        // wrapped with nullSafe().
        Objects.requireNonNull(mobileBankResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        JsonAdapter<Integer> idAdapter = this.intAdapter;
        // writes the id value, then the next property name
        IntWriter.write(mobileBankResponse.id, idAdapter, writer, "branch_name");
        this.stringAdapter.toJson(writer, mobileBankResponse.branchName);
        writer.name("number");
        this.stringAdapter.toJson(writer, mobileBankResponse.number);
        writer.name("bank_name");
        this.stringAdapter.toJson(writer, mobileBankResponse.bankName);
        writer.name("bank_account_type");
        this.stringAdapter.toJson(writer, mobileBankResponse.bankType);
        writer.name("name");
        this.stringAdapter.toJson(writer, mobileBankResponse.name);
        writer.name("last_withdrawed_at");
        // The two optional fields follow the required ones, which matches the key order of the
        // options table.
        this.nullableStringAdapter.toJson(writer, mobileBankResponse.lastWithdrawedAt);
        writer.name("updated_at");
        this.nullableStringAdapter.toJson(writer, mobileBankResponse.updatedAt);
        writer.endObject();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneratedJsonAdapter(");
        builder.append("MobileBankResponse");
        builder.append(')');
        return builder.toString();
    }
}
