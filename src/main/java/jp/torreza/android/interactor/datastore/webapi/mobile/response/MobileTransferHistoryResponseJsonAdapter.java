/*
 * Converts a MobileTransferHistoryResponse to and from a JSON object whose single key is
 * "transfer". The nested value is handed to an adapter that Moshi supplies for
 * MobileTransferHistoryDetailResponse. The constructor builds the key options and that nested
 * adapter once, and toJson and fromJson reuse both on every call. Reading fails instead of
 * returning a partial object when "transfer" is absent or explicitly null.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileTransferHistoryResponseJsonAdapter extends JsonAdapter<MobileTransferHistoryResponse> {

    /**
     * Index 0 of these options is "transfer". selectName returns that index for a matching key and
     * -1 for any other key.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<MobileTransferHistoryDetailResponse> mobileTransferHistoryDetailResponseAdapter;

    public MobileTransferHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("transfer");
        this.options = options;
        // No qualifier annotations are applied. The "detail" string is the property name that
        // Moshi uses in its error messages.
        JsonAdapter<MobileTransferHistoryDetailResponse> detailAdapter = moshi.adapter(MobileTransferHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
        this.mobileTransferHistoryDetailResponseAdapter = detailAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, MobileTransferHistoryResponse value) throws IOException {
        MobileTransferHistoryResponse response = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("transfer");
        this.mobileTransferHistoryDetailResponseAdapter.toJson(writer, response.detail);
        writer.endObject();
    }

    @Override
    public MobileTransferHistoryResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileTransferHistoryDetailResponse detail = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // For input such as {"transfer":{...},"extra":1}, both the name and the value of
            // "extra" are skipped so the loop resumes at the next key.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (detail = this.mobileTransferHistoryDetailResponseAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("detail", "transfer", reader);
            }
        }
        reader.endObject();
        // The non-null detail comes from the object just closed. An empty object {} reaches the
        // missingProperty error below.
        if (detail != null) {
            return new MobileTransferHistoryResponse(detail);
        }
        throw Util.missingProperty("detail", "transfer", reader);
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(" + "MobileTransferHistoryResponse" + ')', "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(" + "MobileTransferHistoryResponse" + ')';
    }
}
