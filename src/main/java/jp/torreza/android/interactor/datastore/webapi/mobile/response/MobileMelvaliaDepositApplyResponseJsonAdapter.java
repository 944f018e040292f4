/*
 * Converts between JSON objects and MobileMelvaliaDepositApplyResponse. Reading walks the object
 * once and stores each known key in a nullable holder, skipping unknown keys. Only after the
 * closing brace does it check that both keys were present, and then it builds the value. Writing
 * emits both keys in a fixed order and hands the nested object to the transaction adapter, which,
 * like the flag adapter, is fetched from Moshi once at construction.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.transport.MessageSender;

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
 * Maps apply_enabled and melvalia_transaction onto MobileMelvaliaDepositApplyResponse. The nested
 * object goes through its own adapter.
 */
public final class MobileMelvaliaDepositApplyResponseJsonAdapter extends JsonAdapter {
    /**
     * The key positions here are the indexes that selectName returns, so case 0 is apply_enabled
     * and case 1 is melvalia_transaction. Reordering the keys requires reordering the switch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("apply_enabled", "melvalia_transaction");

    public final JsonAdapter<Boolean> applyEnabledAdapter;
    public final JsonAdapter<MobileMelvaliaTransactionResponse> transactionAdapter;

    public MobileMelvaliaDepositApplyResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.applyEnabledAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "applyEnabled");
        this.transactionAdapter = moshi.adapter(MobileMelvaliaTransactionResponse.class, EmptySet.INSTANCE, "transaction");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each holder stays null until its key is read, and that null is what signals a missing
        // key after the loop. If a key repeats, the later value overwrites the earlier one.
        Boolean applyEnabled = null;
        MobileMelvaliaTransactionResponse transaction = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // selectName returns -1 without consuming an unmatched name, so both the name and
                // its whole value must be skipped to keep the reader aligned.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    applyEnabled = applyEnabledAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, separately from an absent key, which
                    // is reported after the loop.
                    if (applyEnabled == null) {
                        throw Util.unexpectedNull("applyEnabled", "apply_enabled", reader);
                    }
                    break;
                case 1:
                    transaction = transactionAdapter.fromJson(reader);
                    if (transaction == null) {
                        throw Util.unexpectedNull("transaction", "melvalia_transaction", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Presence is checked in declaration order, so an object lacking both keys reports
        // apply_enabled.
        if (applyEnabled == null) {
            throw Util.missingProperty("applyEnabled", "apply_enabled", reader);
        }
        boolean booleanValue = applyEnabled.booleanValue();
        if (transaction == null) {
            throw Util.missingProperty("transaction", "melvalia_transaction", reader);
        }
        return new MobileMelvaliaDepositApplyResponse(booleanValue, transaction);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A value of another type fails at this cast. A null value passes the cast and is rejected
        // by requireNonNull below, before anything is written.
        MobileMelvaliaDepositApplyResponse mobileMelvaliaDepositApplyResponse = (MobileMelvaliaDepositApplyResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(mobileMelvaliaDepositApplyResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("apply_enabled");
        // writes the flag, then the name of the following field
        MessageSender.write(mobileMelvaliaDepositApplyResponse.applyEnabled, this.applyEnabledAdapter, writer, "melvalia_transaction");
        // The helper has already emitted the "melvalia_transaction" key, so nothing else may be
        // written between the two calls.
        this.transactionAdapter.toJson(writer, mobileMelvaliaDepositApplyResponse.transaction);
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileMelvaliaDepositApplyResponse)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileMelvaliaDepositApplyResponse)";
    }
}
