/*
 * Converts MobileTwoFactorAuthGenerateResponse to and from a JSON object with "uri" and
 * "secret_key" keys. A single String adapter from Moshi handles both values. Writing always emits
 * uri first, then secret_key. Reading ignores unknown keys and throws when either key is null or
 * absent, so a returned object always has both strings.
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

public final class MobileTwoFactorAuthGenerateResponseJsonAdapter extends JsonAdapter<MobileTwoFactorAuthGenerateResponse> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public MobileTwoFactorAuthGenerateResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "uri" and index 1 is "secret_key". fromJson branches on these indexes.
        JsonReader.Options options = JsonReader.Options.of("uri", "secret_key");
        this.options = options;
        // One adapter serves both strings. "uri" here only names the property in error messages.
        JsonAdapter<String> stringValueAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uri");
        this.stringAdapter = stringValueAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, MobileTwoFactorAuthGenerateResponse value) throws IOException {
        MobileTwoFactorAuthGenerateResponse response = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("uri");
        this.stringAdapter.toJson(writer, response.uri);
        writer.name("secret_key");
        this.stringAdapter.toJson(writer, response.secretKey);
        writer.endObject();
    }

    @Override
    public MobileTwoFactorAuthGenerateResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 marks a key outside the options. Such a key is skipped in the else branch
            // together with its value.
            if (index != -1) {
                if (index != 0) {
                    // A "secret_key": null throws at once. An empty string "" is not null and is
                    // accepted.
                    if (index == 1 && (str2 = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("secretKey", "secret_key", reader);
                    }
                } else if ((str = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("uri", "uri", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are missing, uri is reported first.
        if (str == null) {
            throw Util.missingProperty("uri", "uri", reader);
        } else if (str2 != null) {
            return new MobileTwoFactorAuthGenerateResponse(str, str2);
        } else {
            throw Util.missingProperty("secretKey", "secret_key", reader);
        }
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(" + "MobileTwoFactorAuthGenerateResponse" + ')', "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(" + "MobileTwoFactorAuthGenerateResponse" + ')';
    }
}
