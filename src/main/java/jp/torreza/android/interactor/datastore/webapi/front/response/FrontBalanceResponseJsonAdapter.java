/*
 * Reads and writes FrontBalanceResponse as a JSON object for Moshi. One String adapter,
 * codeAdapter, serves code, name and amount, and a second one, availableAdapter, serves available.
 * On reading, the first three fields must be present and non-null, while available may be missing
 * or null and then stays null. Unknown keys are skipped.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

public final class FrontBalanceResponseJsonAdapter extends JsonAdapter<FrontBalanceResponse> {
    /**
     * Indices 0 to 3 follow this order (code, name, amount, available), which the switch cases
     * match.
     */
    public final JsonReader.Options options = JsonReader.Options.of("code",
            "name",
            "amount",
            "available");
    public final JsonAdapter<String> codeAdapter;
    public final JsonAdapter<String> availableAdapter;

    public FrontBalanceResponseJsonAdapter(Moshi moshi) {
        super();
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        codeAdapter = moshi.adapter(stringType, noAnnotations, "code");
        // A separate adapter, registered under the field name available, used only for the
        // optional field.
        availableAdapter = moshi.adapter(String.class, noAnnotations, "available");
    }

    @Override
    public FrontBalanceResponse fromJson(JsonReader reader) throws IOException {
        String code = null;
        String name = null;
        String amount = null;
        String available = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    code = codeAdapter.fromJson(reader);
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    break;
                case 1:
                    // name and amount reuse codeAdapter, since all three are required plain
                    // strings.
                    name = codeAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 2:
                    amount = codeAdapter.fromJson(reader);
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader);
                    }
                    break;
                case 3:
                    // There is no null check here, so a JSON null or a missing key leaves
                    // available null, which the constructor accepts.
                    available = availableAdapter.fromJson(reader);
                    break;
                // The name is not consumed on -1, so skipName must run before skipValue.
                case -1:
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run after endObject. For {"code":"a","name":"b"}, the loop ends with amount
        // still null, so the third check throws.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader);
        }
        return new FrontBalanceResponse(code, name, amount, available);
    }

    @Override
    public void toJson(JsonWriter writer, FrontBalanceResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes code, name, amount and available in that order, using the same adapters as
        // reading.
        writer.beginObject();
        writer.name("code");
        codeAdapter.toJson(writer, value_.code);
        writer.name("name");
        codeAdapter.toJson(writer, value_.name);
        writer.name("amount");
        codeAdapter.toJson(writer, value_.amount);
        writer.name("available");
        availableAdapter.toJson(writer, value_.available);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrontBalanceResponse)";
    }
}
