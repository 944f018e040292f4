/*
 * Reads and writes the {"order": {...}} envelope around a completed-order detail. Its only rules
 * are that "order" is present and not null; every field inside is parsed and checked by the detail
 * adapter that the constructor obtains from Moshi.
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

public final class MobileExchangeCompleteOrderHistoryResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<MobileExchangeCompleteOrderHistoryDetailResponse> detailAdapter;

    public MobileExchangeCompleteOrderHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single entry, so selectName returns 0 for "order" and -1 for any other key.
        this.options = JsonReader.Options.of("order");
        this.detailAdapter = moshi.adapter(MobileExchangeCompleteOrderHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileExchangeCompleteOrderHistoryDetailResponse orderHistoryDetailResponse = null;
        while (reader.hasNext()) {
            // Unknown keys are skipped; a second "order" key is parsed anew and its detail
            // replaces the first.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    orderHistoryDetailResponse = this.detailAdapter.fromJson(reader);
                    if (orderHistoryDetailResponse == null) {
                        // An explicit null under "order" fails here, before construction.
                        throw Util.unexpectedNull("detail", "order", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An object that lacks "order", such as {}, reaches missingProperty after endObject.
        if (orderHistoryDetailResponse != null) {
            return new MobileExchangeCompleteOrderHistoryResponse(orderHistoryDetailResponse);
        }
        throw Util.missingProperty("detail", "order", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The cast is applied before the null check; null passes the cast and is refused here,
        // with a message pointing callers to nullSafe.
        Objects.requireNonNull((MobileExchangeCompleteOrderHistoryResponse) obj, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("order");
        // The detail adapter writes the nested object, producing {"order":{...}}.
        this.detailAdapter.toJson(writer, ((MobileExchangeCompleteOrderHistoryResponse) obj).detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileExchangeCompleteOrderHistoryResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileExchangeCompleteOrderHistoryResponse)";
    }
}
