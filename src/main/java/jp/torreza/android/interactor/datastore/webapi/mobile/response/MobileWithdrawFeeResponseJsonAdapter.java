/*
 * Moshi adapter for the outer withdrawal-fee object, whose only recognised key is "fee". Decoding
 * the nested object is left to the adapter Moshi resolves for MobileWithdrawFeeInFeeResponse, so
 * the rules for the inner keys apply there. This class only ensures that "fee" is present and
 * non-null. toJson writes the single "fee" key through that same nested adapter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileWithdrawFeeResponseJsonAdapter extends JsonAdapter {

    /**
     * Single-entry table: selectName yields 0 for "fee" and -1 for anything else.
     */
    public final JsonReader.Options fieldOptions;
    public final JsonAdapter<MobileWithdrawFeeInFeeResponse> feeAdapter;

    public MobileWithdrawFeeResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.fieldOptions = JsonReader.Options.of("fee");
        // Resolved by class through Moshi. For a @JsonClass(generateAdapter = true) type this is
        // normally the generated MobileWithdrawFeeInFeeResponseJsonAdapter.
        this.feeAdapter = moshi.adapter(MobileWithdrawFeeInFeeResponse.class, EmptySet.INSTANCE, "fee");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileWithdrawFeeInFeeResponse fee = null;
        while (reader.hasNext()) {
            int index = reader.selectName(fieldOptions);
            // Index 0 reads the nested object. Only -1 reaches the skipping code below.
            if (index != -1) {
                if (index == 0) {
                    // Any exception from the nested object, such as a missing "fast_fee",
                    // propagates straight out of this fromJson.
                    fee = this.feeAdapter.fromJson(reader);
                    if (fee == null) {
                        throw Util.unexpectedNull("fee", "fee", reader);
                    }
                }
                continue;
            }

            reader.skipName();
            reader.skipValue();
        }

        reader.endObject();
        // Example: {} throws missingProperty for "fee" here, while {"fee":null} has already thrown
        // unexpectedNull inside the loop.
        if (fee == null) {
            throw Util.missingProperty("fee", "fee", reader);
        } else {
            return new MobileWithdrawFeeResponse(fee);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value_) throws IOException {
        MobileWithdrawFeeResponse value = (MobileWithdrawFeeResponse) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("fee");
            // The nested adapter writes the inner object with its own keys.
            feeAdapter.toJson(writer, value.fee);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Always returns "GeneratedJsonAdapter(MobileWithdrawFeeResponse)".
        StringBuilder capacity = (new StringBuilder(60)).append("GeneratedJsonAdapter");
        String message = capacity.append("(").append("MobileWithdrawFeeResponse").append(")").toString();
        Intrinsics.checkNotNullExpressionValue(message, "StringBuilder(capacity).\u2026builderAction).toString()");
        return message;
    }
}
