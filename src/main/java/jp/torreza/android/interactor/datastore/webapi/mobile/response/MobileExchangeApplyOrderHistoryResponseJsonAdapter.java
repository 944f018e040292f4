/*
 * Moshi adapter for the wrapper object whose only known key is order. The value under that key is
 * read and written through the detail type's adapter obtained from Moshi, so the rules for the
 * inner fields are applied there. Here an absent or null order is an error, and any other key is
 * skipped.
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

public final class MobileExchangeApplyOrderHistoryResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<MobileExchangeApplyOrderHistoryDetailResponse> detailAdapter;

    public MobileExchangeApplyOrderHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // A single entry, so selectName yields 0 for order and -1 for any other key.
        this.options = JsonReader.Options.of("order");

        this.detailAdapter = moshi.adapter(MobileExchangeApplyOrderHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileExchangeApplyOrderHistoryDetailResponse mobileExchangeApplyOrderHistoryDetailResponse = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    // Parsing of the nested object is delegated; a repeated order key replaces the
                    // earlier detail.
                    mobileExchangeApplyOrderHistoryDetailResponse = this.detailAdapter.fromJson(reader);
                    if (mobileExchangeApplyOrderHistoryDetailResponse == null) {
                        throw Util.unexpectedNull("detail", "order", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A body such as {} ends the loop with no detail and throws missingProperty naming detail
        // and order.
        if (mobileExchangeApplyOrderHistoryDetailResponse != null) {
            return new MobileExchangeApplyOrderHistoryResponse(mobileExchangeApplyOrderHistoryDetailResponse);
        }
        throw Util.missingProperty("detail", "order", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        // The cast comes before the null check, so a null obj passes the cast and is then refused
        // by requireNonNull, while an object of another type throws ClassCastException here.
        MobileExchangeApplyOrderHistoryResponse mobileExchangeApplyOrderHistoryResponse = (MobileExchangeApplyOrderHistoryResponse) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileExchangeApplyOrderHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("order");
        this.detailAdapter.toJson(writer, mobileExchangeApplyOrderHistoryResponse.detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileExchangeApplyOrderHistoryResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileExchangeApplyOrderHistoryResponse)";
    }
}
