/*
 * Reads and writes MobileTransferListResponse as a JSON object with
 * "limited_withdrawal_currencies" and "sendable_amount" keys. Each value is delegated to a list
 * adapter that the constructor obtains from Moshi. Writing always emits both keys in that order.
 * Reading accepts the keys in any order, ignores unknown keys, and throws when either key is null
 * or missing.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class MobileTransferListResponseJsonAdapter extends JsonAdapter<MobileTransferListResponse> {

    public final JsonReader.Options options;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    public final JsonAdapter<List<MobileBalanceResponse>> listOfMobileBalanceResponseAdapter;

    public MobileTransferListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indexes follow this order: 0 is "limited_withdrawal_currencies" and 1 is
        // "sendable_amount". fromJson branches on these numbers, so reordering the names would
        // swap the fields.
        JsonReader.Options options = JsonReader.Options.of("limited_withdrawal_currencies", "sendable_amount");
        this.options = options;
        // Types.newParameterizedType builds the List<String> type so Moshi returns a collection
        // adapter with typed elements. The next call does the same for
        // List<MobileBalanceResponse>.
        JsonAdapter<List<String>> stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "limitedCurrencies");
        this.listOfStringAdapter = stringListAdapter;
        JsonAdapter<List<MobileBalanceResponse>> balanceListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MobileBalanceResponse.class), EmptySet.INSTANCE, "sendableAmounts");
        this.listOfMobileBalanceResponseAdapter = balanceListAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, MobileTransferListResponse value) throws IOException {
        MobileTransferListResponse response = value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is rejected here, so a caller that needs to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(response, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("limited_withdrawal_currencies");
        this.listOfStringAdapter.toJson(writer, response.limitedCurrencies);
        writer.name("sendable_amount");
        this.listOfMobileBalanceResponseAdapter.toJson(writer, response.sendableAmounts);
        writer.endObject();
    }

    @Override
    public MobileTransferListResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> list = null;
        List<MobileBalanceResponse> list2 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // -1 means the key is not in the options and goes to the skip branch. Any other index
            // picks one of the two fields.
            if (index != -1) {
                if (index != 0) {
                    // An explicit null list throws. A present empty array [] decodes to an empty
                    // list and is accepted.
                    if (index == 1 && (list2 = this.listOfMobileBalanceResponseAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("sendableAmounts", "sendable_amount", reader);
                    }
                } else if ((list = this.listOfStringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("limitedCurrencies", "limited_withdrawal_currencies", reader);
                }
            } else {
                // The name and value are both skipped, so nested objects under unknown keys are
                // consumed whole.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-key checks run in field order, so when both keys are absent only
        // limitedCurrencies is reported.
        if (list == null) {
            throw Util.missingProperty("limitedCurrencies", "limited_withdrawal_currencies", reader);
        } else if (list2 != null) {
            return new MobileTransferListResponse(list, list2);
        } else {
            throw Util.missingProperty("sendableAmounts", "sendable_amount", reader);
        }
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(" + "MobileTransferListResponse" + ')', "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(" + "MobileTransferListResponse" + ')';
    }
}
