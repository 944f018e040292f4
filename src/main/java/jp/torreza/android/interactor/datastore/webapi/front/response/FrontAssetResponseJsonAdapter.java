/*
 * Reads and writes FrontAssetResponse as a JSON object for Moshi by nesting the other response
 * adapters. The constructor gets an adapter for FrontNetAssetResponse and one for
 * List<FrontAccountBalanceResponse>. Moshi resolves each of these to that class's own adapter, so
 * decoding one asset object works down through the account balances to each balance entry. Both
 * keys are required and may come in any order. Unknown keys are skipped.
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

public final class FrontAssetResponseJsonAdapter extends JsonAdapter<FrontAssetResponse> {
    /**
     * Index 0 is net_assets and index 1 is account_balances, and the switch cases below rely on
     * this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("net_assets", "account_balances");
    public final JsonAdapter<FrontNetAssetResponse> netAssetsAdapter;
    public final JsonAdapter<List<FrontAccountBalanceResponse>> accountBalancesAdapter;

    public FrontAssetResponseJsonAdapter(Moshi moshi) {
        super();
        Class<FrontNetAssetResponse> netAssetsType = FrontNetAssetResponse.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        netAssetsAdapter = moshi.adapter(netAssetsType, noAnnotations, "netAssets");
        // The parameterized List type makes Moshi decode each element with the
        // FrontAccountBalanceResponse adapter.
        accountBalancesAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, FrontAccountBalanceResponse.class), noAnnotations,
                "accountBalances");
    }

    @Override
    public FrontAssetResponse fromJson(JsonReader reader) throws IOException {
        FrontNetAssetResponse netAssets = null;
        List<FrontAccountBalanceResponse> accountBalances = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // A key that is present with a null value fails immediately, and the error
                    // names both the field and its JSON key.
                    netAssets = netAssetsAdapter.fromJson(reader);
                    if (netAssets == null) {
                        throw Util.unexpectedNull("netAssets", "net_assets", reader);
                    }
                    break;
                case 1:
                    accountBalances = accountBalancesAdapter.fromJson(reader);
                    if (accountBalances == null) {
                        throw Util.unexpectedNull("accountBalances", "account_balances", reader);
                    }
                    break;
                // On -1 the unmatched name is still pending, so it is skipped before its value.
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
        // These checks run only after the whole object is read, so they catch keys that never
        // appeared. For example, {"net_assets":{...}} on its own fails on account_balances.
        if (netAssets == null) {
            throw Util.missingProperty("netAssets", "net_assets", reader);
        }
        if (accountBalances == null) {
            throw Util.missingProperty("accountBalances", "account_balances", reader);
        }
        return new FrontAssetResponse(netAssets, accountBalances);
    }

    @Override
    public void toJson(JsonWriter writer, FrontAssetResponse value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are always written in the same order: net_assets first, then account_balances.
        writer.beginObject();
        writer.name("net_assets");
        netAssetsAdapter.toJson(writer, value_.netAssets);
        writer.name("account_balances");
        accountBalancesAdapter.toJson(writer, value_.accountBalances);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(FrontAssetResponse)";
    }
}
