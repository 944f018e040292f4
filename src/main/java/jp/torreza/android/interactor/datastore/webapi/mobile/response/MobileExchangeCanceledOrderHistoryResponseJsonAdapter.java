/*
 * Reads and writes the {"order": {...}} envelope around a canceled-order detail. Parsing of the
 * inner object is handed to the detail adapter that the constructor obtains from Moshi, so the
 * rules on required detail fields apply inside it. This adapter itself only enforces that "order"
 * is present and not null.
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

public final class MobileExchangeCanceledOrderHistoryResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<MobileExchangeCanceledOrderHistoryDetailResponse> detailAdapter;

    public MobileExchangeCanceledOrderHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One key, so selectName yields 0 for "order" and -1 for anything else.
        this.options = JsonReader.Options.of("order");
        this.detailAdapter = moshi.adapter(
            MobileExchangeCanceledOrderHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileExchangeCanceledOrderHistoryDetailResponse detailResponse = null;
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped together with their values; a repeated "order" key is
            // parsed again and replaces the earlier detail.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    detailResponse = this.detailAdapter.fromJson(reader);
                    if (detailResponse == null) {
                        // A literal null under "order" fails here rather than reaching the
                        // constructor's own null check.
                        throw Util.unexpectedNull("detail", "order", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Reached only after endObject; an object without "order", such as {}, ends in
        // missingProperty.
        if (detailResponse != null) {
            return new MobileExchangeCanceledOrderHistoryResponse(detailResponse);
        }
        throw Util.missingProperty("detail", "order", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull((MobileExchangeCanceledOrderHistoryResponse) obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("order");
        // Writes the nested object through the detail adapter, giving {"order":{...}}.
        this.detailAdapter.toJson(writer, ((MobileExchangeCanceledOrderHistoryResponse) obj).detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileExchangeCanceledOrderHistoryResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileExchangeCanceledOrderHistoryResponse)";
    }
}
