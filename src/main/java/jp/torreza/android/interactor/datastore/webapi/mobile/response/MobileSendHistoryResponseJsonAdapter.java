/*
 * Moshi adapter between the JSON object {"send": {...}} and MobileSendHistoryResponse. The nested
 * object is handled by the adapter Moshi resolves for MobileSendHistoryDetailResponse. The
 * constructor resolves both the key table and the nested adapter once, and the two methods reuse
 * them. Unknown keys are skipped, and a null or absent "send" makes parsing fail.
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

public final class MobileSendHistoryResponseJsonAdapter extends JsonAdapter<MobileSendHistoryResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<MobileSendHistoryDetailResponse> detailAdapter;

    public MobileSendHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One-name table, so selectName returns 0 for "send" and -1 for any other name.
        this.options = JsonReader.Options.of("send");
        this.detailAdapter = moshi.adapter(MobileSendHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public MobileSendHistoryResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileSendHistoryDetailResponse mobileSendHistoryDetailResponse = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                // An explicit null under "send" is rejected immediately, and a repeated key
                // replaces the earlier detail.
                if (selectName == 0 && (mobileSendHistoryDetailResponse = this.detailAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("detail", "send", reader);
                }
            } else {
                // Skips both the unknown name and its entire value, keeping the reader positioned
                // at the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (mobileSendHistoryDetailResponse != null) {
            return new MobileSendHistoryResponse(mobileSendHistoryDetailResponse);
        }
        // Only reached when no "send" key appeared at all.
        throw Util.missingProperty("detail", "send", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MobileSendHistoryResponse mobileSendHistoryResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Objects.requireNonNull(mobileSendHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("send");
        // The nested object is written by the detail adapter, so its key layout follows that
        // adapter's toJson.
        this.detailAdapter.toJson(jsonWriter, mobileSendHistoryResponse.detail);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        String sb = "GeneratedJsonAdapter(MobileSendHistoryResponse)";
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).…builderAction).toString()");
        return sb;
    }
}
