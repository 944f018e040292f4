/*
 * Maps a JSON object with the keys apply_enabled, convenience_store_transaction, phone and email
 * to MobileLastDepositHistoryForConvenienceStoreResponse and back. The constructor asks Moshi once
 * for a Boolean adapter, a transaction adapter and a String adapter. fromJson and toJson then pass
 * each key's value to one of them, and the single String adapter serves both phone and email.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileLastDepositHistoryForConvenienceStoreResponseJsonAdapter extends JsonAdapter<MobileLastDepositHistoryForConvenienceStoreResponse> {
    /**
     * The position of each name here is the index selectName returns. Indexes 0 through 3 must
     * stay in step with the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("apply_enabled", "convenience_store_transaction", "phone", "email");

    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<MobileConvenienceStoreTransactionResponse> transactionAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileLastDepositHistoryForConvenienceStoreResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        Class<Boolean> cls = Boolean.class;
        EmptySet annotations = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, annotations, "applyEnabled");
        this.transactionAdapter = moshi.adapter(MobileConvenienceStoreTransactionResponse.class, annotations, "convenienceStoreTransaction");
        this.stringAdapter = moshi.adapter(String.class, annotations, "phone");
    }

    @Override
    public MobileLastDepositHistoryForConvenienceStoreResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();

        // Each local stays null until its key is read, so an absent key reaches the constructor as
        // null. If a key appears twice, the later value overwrites the earlier one.
        Boolean bool = null;
        MobileConvenienceStoreTransactionResponse transactionResponse = null;
        String phone = null;
        String email = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                email = stringAdapter.fromJson(reader);
                            }
                        } else {
                            phone = stringAdapter.fromJson(reader);
                        }
                    } else {
                        transactionResponse = transactionAdapter.fromJson(reader);
                    }
                } else {
                    bool = booleanAdapter.fromJson(reader);
                }
            } else {
                // Index -1 means the name is not in options. The name and its whole value, nested
                // objects included, are skipped, so extra keys are ignored and the reader stays on
                // the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();

        // Arguments go in constructor order. For example, {"phone":"1"} gives a response with only
        // phone set and the other three null.
        return new MobileLastDepositHistoryForConvenienceStoreResponse(bool, transactionResponse, phone, email);
    }

    @Override
    public void toJson(JsonWriter writer, MobileLastDepositHistoryForConvenienceStoreResponse value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws at once. Callers with a nullable value need the nullSafe() wrapper
        // that the message names.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All four names are written in this fixed order, whatever the field values, and match the
        // keys fromJson reads.
        writer.name("apply_enabled");
        this.booleanAdapter.toJson(writer, value_.applyEnabled);
        writer.name("convenience_store_transaction");
        this.transactionAdapter.toJson(writer, value_.convenienceStoreTransaction);
        writer.name("phone");
        this.stringAdapter.toJson(writer, value_.phone);
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.email);
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(MobileLastDepositHistoryForConvenienceStoreResponse)";
    }
}
