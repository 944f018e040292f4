/*
 * Converts JSON of the form {"bank_type": string, "detail": object} to and from
 * MobileWithdrawHistoryDetailResponse for Moshi. Reading loops over names, passes "detail" to the
 * nested object's adapter and skips unknown keys. It builds the result only once the object has
 * closed with both values present. Writing emits the two keys in a fixed order and delegates the
 * nested object to the same detail adapter, so any key or null errors inside "detail" come from
 * that adapter.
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

public final class MobileWithdrawHistoryDetailResponseJsonAdapter extends JsonAdapter<MobileWithdrawHistoryDetailResponse> {

    public final JsonReader.Options      options;

    /**
     * Resolved by Moshi for the nested type. Its own rules for required and optional keys apply to
     * everything under "detail".
     */
    public final JsonAdapter<MobileWithdrawHistoryDetailInDetailResponse> detailAdapter;
    public final JsonAdapter<String>  stringAdapter;

    public MobileWithdrawHistoryDetailResponseJsonAdapter(
            Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("bank_type", "detail");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "bankType");
        this.stringAdapter = stringAdapter;
        JsonAdapter<MobileWithdrawHistoryDetailInDetailResponse> detailAdapter = moshi.adapter(MobileWithdrawHistoryDetailInDetailResponse.class, EmptySet.INSTANCE, "detail");
        this.detailAdapter = detailAdapter;
    }

    @Override
    public MobileWithdrawHistoryDetailResponse fromJson(
            JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        String bankType = null;
        MobileWithdrawHistoryDetailInDetailResponse detail = null;

        // The loop ends only by returning the built response or by throwing.
        while (true) {
            if (!reader.hasNext()) {
                reader.endObject();
                // bank_type is checked before detail, so when both are missing the error names
                // bank_type.
                if (bankType == null) {
                    throw Util.missingProperty("bankType", "bank_type", reader);
                } else if (detail != null) {
                    return new MobileWithdrawHistoryDetailResponse(bankType, detail);
                } else {
                    throw Util.missingProperty("detail", "detail", reader);
                }
            } else {
                // selectName returns 0 for "bank_type", 1 for "detail" and -1 for any other name.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        bankType = this.stringAdapter.fromJson(reader);
                        if (bankType == null) {
                            throw Util.unexpectedNull("bankType", "bank_type", reader);
                        }
                    } else if (index == 1) {
                        // Any failure inside the nested object propagates from here. A JSON null
                        // for "detail" is rejected just below.
                        detail = this.detailAdapter.fromJson(reader);
                        if (detail == null) {
                            throw Util.unexpectedNull("detail", "detail", reader);
                        }
                    }
                } else {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer,
            MobileWithdrawHistoryDetailResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response is rejected here. Callers that need a JSON null must wrap the adapter
        // with nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("bank_type");
        this.stringAdapter.toJson(writer, response.bankType);
        writer.name("detail");
        // The nested object is written by its own adapter, which applies its own key order.
        this.detailAdapter.toJson(writer, response.detail);
        writer.endObject();
    }

    @Override
    public String toString() {
        // 55 is only the starting capacity, and the builder grows to fit the longer text.
        StringBuilder sb = new StringBuilder(55);
        sb.append("GeneratedJsonAdapter(MobileWithdrawHistoryDetailResponse)");
        String text = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }
}
