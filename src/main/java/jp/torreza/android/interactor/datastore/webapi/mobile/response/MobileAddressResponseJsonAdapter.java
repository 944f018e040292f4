/*
 * Reads and writes MobileAddressResponse as a JSON object with the keys "addresses" and
 * "bitcoin_address_generated_status". The constructor prepares the key table and gets a
 * Map<String, String> adapter and a String adapter from Moshi. fromJson loops over the object's
 * keys, routes the known ones to these adapters and skips the rest; once the object closes, it
 * requires both values. toJson emits the two keys in the same order as the table.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileAddressResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Map<String, String>> addressesAdapter;
    public final JsonAdapter<String> bitCoinAddressGeneratedStatusAdapter;
    public final JsonReader.Options options;

    public MobileAddressResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 maps to "addresses" and index 1 to "bitcoin_address_generated_status"; fromJson
        // depends on this order.
        this.options = JsonReader.Options.of("addresses", "bitcoin_address_generated_status");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The parameterized type makes Moshi supply a map adapter whose keys and values are both
        // strings.
        this.addressesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), emptySet, "addresses");
        this.bitCoinAddressGeneratedStatusAdapter = moshi.adapter(String.class, emptySet, "bitCoinAddressGeneratedStatus");
    }

    @Override // JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Map<String, String> map = null;
        String str = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    map = this.addressesAdapter.fromJson(reader);
                    // An explicit JSON null for addresses is rejected here; an absent key is
                    // caught after endObject instead.
                    if (map == null) {
                        throw Util.unexpectedNull("addresses", "addresses", reader);
                    }
                } else if (index == 1) {
                    str = this.bitCoinAddressGeneratedStatusAdapter.fromJson(reader);
                    // An explicit JSON null for the status is rejected here, naming both the field
                    // and the JSON key.
                    if (str == null) {
                        throw Util.unexpectedNull("bitCoinAddressGeneratedStatus", "bitcoin_address_generated_status", reader);
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown keys are consumed together with their full value, so parsing stays
                // aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing addresses key is reported before a missing status, so an empty object {} fails
        // naming "addresses".
        if (map == null) {
            throw Util.missingProperty("addresses", "addresses", reader);
        } else if (str != null) {
            return new MobileAddressResponse(map, str);
        } else {
            throw Util.missingProperty("bitCoinAddressGeneratedStatus", "bitcoin_address_generated_status", reader);
        }
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileAddressResponse response = (MobileAddressResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response cannot be written; nullSafe() is needed for values that may be null.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("addresses");
        this.addressesAdapter.toJson(writer, response.addresses);
        writer.name("bitcoin_address_generated_status");
        this.bitCoinAddressGeneratedStatusAdapter.toJson(writer, response.bitCoinAddressGeneratedStatus);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAddressResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAddressResponse)";
    }
}
