/*
 * Moshi adapter that converts between the JSON object {"sell_order": {...}} and
 * MobileSellOrderHistoryResponse. The nested object goes to whatever adapter Moshi supplies for
 * MobileSellOrderHistoryDetailResponse. The constructor resolves the key table and the nested
 * adapter once, and fromJson and toJson reuse them on every call. Parsing tolerates unknown keys
 * but demands a non-null "sell_order".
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

public final class MobileSellOrderHistoryResponseJsonAdapter extends JsonAdapter<MobileSellOrderHistoryResponse> {
    /**
     * Single-entry key table, so selectName yields 0 for "sell_order" and -1 for any other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<MobileSellOrderHistoryDetailResponse> detailAdapter;

    public MobileSellOrderHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("sell_order");
        this.detailAdapter = moshi.adapter(MobileSellOrderHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public MobileSellOrderHistoryResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until a "sell_order" value is read; if the key repeats, the last value wins.
        MobileSellOrderHistoryDetailResponse mobileSellOrderHistoryDetailResponse = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // A JSON null under the key is rejected at once with a JsonDataException instead
                // of being treated as absent.
                if (selectName == 0 && (mobileSellOrderHistoryDetailResponse = this.detailAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("detail", "sell_order", reader);
                }
            } else {
                // Consumes the unknown name and its whole value, nested objects included, so the
                // loop stays aligned on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (mobileSellOrderHistoryDetailResponse != null) {
            return new MobileSellOrderHistoryResponse(mobileSellOrderHistoryDetailResponse);
        }
        // Reached only when "sell_order" never appeared in the object.
        throw Util.missingProperty("detail", "sell_order", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MobileSellOrderHistoryResponse mobileSellOrderHistoryResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is refused; callers that need null support wrap the adapter with
        // nullSafe().
        Objects.requireNonNull(mobileSellOrderHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("sell_order");
        this.detailAdapter.toJson(jsonWriter, mobileSellOrderHistoryResponse.detail);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(MobileSellOrderHistoryResponse)";
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
