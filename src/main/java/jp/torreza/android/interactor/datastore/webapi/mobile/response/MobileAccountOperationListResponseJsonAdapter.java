/*
 * Converts MobileAccountOperationListResponse to and from JSON for Moshi. Reading walks the
 * object's keys, hands the account_operations value to a list adapter for
 * MobileAccountOperationResponse elements, and skips every other key. Writing emits that single
 * key. Both adapters are resolved once in the constructor and reused on every call, so the
 * instance keeps no per-call state.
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

public final class MobileAccountOperationListResponseJsonAdapter extends JsonAdapter<MobileAccountOperationListResponse> {
    public final JsonReader.Options options;
    public final JsonAdapter<List<MobileAccountOperationResponse>> accountOperationsAdapter;

    public MobileAccountOperationListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options pre-encodes the key so selectName can match it without building a string: index
        // 0 means account_operations and -1 means any other key.
        this.options = JsonReader.Options.of("account_operations");
        // The element adapter is whatever Moshi has registered for MobileAccountOperationResponse,
        // so each list element is parsed by that type's own adapter.
        this.accountOperationsAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileAccountOperationResponse.class), EmptySet.INSTANCE, "accountOperations");
    }

    @Override
    public MobileAccountOperationListResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<MobileAccountOperationResponse> accountOperations = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key must have both its name and its value consumed, or the reader would
            // be left in the middle of a pair.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (accountOperations = this.accountOperationsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("accountOperations", "account_operations", reader);
            }
        }
        reader.endObject();
        // An absent key leaves accountOperations null and falls through to the missing-property
        // error. So {} is rejected, while {"account_operations": []} gives an empty list.
        if (accountOperations != null) {
            return new MobileAccountOperationListResponse(accountOperations);
        }
        throw Util.missingProperty("accountOperations", "account_operations", reader);
    }

    @Override
    public void toJson(JsonWriter writer, MobileAccountOperationListResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null model is refused rather than written as JSON null.
        if (value != null) {
            writer.beginObject();
            writer.name("account_operations");
            this.accountOperationsAdapter.toJson(writer, value.accountOperations);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAccountOperationListResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAccountOperationListResponse)";
    }
}
