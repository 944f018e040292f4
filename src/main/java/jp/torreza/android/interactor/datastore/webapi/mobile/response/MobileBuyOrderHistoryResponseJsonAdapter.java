/*
 * Maps MobileBuyOrderHistoryResponse to and from a JSON object with the single key buy_order. The
 * nested object is handled by the adapter Moshi supplies for MobileBuyOrderHistoryDetailResponse.
 * Unknown keys are skipped, and buy_order must be present and not null.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBuyOrderHistoryResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<MobileBuyOrderHistoryDetailResponse> detailAdapter;
    /**
     * Holds a single name, so selectName returns only 0 for buy_order or -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("buy_order");

    public MobileBuyOrderHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.detailAdapter = moshi.adapter(MobileBuyOrderHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileBuyOrderHistoryResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileBuyOrderHistoryResponse)";
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileBuyOrderHistoryDetailResponse mobileBuyOrderHistoryDetailResponse = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (mobileBuyOrderHistoryDetailResponse = this.detailAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("detail", "buy_order", reader);
            }
        }
        reader.endObject();
        // Null after the loop means buy_order never appeared. That case is reported as
        // missingProperty, not as unexpectedNull.
        if (mobileBuyOrderHistoryDetailResponse != null) {
            return new MobileBuyOrderHistoryResponse(mobileBuyOrderHistoryDetailResponse);
        }
        throw Util.missingProperty("detail", "buy_order", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileBuyOrderHistoryResponse mobileBuyOrderHistoryResponse = (MobileBuyOrderHistoryResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileBuyOrderHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("buy_order");
        this.detailAdapter.toJson(writer, mobileBuyOrderHistoryResponse.detail);
        writer.endObject();
    }
}
