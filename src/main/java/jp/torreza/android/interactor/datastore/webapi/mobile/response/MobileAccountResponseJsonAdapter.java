/*
 * Reads and writes MobileAccountResponse as JSON with the keys id, type, balance and net_assets,
 * all of them required. fromJson stores each recognised key in a boxed local, skips unknown keys,
 * and fails at once on a JSON null. Once the object is closed, it reports the first absent key in
 * declaration order. toJson writes the four keys in that same order, and the adapters for the
 * nested map and net-asset object are fetched from Moshi once, in the constructor.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import java.io.IOException;
import java.util.Map;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import io.IntWriter;

public final class MobileAccountResponseJsonAdapter extends JsonAdapter<MobileAccountResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Map<String, Decimal>> balanceAdapter;
    public final JsonAdapter<MobileNetAssetResponse> netAssetsAdapter;

    public MobileAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Positions here map to the branches in fromJson: 0 is id, 1 type, 2 balance and 3
        // net_assets.
        this.options = JsonReader.Options.of("id", "type", "balance", "net_assets");
        // Integer.TYPE requests the primitive int adapter, although fromJson still boxes the
        // result so that null can mean the key was not seen.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "type");
        // Types.newParameterizedType builds the full Map<String, Decimal> type, so Moshi resolves
        // an adapter for String keys and Decimal values rather than for a raw Map.
        this.balanceAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Decimal.class), EmptySet.INSTANCE, "balance");
        this.netAssetsAdapter = moshi.adapter(MobileNetAssetResponse.class, EmptySet.INSTANCE, "netAssets");
    }

    @Override
    public MobileAccountResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // id is boxed so that null can mark an absent key, even though the model field is an int.
        Integer id = null;
        String type = null;
        Map<String, Decimal> balance = null;
        MobileNetAssetResponse netAssets = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else {
                // Indexes 1 to 3 are handled inside this branch, and index 0, the id, in the else
                // further down; the nesting does not change which adapter reads which key.
                if (index != 0) {
                    if (index == 1) {
                        type = this.stringAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                    } else if (index == 2) {
                        balance = this.balanceAdapter.fromJson(reader);
                        if (balance == null) {
                            throw Util.unexpectedNull("balance", "balance", reader);
                        }
                    } else if (index == 3) {
                        netAssets = this.netAssetsAdapter.fromJson(reader);
                        if (netAssets == null) {
                            throw Util.unexpectedNull("netAssets", "net_assets", reader);
                        }
                    }
                } else if ((id = this.intAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            }
        }
        reader.endObject();
        // Checks run in the order id, type, balance, net_assets, so an object holding only balance
        // fails with the error for id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (balance == null) {
            throw Util.missingProperty("balance", "balance", reader);
        } else if (netAssets != null) {
            // intValue cannot fail here because id was checked above.
            return new MobileAccountResponse(id.intValue(), type, balance, netAssets);
        } else {
            throw Util.missingProperty("netAssets", "net_assets", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MobileAccountResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("id");
            // writes the id, then the name of the next property
            IntWriter.write(value.id, this.intAdapter, writer, "type");
            this.stringAdapter.toJson(writer, value.type);
            writer.name("balance");
            this.balanceAdapter.toJson(writer, value.balance);
            writer.name("net_assets");
            this.netAssetsAdapter.toJson(writer, value.netAssets);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAccountResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAccountResponse)";
    }
}
