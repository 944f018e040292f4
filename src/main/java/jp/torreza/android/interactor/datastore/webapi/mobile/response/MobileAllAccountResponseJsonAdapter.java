/*
 * Converts a JSON object with keys id, account_type, balances and subaccounts into a
 * MobileAllAccountResponse, and writes one back out with the keys in that order. The constructor
 * fetches one Moshi adapter per field. fromJson sends each key, by its index in options, to the
 * matching adapter. id, account_type and balances must be present and non-null, subaccounts may be
 * absent or null, and unknown keys are skipped. Sub-accounts are lists of this same response type,
 * so nested accounts go through the same rules recursively.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import io.LongWriter;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileAllAccountResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, Decimal>> balancesAdapter;

    public final JsonAdapter<String> accountTypeAdapter;

    public final JsonAdapter<Long> idAdapter;

    public final JsonAdapter<List<MobileAllAccountResponse>> subAccountsAdapter;

    /**
     * The order of names matters: selectName returns 0 for id, 1 for account_type, 2 for balances,
     * 3 for subaccounts and -1 for any other key, and the switch cases in fromJson depend on these
     * numbers.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "account_type", "balances", "subaccounts");

    public MobileAllAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.idAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "id");
        this.accountTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accountType");
        this.balancesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Decimal.class), EmptySet.INSTANCE, "balances");
        // The element type is this response class itself, so each sub-account is parsed with the
        // same rules.
        this.subAccountsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileAllAccountResponse.class), EmptySet.INSTANCE, "subAccounts");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        // Each local stays null until its key is read, and the checks after the loop use that null
        // to detect a missing property.
        Long id = null;
        String accountType = null;
        Map<String, Decimal> balances = null;
        List<MobileAllAccountResponse> subAccounts = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            switch (reader.selectName(options)) {
                case 0: {
                    id = idAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with unexpectedNull. This is a
                    // separate error from the missingProperty thrown when the key is absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                }

                case 1: {
                    accountType = accountTypeAdapter.fromJson(reader);
                    if (accountType == null) {
                        throw Util.unexpectedNull("accountType", "account_type", reader);
                    }
                    break;
                }

                case 2: {
                    balances = balancesAdapter.fromJson(reader);
                    if (balances == null) {
                        throw Util.unexpectedNull("balances", "balances", reader);
                    }
                    break;
                }

                case 3: {
                    // There is no null check, so an absent key and a JSON null both leave
                    // subAccounts null.
                    subAccounts = subAccountsAdapter.fromJson(reader);
                    break;
                }

                // For a key outside options, both the name and the value are consumed, so the
                // reader stays aligned on the next key.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
            }
        }

        reader.endObject();

        // The checks run in the order id, account_type, balances, so when several keys are missing
        // only the first is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        if (accountType == null) {
            throw Util.missingProperty("accountType", "account_type", reader);
        }

        if (balances == null) {
            throw Util.missingProperty("balances", "balances", reader);
        }

        return new MobileAllAccountResponse(
                (long) id, accountType, balances, subAccounts);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds, so a null value gets past this line and is rejected by
        // requireNonNull below, with a hint to wrap the adapter in nullSafe().
        MobileAllAccountResponse response = (MobileAllAccountResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        writer.name("id");
        // writes the id value, then the name of the next property
        LongWriter.write(response.id, idAdapter, writer, "account_type");
        // No name call comes before this value, because it follows the account_type name already
        // written by LongWriter. Reordering these writes means changing that last argument too.
        accountTypeAdapter.toJson(writer, response.accountType);

        writer.name("balances");
        balancesAdapter.toJson(writer, response.balances);

        writer.name("subaccounts");
        subAccountsAdapter.toJson(writer, response.subAccounts);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileAllAccountResponse)"; }
}
