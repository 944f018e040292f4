/*
 * Holds one withdrawal-history detail record as Moshi reads it from a JSON object with snake_case
 * keys. Six strings (id, amount, fee, status, bankName, bankAccountName) are null-checked when an
 * instance is built, createdAt is a plain int, and the nine remaining bank and currency strings
 * may be null. copy routes through the constructor, so copies get the same null checks. equals,
 * hashCode and toString each walk the same sixteen fields in declaration order, which gives
 * instances value semantics. hashCode depends on the constructor's check to call id.hashCode()
 * directly.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

/**
 * generateAdapter = true makes Moshi use the companion
 * MobileWithdrawHistoryDetailInDetailResponseJsonAdapter class instead of reflection, so the key
 * names and null rules in that adapter must match this class.
 */
@JsonClass(generateAdapter = true)
public final class MobileWithdrawHistoryDetailInDetailResponse {

    public String       id;

    /**
     * Read from the "created_at" JSON number through Moshi's int adapter, which rejects values
     * that are not whole numbers or that do not fit in an int.
     */
    public int          createdAt;

    /**
     * amount and fee keep the exact text the JSON carried. Nothing here parses them, so equality
     * is textual: "1.0" and "1.00" count as different.
     */
    public String       amount;
    public String       fee;
    public String       status;
    public String       bankName;
    public String       bankAccountName;
    /**
     * From here on the fields may be null. A missing key or a JSON null both leave them null, and
     * equals, hashCode and toString treat null as an ordinary value.
     */
    public final String       bankAccountNumber;
    public final String       branchName;
    public final String       bankAccountType;
    public final String       bankAddress;
    public final String       beneficiaryAddress;
    public final String       swiftCode;
    public final String       ibanCode;
    public final String       intermediaryBank;
    public final String       currency;

    public MobileWithdrawHistoryDetailInDetailResponse(String id, @Json(name = "created_at") int createdAt, String amount, String fee, String status, @Json(name = "bank_name") String bankName, @Json(name = "bank_account_name") String bankAccountName, @Json(name = "bank_account_number") String bankAccountNumber, @Json(name = "branch_name") String branchName, @Json(name = "bank_account_type") String bankAccountType, @Json(name = "bank_address") String bankAddress, @Json(name = "beneficiary_address") String beneficiaryAddress, @Json(name = "swift_code") String swiftCode, @Json(name = "iban_code") String ibanCode, @Json(name = "intermediary_bank") String intermediaryBank, String currency) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAccountName, "bankAccountName");
        this.id                 = id;
        this.createdAt          = createdAt;
        this.amount             = amount;
        this.fee                = fee;
        this.status             = status;
        this.bankName           = bankName;
        this.bankAccountName    = bankAccountName;
        this.bankAccountNumber  = bankAccountNumber;
        this.branchName         = branchName;
        this.bankAccountType    = bankAccountType;
        this.bankAddress        = bankAddress;
        this.beneficiaryAddress = beneficiaryAddress;
        this.swiftCode          = swiftCode;
        this.ibanCode           = ibanCode;
        this.intermediaryBank   = intermediaryBank;
        this.currency           = currency;
    }

    /**
     * Every value must be passed explicitly, because there are no defaults to fall back on. The
     * six checks repeat here and again in the constructor, and the receiver is left unchanged.
     */
    public final MobileWithdrawHistoryDetailInDetailResponse copy(String id, @Json(name = "created_at") int createdAt, String amount, String fee, String status, @Json(name = "bank_name") String bankName, @Json(name = "bank_account_name") String bankAccountName, @Json(name = "bank_account_number") String bankAccountNumber, @Json(name = "branch_name") String branchName, @Json(name = "bank_account_type") String bankAccountType, @Json(name = "bank_address") String bankAddress, @Json(name = "beneficiary_address") String beneficiaryAddress, @Json(name = "swift_code") String swiftCode, @Json(name = "iban_code") String ibanCode, @Json(name = "intermediary_bank") String intermediaryBank, String currency) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(fee, "fee");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankAccountName, "bankAccountName");
        return new MobileWithdrawHistoryDetailInDetailResponse(id, createdAt, amount, fee, status, bankName, bankAccountName, bankAccountNumber, branchName, bankAccountType, bankAddress, beneficiaryAddress, swiftCode, ibanCode, intermediaryBank, currency);
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first difference. Intrinsics.areEqual treats two nulls as equal, and createdAt is
     * compared as a primitive.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileWithdrawHistoryDetailInDetailResponse)) {
            return false;
        }
        MobileWithdrawHistoryDetailInDetailResponse mobileWithdrawHistoryDetailInDetailResponse = (MobileWithdrawHistoryDetailInDetailResponse) other;
        if (!Intrinsics.areEqual(this.id, mobileWithdrawHistoryDetailInDetailResponse.id)) {
            return false;
        }
        if (this.createdAt != mobileWithdrawHistoryDetailInDetailResponse.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, mobileWithdrawHistoryDetailInDetailResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fee, mobileWithdrawHistoryDetailInDetailResponse.fee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, mobileWithdrawHistoryDetailInDetailResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, mobileWithdrawHistoryDetailInDetailResponse.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountName, mobileWithdrawHistoryDetailInDetailResponse.bankAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountNumber, mobileWithdrawHistoryDetailInDetailResponse.bankAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, mobileWithdrawHistoryDetailInDetailResponse.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountType, mobileWithdrawHistoryDetailInDetailResponse.bankAccountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAddress, mobileWithdrawHistoryDetailInDetailResponse.bankAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryAddress, mobileWithdrawHistoryDetailInDetailResponse.beneficiaryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.swiftCode, mobileWithdrawHistoryDetailInDetailResponse.swiftCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ibanCode, mobileWithdrawHistoryDetailInDetailResponse.ibanCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intermediaryBank, mobileWithdrawHistoryDetailInDetailResponse.intermediaryBank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, mobileWithdrawHistoryDetailInDetailResponse.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed because the constructor rejected a null id when the instance was
        // built.
        int result = this.id.hashCode();
        // Uses the usual multiplier 31. For example, an id hash of 5 and a createdAt of 7 give 5 *
        // 31 + 7 = 162.
        int i =
            (result * 31) + this.createdAt;
        // The running value is multiplied by 31 before it is handed to HashUtils.combine together
        // with amount. Each later required string then feeds the previous result back into the
        // same call.
        int afterAmount = HashUtils.combine(this.amount, (i * 31), 31);
        int afterFee = HashUtils.combine(this.fee, afterAmount, 31);
        int afterStatus = HashUtils.combine(this.status, afterFee, 31);
        int afterBankName = HashUtils.combine(this.bankName, afterStatus, 31);
        int afterBankAccountName = HashUtils.combine(this.bankAccountName, afterBankName, 31);
        String accountNumber = this.bankAccountNumber;
        // Starts at 0 and is only replaced when currency is non-null, which matches the 0-for-null
        // rule the ternaries apply to the other optional fields.
        int currencyHash = 0;
        // A null optional field contributes 0, so two instances that are both null there still
        // hash alike, as equals requires.
        int accountNumberHash = accountNumber != null ? accountNumber.hashCode() : 0;
        String branch = this.branchName;
        int branchNameHash = branch != null ? branch.hashCode() : 0;
        String accountType = this.bankAccountType;
        int accountTypeHash = accountType != null ? accountType.hashCode() : 0;
        String address = this.bankAddress;
        int bankAddressHash = address != null ? address.hashCode() : 0;
        String beneficiary = this.beneficiaryAddress;
        int beneficiaryHash = beneficiary != null ? beneficiary.hashCode() : 0;
        String swift = this.swiftCode;
        int swiftHash = swift != null ? swift.hashCode() : 0;
        String iban = this.ibanCode;
        int ibanHash = iban != null ? iban.hashCode() : 0;
        String intermediary = this.intermediaryBank;
        int intermediaryHash = intermediary != null ? intermediary.hashCode() : 0;
        String currencyValue = this.currency;
        if (currencyValue != null) {
            currencyHash = currencyValue.hashCode();
        }
        // Folds the nine optional hashes in declaration order, adding each one and multiplying by
        // 31 before the next. If all nine are null the result is afterBankAccountName * 31^8, with
        // int overflow wrapping. Reordering the terms changes every hash, and the fields used here
        // must stay the same set that equals compares.
        return ((((((((((((((((afterBankAccountName + accountNumberHash) * 31) + branchNameHash) * 31) + accountTypeHash) * 31) + bankAddressHash) * 31) + beneficiaryHash) * 31) + swiftHash) * 31) + ibanHash) * 31) + intermediaryHash) * 31) + currencyHash;
    }

    @Override
    public String toString() {
        // Builds "MobileWithdrawHistoryDetailInDetailResponse(id=…, …, currency=" and hands that
        // builder, the currency value and the closing ')' to StringAppender.appendToString. Null
        // fields already appended show as "null".
        return StringAppender.appendToString(new StringBuilder("MobileWithdrawHistoryDetailInDetailResponse(id=").append(this.id).append(", createdAt=").append(this.createdAt).append(", amount=").append(this.amount).append(", fee=").append(this.fee).append(", status=").append(this.status).append(", bankName=").append(this.bankName).append(", bankAccountName=").append(this.bankAccountName).append(", bankAccountNumber=").append(this.bankAccountNumber).append(", branchName=").append(this.branchName).append(", bankAccountType=").append(this.bankAccountType).append(", bankAddress=").append(this.bankAddress).append(", beneficiaryAddress=").append(this.beneficiaryAddress).append(", swiftCode=").append(this.swiftCode).append(", ibanCode=").append(this.ibanCode).append(", intermediaryBank=").append(this.intermediaryBank).append(", currency="), this.currency, ')');
    }
}
