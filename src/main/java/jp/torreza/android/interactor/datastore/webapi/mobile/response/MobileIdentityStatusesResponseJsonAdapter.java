/*
 * Moshi adapter for MobileIdentityStatusesResponse that reads the five keys through a selectName
 * table and writes them back in the same order. The constructor resolves the adapters once.
 * stringAdapter serves both identity_verification_status and deny_reason, while sms_auth_status
 * has its own String adapter. fromJson throws if before_cdd_submiting, sms_auth_status or
 * deny_items is null or absent; the other two strings may be either.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;

import app.transport.MessageSender;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileIdentityStatusesResponseJsonAdapter extends JsonAdapter<MobileIdentityStatusesResponse> {
    /**
     * The indices 0 to 4 of these keys are the case labels in fromJson, so reordering the keys
     * means renumbering the cases.
     */
    public final JsonReader.Options options;
    /**
     * Boolean.TYPE asks Moshi for the primitive boolean adapter. Its result is still a boxed
     * Boolean in the code below.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> smsAuthStatusAdapter;
    public final JsonAdapter<List<String>> denyItemsAdapter;

    public MobileIdentityStatusesResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("before_cdd_submiting", "identity_verification_status", "sms_auth_status", "deny_items", "deny_reason");
        booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isBeforeCddSubmitting");
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "identityVerificationStatus");
        smsAuthStatusAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "smsAuthStatus");
        denyItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "denyItems");
    }

    @Override
    public MobileIdentityStatusesResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // This flag is held boxed, so null can stand for a key not yet seen. It is unboxed only
        // after the check that follows the loop.
        Boolean isBeforeCddSubmitting_ = null;
        String identityVerificationStatus_ = null;
        String smsAuthStatus_ = null;
        List<String> denyItems_ = null;
        String denyReason_ = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    isBeforeCddSubmitting_ = booleanAdapter.fromJson(reader);
                    if (isBeforeCddSubmitting_ == null) {
                        throw Util.unexpectedNull("isBeforeCddSubmitting", "before_cdd_submiting", reader);
                    }
                    break;
                case 1:
                    // identity_verification_status is nullable in the model, so a JSON null is
                    // stored as is.
                    identityVerificationStatus_ = stringAdapter.fromJson(reader);
                    break;
                case 2:
                    smsAuthStatus_ = smsAuthStatusAdapter.fromJson(reader);
                    if (smsAuthStatus_ == null) {
                        throw Util.unexpectedNull("smsAuthStatus", "sms_auth_status", reader);
                    }
                    break;
                case 3:
                    // An empty JSON array is accepted. Only a JSON null fails here.
                    denyItems_ = denyItemsAdapter.fromJson(reader);
                    if (denyItems_ == null) {
                        throw Util.unexpectedNull("denyItems", "deny_items", reader);
                    }
                    break;
                case 4:
                    // This reuses the case 1 adapter because both keys are nullable strings.
                    denyReason_ = stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        // All keys, including unknown ones, must be consumed before endObject. The skip in case -1
        // ensures that.
        reader.endObject();
        if (isBeforeCddSubmitting_ == null) {
            throw Util.missingProperty("isBeforeCddSubmitting", "before_cdd_submiting", reader);
        }

        // Unboxing happens only after the null check above, so it cannot throw here.
        boolean isBeforeCddSubmitting_1 = isBeforeCddSubmitting_;

        if (smsAuthStatus_ == null) {
            throw Util.missingProperty("smsAuthStatus", "sms_auth_status", reader);
        }

        if (denyItems_ == null) {
            throw Util.missingProperty("denyItems", "deny_items", reader);
        }

        // identityVerificationStatus_ and denyReason_ go through as null if their keys were
        // absent.
        return new MobileIdentityStatusesResponse(isBeforeCddSubmitting_1, identityVerificationStatus_, smsAuthStatus_, denyItems_, denyReason_);
    }

    @Override
    public void toJson(JsonWriter writer, MobileIdentityStatusesResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("before_cdd_submiting");
            // writes the boolean value, then the next property name
            MessageSender.write(value_.isBeforeCddSubmitting, booleanAdapter, writer, "identity_verification_status");
            // No writer.name call comes before this value because the identity_verification_status
            // key was passed to MessageSender.write just above.
            stringAdapter.toJson(writer, value_.identityVerificationStatus);
            writer.name("sms_auth_status");
            smsAuthStatusAdapter.toJson(writer, value_.smsAuthStatus);
            writer.name("deny_items");
            denyItemsAdapter.toJson(writer, value_.denyItems);
            writer.name("deny_reason");
            // deny_reason is written even when null, using the shared string adapter.
            stringAdapter.toJson(writer, value_.denyReason);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type. The capacity only presizes the builder.
        StringBuilder stringBuilder = new StringBuilder(54);
        stringBuilder.append("GeneratedJsonAdapter(MobileIdentityStatusesResponse)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
