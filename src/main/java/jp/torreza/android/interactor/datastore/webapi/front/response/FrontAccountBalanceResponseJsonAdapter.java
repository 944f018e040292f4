/*
 * Reads and writes FrontAccountBalanceResponse as a JSON object for Moshi. The constructor asks
 * Moshi for a String adapter and a List-of-FrontBalanceResponse adapter, and fromJson and toJson
 * delegate each field to one of them. Reading accepts the keys in any order and skips unknown
 * keys. It fails if either field is null or absent. Writing emits account_type, then balances.
 */
package jp.torreza.android.interactor.datastore.webapi.front.response;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class FrontAccountBalanceResponseJsonAdapter extends JsonAdapter<FrontAccountBalanceResponse> {
    /**
     * selectName returns 0 for account_type and 1 for balances, and the switch cases below depend
     * on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("account_type", "balances");
    public final JsonAdapter<String> accountTypeAdapter;
    public final JsonAdapter<List<FrontBalanceResponse>> balancesAdapter;

    public FrontAccountBalanceResponseJsonAdapter(Moshi moshi) {
        super();
        Class<String> stringType = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        accountTypeAdapter = moshi.adapter(stringType, noAnnotations, "accountType");
        // The parameterized List type lets Moshi decode each element as a FrontBalanceResponse.
        balancesAdapter = moshi.adapter(Types.newParameterizedType(List.class, FrontBalanceResponse.class),
                noAnnotations, "balances");
    }

    @Override
    public FrontAccountBalanceResponse fromJson(JsonReader reader) throws IOException {
        String accountType = null;
        List<FrontBalanceResponse> balances = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // An explicit JSON null fails at once. A repeated key overwrites the earlier
                    // value.
                    accountType = accountTypeAdapter.fromJson(reader);
                    if (accountType == null) {
                        throw Util.unexpectedNull("accountType", "account_type", reader);
                    }
                    break;
                case 1:
                    balances = balancesAdapter.fromJson(reader);
                    if (balances == null) {
                        throw Util.unexpectedNull("balances", "balances", reader);
                    }
                    break;
                // On -1 the unmatched name has not been consumed yet, so skipName must run before
                // skipValue to step past the whole pair.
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
        // These checks run after endObject, so a key that never appeared is reported as missing,
        // apart from one that was present with a null value.
        if (accountType == null) {
            throw Util.missingProperty("accountType", "account_type", reader);
        }
        if (balances == null) {
            throw Util.missingProperty("balances", "balances", reader);
        }
        return new FrontAccountBalanceResponse(accountType, balances);
    }

    @Override
    public void toJson(JsonWriter writer, FrontAccountBalanceResponse value_) throws IOException {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("account_type");
        accountTypeAdapter.toJson(writer, value_.accountType);
        writer.name("balances");
        balancesAdapter.toJson(writer, value_.balances);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrontAccountBalanceResponse)";
    }
}
