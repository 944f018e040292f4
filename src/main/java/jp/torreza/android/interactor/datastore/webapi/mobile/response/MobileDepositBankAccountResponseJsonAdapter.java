/*
 * Reads and writes MobileDepositBankAccountResponse as a JSON object. The constructor fetches two
 * adapters from Moshi: one for the nested bank object and one string adapter shared by all seven
 * text members. fromJson requires only bank, rejecting it when null or absent, and leaves any
 * unseen or null string member as null. toJson writes bank and then every string member, in the
 * same order as the options table.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

public final class MobileDepositBankAccountResponseJsonAdapter extends JsonAdapter<MobileDepositBankAccountResponse> {
    public final JsonAdapter<MobileDepositBankInfoResponse> bankAdapter;
    /**
     * Indices 0 to 7 follow this order and must match the switch cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("bank", "branch_name", "account_type", "number", "account_holder", "notice_url", "payer_name", "contract_status");
    public final JsonAdapter<String> stringAdapter;

    public MobileDepositBankAccountResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The bank object is decoded by whatever adapter Moshi supplies for
        // MobileDepositBankInfoResponse.
        JsonAdapter<MobileDepositBankInfoResponse> adapter = moshi.adapter(MobileDepositBankInfoResponse.class, EmptySet.INSTANCE, "bank");
        this.bankAdapter = adapter;
        // Fetched under the branchName label but used for every string member, and no null check
        // follows its reads.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "branchName");
    }

    @Override
    public MobileDepositBankAccountResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        MobileDepositBankInfoResponse bank = null;
        String branchName = null;
        String accountType = null;
        String number = null;
        String accountHolder = null;
        String noticeUrl = null;
        String payerName = null;
        String contractStatus = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // Unknown members are skipped whole, so extra fields do not break parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    bank = this.bankAdapter.fromJson(reader);
                    // A JSON null bank fails at once instead of being left for the missing check
                    // after the loop.
                    if (bank == null) {
                        throw Util.unexpectedNull("bank", "bank", reader);
                    }
                    break;
                case 1:
                    // String members accept null, and a repeated member overwrites the earlier
                    // value.
                    branchName = this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    accountType = this.stringAdapter.fromJson(reader);
                    break;
                case 3:
                    number = this.stringAdapter.fromJson(reader);
                    break;
                case 4:
                    accountHolder = this.stringAdapter.fromJson(reader);
                    break;
                case 5:
                    noticeUrl = this.stringAdapter.fromJson(reader);
                    break;
                case 6:
                    payerName = this.stringAdapter.fromJson(reader);
                    break;
                case 7:
                    contractStatus = this.stringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Only bank decides success. For example, an object holding just a valid "bank" yields an
        // account whose seven strings are all null.
        if (bank != null) {
            return new MobileDepositBankAccountResponse(bank, branchName, accountType, number, accountHolder, noticeUrl, payerName, contractStatus);
        }
        throw Util.missingProperty("bank", "bank", reader);
    }

    @Override
    public void toJson(JsonWriter writer, MobileDepositBankAccountResponse mobileDepositBankAccountResponse) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses a null instance; the nullSafe wrapper named in the message handles nullable
        // values.
        Objects.requireNonNull(mobileDepositBankAccountResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("bank");
        this.bankAdapter.toJson(writer, mobileDepositBankAccountResponse.bank);
        writer.name("branch_name");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.branchName);
        writer.name("account_type");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.accountType);
        writer.name("number");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.number);
        writer.name("account_holder");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.accountHolder);
        writer.name("notice_url");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.noticeUrl);
        writer.name("payer_name");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.payerName);
        writer.name("contract_status");
        this.stringAdapter.toJson(writer, mobileDepositBankAccountResponse.contractStatus);
        writer.endObject();
    }

    public String toString() {
        // The fixed string names the adapter's target; 53 only sets the builder's starting
        // capacity.
        StringBuilder sb = new StringBuilder(53);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MobileDepositBankAccountResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
