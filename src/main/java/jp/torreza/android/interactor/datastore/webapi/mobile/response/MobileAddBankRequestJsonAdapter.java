/*
 * Reads and writes MobileAddBankRequest as a JSON object with the keys bank_id, branch_id,
 * bank_account and sms_auth_number, every one required. fromJson collects each key into a local,
 * skips unknown keys and rejects a JSON null at once. After closing the object, it reports the
 * first absent key in declaration order. toJson writes the keys in that same order, and one int
 * adapter serves both ids.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import io.IntWriter;

public final class MobileAddBankRequestJsonAdapter extends JsonAdapter<MobileAddBankRequest> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<MobileBankAccountRequest> bankAccountAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MobileAddBankRequestJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key positions here are the indexes tested in fromJson, so reordering the list means
        // changing those tests.
        this.options = JsonReader.Options.of("bank_id", "branch_id", "bank_account", "sms_auth_number");
        // This primitive int adapter is shared by bank_id and branch_id.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "bankId");
        this.bankAccountAdapter = moshi.adapter(MobileBankAccountRequest.class, EmptySet.INSTANCE, "bankAccount");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "smsAuthNumber");
    }

    @Override
    public MobileAddBankRequest fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed locals let null mean a key was not seen, even for the two int ids.
        Integer bankId = null;
        Integer branchId = null;
        MobileBankAccountRequest bankAccount = null;
        String smsAuthNumber = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index == 1) {
                    branchId = this.intAdapter.fromJson(reader);
                    if (branchId == null) {
                        throw Util.unexpectedNull("branchId", "branch_id", reader);
                    }
                } else if (index == 2) {
                    bankAccount = this.bankAccountAdapter.fromJson(reader);
                    if (bankAccount == null) {
                        throw Util.unexpectedNull("bankAccount", "bank_account", reader);
                    }
                } else if (index == 3) {
                    smsAuthNumber = this.stringAdapter.fromJson(reader);
                    if (smsAuthNumber == null) {
                        throw Util.unexpectedNull("smsAuthNumber", "sms_auth_number", reader);
                    }
                }
            } else if ((bankId = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("bankId", "bank_id", reader);
            }
        }
        reader.endObject();
        // Example: {"branch_id": 5} fails on bank_id, the first absent key checked, rather than on
        // the later ones.
        if (bankId == null) {
            throw Util.missingProperty("bankId", "bank_id", reader);
        } else if (branchId == null) {
            throw Util.missingProperty("branchId", "branch_id", reader);
        } else if (bankAccount == null) {
            throw Util.missingProperty("bankAccount", "bank_account", reader);
        } else if (smsAuthNumber != null) {
            return new MobileAddBankRequest(bankId.intValue(), branchId.intValue(), bankAccount, smsAuthNumber);
        } else {
            throw Util.missingProperty("smsAuthNumber", "sms_auth_number", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, MobileAddBankRequest value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null request throws instead of being written as JSON null.
        if (value != null) {
            writer.beginObject();
            writer.name("bank_id");
            // each call writes the value, then the name of the next property
            IntWriter.write(value.bankId, this.intAdapter, writer, "branch_id");
            IntWriter.write(value.branchId, this.intAdapter, writer, "bank_account");
            // The bank_account name has already been emitted by the preceding IntWriter call, so
            // only its value is written here.
            this.bankAccountAdapter.toJson(writer, value.bankAccount);
            writer.name("sms_auth_number");
            this.stringAdapter.toJson(writer, value.smsAuthNumber);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(MobileAddBankRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(MobileAddBankRequest)";
    }
}
