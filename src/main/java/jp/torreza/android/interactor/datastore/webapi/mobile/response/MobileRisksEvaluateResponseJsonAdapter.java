/*
 * Moshi adapter between a JSON object with a single required boolean key, required_edd, and
 * MobileRisksEvaluateResponse. It reads the value into a boxed Boolean local, so that null can
 * mark a key not yet seen, and unboxes it once the object is closed. Both an explicit null and an
 * absent key are rejected, each with a different error.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class MobileRisksEvaluateResponseJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Boolean> booleanAdapter;

    public MobileRisksEvaluateResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("required_edd");
        // Boolean.TYPE requests the adapter for the primitive boolean type.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "requiredEdd");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();
        // Boxed so that null can mean the key has not been read, which a primitive could not tell
        // apart from false.
        Boolean requiredEdd = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The assignment inside the condition reads the value and checks it in one step. A
                // JSON null here throws unexpectedNull, naming both requiredEdd and required_edd.
                if (index == 0 && (requiredEdd = this.booleanAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("requiredEdd", "required_edd", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }

        reader.endObject();
        // For example, {} or {"other": 1} reach this point with requiredEdd still null and fail
        // with missingProperty. {"required_edd": false} returns an instance holding false.
        if (requiredEdd != null) {
            return new MobileRisksEvaluateResponse(requiredEdd.booleanValue());
        } else {
            throw Util.missingProperty("requiredEdd", "required_edd", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        MobileRisksEvaluateResponse mobileRisksEvaluateResponse = (MobileRisksEvaluateResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileRisksEvaluateResponse,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("required_edd");
        // Boolean.valueOf boxes the primitive to match the adapter's Boolean type.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(mobileRisksEvaluateResponse.requiredEdd));
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileRisksEvaluateResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileRisksEvaluateResponse)";
    }
}
