/*
 * Converts MobileIdentityResponse to and from a JSON object with Moshi, handing each of its five
 * properties to its own adapter, which the constructor resolves once. The key table built there
 * sets the index numbers that the switch in fromJson relies on, so the key order in Options.of and
 * the case labels must stay in step. fromJson gathers values into locals while it walks the
 * object. After the walk it requires identity_files, identity_statuses and user_identity_info,
 * while individual_edd_info and identity_type may be absent or null. toJson writes all five keys
 * in the table's order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileIdentityResponseJsonAdapter extends JsonAdapter<MobileIdentityResponse> {
    /**
     * selectName maps each key to its index in this table, 0 to 4, and maps any other key to -1.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<MobileIdentityFileResponse>> filesAdapter;
    public final JsonAdapter<MobileIdentityStatusesResponse> identityStatusesAdapter;
    public final JsonAdapter<MobileIdentificationBasicInfoResponse> userIdentityInfoAdapter;
    public final JsonAdapter<MobileIdentificationAdditionalInfoResponse> individualEddInfoAdapter;
    public final JsonAdapter<String> identityTypeAdapter;

    public MobileIdentityResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = JsonReader.Options.of("identity_files", "identity_statuses", "user_identity_info", "individual_edd_info", "identity_type");
        // The List type is built with Types so Moshi picks an element adapter for
        // MobileIdentityFileResponse. Each adapter here is resolved once and reused on every read
        // and write.
        filesAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileIdentityFileResponse.class), EmptySet.INSTANCE, "files");
        identityStatusesAdapter = moshi.adapter(MobileIdentityStatusesResponse.class, EmptySet.INSTANCE, "identityStatuses");
        userIdentityInfoAdapter = moshi.adapter(MobileIdentificationBasicInfoResponse.class, EmptySet.INSTANCE, "userIdentityInfo");
        individualEddInfoAdapter = moshi.adapter(MobileIdentificationAdditionalInfoResponse.class, EmptySet.INSTANCE, "individualEddInfo");
        identityTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "identityType");
    }

    @Override
    public MobileIdentityResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // beginObject fails if the next token is not a JSON object, so a bare array or scalar is
        // rejected before any field is read.
        reader.beginObject();
        // Every local starts as null. The required keys also reject a JSON null inside the loop,
        // so a null left after the loop can only mean the key never appeared.
        List<MobileIdentityFileResponse> files_ = null;
        MobileIdentityStatusesResponse identityStatuses_ = null;
        MobileIdentificationBasicInfoResponse userIdentityInfo_ = null;
        MobileIdentificationAdditionalInfoResponse individualEddInfo_ = null;
        String identityType_ = null;
        while (reader.hasNext()) {
            // For example, the key "user_identity_info" yields 2 and goes to case 2. A repeated
            // key simply overwrites the earlier value, so the last one wins.
            switch (reader.selectName(options)) {
                case -1:
                    // An unknown key is skipped along with its whole value, nested or not, so
                    // extra fields from the server do not fail the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    files_ = filesAdapter.fromJson(reader);
                    if (files_ == null) {
                        // This case is a key that is present but set to JSON null. It raises
                        // unexpectedNull, which is a separate error from the missingProperty
                        // raised below for a key that is absent.
                        throw Util.unexpectedNull("files", "identity_files", reader);
                    }
                    break;
                case 1:
                    identityStatuses_ = identityStatusesAdapter.fromJson(reader);
                    if (identityStatuses_ == null) {
                        throw Util.unexpectedNull("identityStatuses", "identity_statuses", reader);
                    }
                    break;
                case 2:
                    userIdentityInfo_ = userIdentityInfoAdapter.fromJson(reader);
                    if (userIdentityInfo_ == null) {
                        throw Util.unexpectedNull("userIdentityInfo", "user_identity_info", reader);
                    }
                    break;
                case 3:
                    // There is no null check here or for identity_type, so both may reach the
                    // model as null.
                    individualEddInfo_ = individualEddInfoAdapter.fromJson(reader);
                    break;
                case 4:
                    identityType_ = identityTypeAdapter.fromJson(reader);
                    break;
                // With five options, selectName returns only -1 to 4, so this branch is not taken.
                default:
                    break;
            }
        }
        // endObject consumes the closing brace. This leaves the reader past this object for
        // whoever parses the enclosing JSON.
        reader.endObject();
        // The required fields are checked in the order files, statuses, basic info, so a JSON
        // object lacking several of them reports the first missing one.
        if (files_ == null) {
            throw Util.missingProperty("files", "identity_files", reader);
        }
        if (identityStatuses_ == null) {
            throw Util.missingProperty("identityStatuses", "identity_statuses", reader);
        }
        if (userIdentityInfo_ == null) {
            throw Util.missingProperty("userIdentityInfo", "user_identity_info", reader);
        }

        return new MobileIdentityResponse(files_, identityStatuses_, userIdentityInfo_, individualEddInfo_, identityType_);
    }

    @Override
    public void toJson(JsonWriter writer, MobileIdentityResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only non-null values are accepted. The message points callers to nullSafe() for writing
        // JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("identity_files");
            filesAdapter.toJson(writer, value_.files);
            writer.name("identity_statuses");
            identityStatusesAdapter.toJson(writer, value_.identityStatuses);
            writer.name("user_identity_info");
            userIdentityInfoAdapter.toJson(writer, value_.userIdentityInfo);
            writer.name("individual_edd_info");
            // Nullable fields are still handed to their adapters, so the key is written even when
            // its value is null.
            individualEddInfoAdapter.toJson(writer, value_.individualEddInfo);
            writer.name("identity_type");
            identityTypeAdapter.toJson(writer, value_.identityType);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type. The capacity only presizes the builder.
        StringBuilder stringBuilder = new StringBuilder(46);
        stringBuilder.append("GeneratedJsonAdapter(MobileIdentityResponse)");
        String string = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }
}
