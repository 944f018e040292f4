/*
 * Reads and writes MobileAffiliateHistoryResponse as a JSON object holding one key, "affiliate".
 * Moshi supplies the adapter that parses and writes the nested
 * MobileAffiliateHistoryDetailResponse. This adapter only ensures the key is present and not null,
 * and it ignores any other keys.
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

public final class MobileAffiliateHistoryResponseJsonAdapter extends JsonAdapter {
    public final JsonAdapter<MobileAffiliateHistoryDetailResponse> detailAdapter;
    public final JsonReader.Options options;

    public MobileAffiliateHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Single-entry table: index 0 is "affiliate", and -1 is anything else.
        this.options = JsonReader.Options.of("affiliate");
        this.detailAdapter = moshi.adapter(MobileAffiliateHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override // JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileAffiliateHistoryDetailResponse mobileAffiliateHistoryDetailResponse = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    mobileAffiliateHistoryDetailResponse = this.detailAdapter.fromJson(reader);
                    if (mobileAffiliateHistoryDetailResponse == null) {
                        // A JSON null under "affiliate" fails here, naming both the field and the
                        // JSON key.
                        throw Util.unexpectedNull("detail", "affiliate", reader);
                    }
                }
            } else {
                // Other keys and their values are discarded.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // With no "affiliate" key at all, for example {}, parsing ends in missingProperty after
        // the object closes.
        if (mobileAffiliateHistoryDetailResponse != null) {
            return new MobileAffiliateHistoryResponse(mobileAffiliateHistoryDetailResponse);
        }
        throw Util.missingProperty("detail", "affiliate", reader);
    }

    @Override // JsonAdapter
    public void toJson(JsonWriter writer, Object o) throws IOException {
        MobileAffiliateHistoryResponse response = (MobileAffiliateHistoryResponse) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null wrapper cannot be written; nullSafe() is needed for that case.
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("affiliate");
        this.detailAdapter.toJson(writer, response.detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAffiliateHistoryResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAffiliateHistoryResponse)";
    }
}
