/*
 * Reads and writes MobileLendingAssetResponse as a JSON object whose three keys each hold a list.
 * The constructor builds a parameterized List type for each key, so Moshi supplies an adapter for
 * the list and its element type. fromJson separates two failures. A key present with a null value
 * throws as soon as it is read, while a key never seen throws only after the whole object has been
 * consumed. toJson writes the three keys in a fixed order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileLendingAssetResponseJsonAdapter extends JsonAdapter<MobileLendingAssetResponse> {
    public final JsonReader.Options options = JsonReader.Options.of("matches", "pending_applies", "histories");

    public final JsonAdapter<List<MobileLendingMatchResponse>> lendingMatchesAdapter;
    public final JsonAdapter<List<MobileLendingPendingResponse>> pendingAppliesAdapter;
    public final JsonAdapter<List<MobileSolroZaResponse>> historiesAdapter;

    public MobileLendingAssetResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // Types.newParameterizedType describes List<MobileLendingMatchResponse> at runtime,
        // keeping the element type that List.class alone would not carry.
        ParameterizedType type = Types.newParameterizedType(List.class, MobileLendingMatchResponse.class);
        this.lendingMatchesAdapter = moshi.adapter(type, EmptySet.INSTANCE, "lendingMatches");

        this.pendingAppliesAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, MobileLendingPendingResponse.class), EmptySet.INSTANCE, "pendingApplies"
        );

        this.historiesAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, MobileSolroZaResponse.class), EmptySet.INSTANCE, "histories"
        );
    }

    @Override
    public MobileLendingAssetResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Null here means the key has not been read yet. The case branches never leave a read
        // value null, so null after the loop always means the key was absent.
        List<MobileLendingMatchResponse> lendingMatches = null;
        List<MobileLendingPendingResponse> pendingApplies = null;
        List<MobileSolroZaResponse> histories = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    lendingMatches = this.lendingMatchesAdapter.fromJson(reader);
                    // A JSON null for matches fails here, naming both the field and the key,
                    // before the constructor's own null check is ever reached.
                    if (lendingMatches == null) {
                        throw Util.unexpectedNull("lendingMatches", "matches", reader);
                    }
                    break;
                case 1:
                    pendingApplies = this.pendingAppliesAdapter.fromJson(reader);
                    if (pendingApplies == null) {
                        throw Util.unexpectedNull("pendingApplies", "pending_applies", reader);
                    }
                    break;
                case 2:
                    histories = this.historiesAdapter.fromJson(reader);
                    if (histories == null) {
                        throw Util.unexpectedNull("histories", "histories", reader);
                    }
                    break;
            }
        }
        // endObject runs before the presence checks, so a missing key is reported only after the
        // reader has left the object.
        reader.endObject();

        // The checks run in field order, so only the first missing key is reported. For
        // {"histories":[]} the error names lendingMatches and matches, even though pending_applies
        // is also absent.
        if (lendingMatches == null) {
            throw Util.missingProperty("lendingMatches", "matches", reader);
        }

        if (pendingApplies == null) {
            throw Util.missingProperty("pendingApplies", "pending_applies", reader);
        }

        if (histories == null) {
            throw Util.missingProperty("histories", "histories", reader);
        }

        return new MobileLendingAssetResponse(lendingMatches, pendingApplies, histories);
    }

    @Override
    public void toJson(JsonWriter writer, MobileLendingAssetResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        writer.name("matches");
        this.lendingMatchesAdapter.toJson(writer, value_.lendingMatches);
        writer.name("pending_applies");
        this.pendingAppliesAdapter.toJson(writer, value_.pendingApplies);
        writer.name("histories");
        this.historiesAdapter.toJson(writer, value_.histories);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileLendingAssetResponse)";
    }
}
