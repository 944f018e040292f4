/*
 * Converts between a JSON object holding apply_enabled and convenience_store_transaction and a
 * MobileConvenienceStoreDepositApplyResponse. The constructor fetches one delegate adapter per
 * property from the given Moshi instance, and fromJson and toJson send each key's value through
 * its delegate. Reading accepts the keys in any order and skips unknown keys, but needs both known
 * keys with non-null values. Writing emits both keys in a fixed order.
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

/**
 * JsonAdapter for {@link MobileConvenienceStoreDepositApplyResponse}.
 */
public final class MobileConvenienceStoreDepositApplyResponseJsonAdapter
        extends JsonAdapter {
    /**
     * Key table for selectName. Each name's position is the index fromJson branches on, so 0 means
     * apply_enabled and 1 means convenience_store_transaction; reordering this list means changing
     * those branches too.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> applyEnabledAdapter;
    public final JsonAdapter<MobileConvenienceStoreTransactionResponse> transactionAdapter;

    public MobileConvenienceStoreDepositApplyResponseJsonAdapter(
            Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = JsonReader.Options.of("apply_enabled",
                "convenience_store_transaction");
        // Requested for the primitive boolean type with no qualifier annotations. The next request
        // fetches the nested transaction object's adapter the same way, so the rules for parsing
        // that object live in its own adapter.
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE,
                "applyEnabled");
        this.applyEnabledAdapter = booleanAdapter;
        JsonAdapter<MobileConvenienceStoreTransactionResponse> transactionResponseAdapter =
                moshi.adapter(MobileConvenienceStoreTransactionResponse.class,
                        EmptySet.INSTANCE,
                        "transaction");
        this.transactionAdapter = transactionResponseAdapter;
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Boolean applyEnabled = null;
        MobileConvenienceStoreTransactionResponse transaction = null;
        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for a key not listed.
            // An unlisted key is skipped along with its whole value, so extra fields never fail
            // the read.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If the key appears twice, the later value overwrites the earlier one. A JSON
                // null throws at once as a JsonDataException naming the property, the key and the
                // reader path.
                applyEnabled = this.applyEnabledAdapter.fromJson(reader);
                if (applyEnabled == null) {
                    throw Util.unexpectedNull(
                            "applyEnabled",
                            "apply_enabled",
                            reader);
                }
            } else if (selectName == 1) {
                transaction = this.transactionAdapter.fromJson(reader);
                if (transaction == null) {
                    throw Util.unexpectedNull(
                            "transaction",
                            "convenience_store_transaction",
                            reader);
                }
            }
        }
        // After endObject, a local that is still null can only mean its key never appeared,
        // because null values already threw inside the loop. These checks report the first absent
        // key, with applyEnabled checked before transaction.
        reader.endObject();
        if (applyEnabled == null) {
            throw Util.missingProperty(
                    "applyEnabled",
                    "apply_enabled",
                    reader);
        }
        if (transaction == null) {
            throw Util.missingProperty(
                    "transaction",
                    "convenience_store_transaction",
                    reader);
        }
        return new MobileConvenienceStoreDepositApplyResponse(
                applyEnabled,
                transaction);
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value)
            throws IOException {
        // The cast runs before the null check. A value of another type fails here with
        // ClassCastException, while null passes the cast and is rejected by requireNonNull just
        // below.
        MobileConvenienceStoreDepositApplyResponse value_ = (MobileConvenienceStoreDepositApplyResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(
                value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Keys are written in the same order as the options table, and the nested transaction is
        // encoded by its own adapter.
        writer.beginObject();
        writer.name("apply_enabled");
        this.applyEnabledAdapter.toJson(writer, value_.applyEnabled);
        writer.name("convenience_store_transaction");
        this.transactionAdapter.toJson(writer, value_.transaction);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The initial capacity is no smaller than the fixed label appended next, so the builder
        // does not have to grow.
        StringBuilder sb = new StringBuilder(66);
        sb.append(
                "GeneratedJsonAdapter(MobileConvenienceStoreDepositApplyResponse)");
        return sb.toString();
    }
}
