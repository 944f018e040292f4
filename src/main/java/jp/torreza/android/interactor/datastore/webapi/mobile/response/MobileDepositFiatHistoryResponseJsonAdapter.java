/*
 * Reads and writes MobileDepositFiatHistoryResponse as a JSON object with one required key,
 * "deposit". That key's value is handed to the adapter Moshi supplies for
 * MobileDepositFiatHistoryDetailResponse. Other keys are skipped on read, and the result is built
 * only after the whole object has been consumed.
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

public final class MobileDepositFiatHistoryResponseJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<MobileDepositFiatHistoryDetailResponse> detailAdapter;

    public MobileDepositFiatHistoryResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("deposit");
        // Resolved once here, so every fromJson and toJson call reuses the same nested adapter.
        this.detailAdapter = moshi.adapter(MobileDepositFiatHistoryDetailResponse.class, EmptySet.INSTANCE, "detail");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileDepositFiatHistoryDetailResponse depositFiatHistoryDetailResponse = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Only one option exists, so any non-negative index is 0. The assignment sits
                // inside the condition, and a JSON null for "deposit" throws at once rather than
                // being stored.
                if (index == 0 && (depositFiatHistoryDetailResponse = this.detailAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("detail", "deposit", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // A repeated "deposit" key keeps the last value. If the key never appears, missingProperty
        // reports the Java name "detail" alongside the JSON name "deposit".
        if (depositFiatHistoryDetailResponse != null) {
            return new MobileDepositFiatHistoryResponse(depositFiatHistoryDetailResponse);
        }
        throw Util.missingProperty("detail", "deposit", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileDepositFiatHistoryResponse mobileDepositFiatHistoryResponse = (MobileDepositFiatHistoryResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing requires a non-null value; the nested detail is then written through its adapter
        // under "deposit".
        Objects.requireNonNull(mobileDepositFiatHistoryResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("deposit");
        this.detailAdapter.toJson(writer, mobileDepositFiatHistoryResponse.detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileDepositFiatHistoryResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(MobileDepositFiatHistoryResponse)";
    }
}
