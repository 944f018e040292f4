/*
 * Converts MobileTwoFactorAuthResponse to and from a JSON object with "current_user" and
 * "current_account" keys. Each nested object is delegated to an adapter that Moshi supplies for
 * its type. Writing always emits current_user first. Reading accepts the keys in any order, skips
 * unknown keys, and throws when either value is null or missing.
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

public final class MobileTwoFactorAuthResponseJsonAdapter extends JsonAdapter<MobileTwoFactorAuthResponse> {

    public final JsonReader.Options options;

    public final JsonAdapter<MobileUserResponse> mobileUserResponseAdapter;

    public final JsonAdapter<MobileAccountResponse> mobileAccountResponseAdapter;

    public MobileTwoFactorAuthResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is "current_user" and index 1 is "current_account". The branches in fromJson
        // depend on this order.
        JsonReader.Options options = JsonReader.Options.of("current_user", "current_account");
        this.options = options;
        // No qualifiers are applied. "user" and "account" only label the properties in Moshi error
        // messages.
        JsonAdapter<MobileUserResponse> userAdapter = moshi.adapter(MobileUserResponse.class, EmptySet.INSTANCE, "user");
        this.mobileUserResponseAdapter = userAdapter;
        JsonAdapter<MobileAccountResponse> accountAdapter = moshi.adapter(MobileAccountResponse.class, EmptySet.INSTANCE, "account");
        this.mobileAccountResponseAdapter = accountAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, MobileTwoFactorAuthResponse value) throws IOException {
        MobileTwoFactorAuthResponse response = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("current_user");
        this.mobileUserResponseAdapter.toJson(writer, response.user);
        writer.name("current_account");
        this.mobileAccountResponseAdapter.toJson(writer, response.account);
        writer.endObject();
    }

    @Override
    public MobileTwoFactorAuthResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileUserResponse user = null;
        MobileAccountResponse account = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit null for either nested object throws immediately. The nested
                    // adapter consumes the whole nested object before the loop continues.
                    if (index == 1 && (account = this.mobileAccountResponseAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("account", "current_account", reader);
                    }
                } else if ((user = this.mobileUserResponseAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("user", "current_user", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are absent, user is reported before account.
        if (user == null) {
            throw Util.missingProperty("user", "current_user", reader);
        } else if (account != null) {
            return new MobileTwoFactorAuthResponse(user, account);
        } else {
            throw Util.missingProperty("account", "current_account", reader);
        }
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(" + "MobileTwoFactorAuthResponse" + ')', "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(" + "MobileTwoFactorAuthResponse" + ')';
    }
}
