/*
 * Immutable description of one deposit bank account: a required nested
 * MobileDepositBankInfoResponse plus seven optional strings. @Json annotations map the camel-case
 * fields to the snake_case names used in JSON, and number keeps its own name. equals, hashCode and
 * toString each walk the eight fields in the same order: bank, then branch name, account type,
 * number, holder, notice URL, payer name and contract status. Changing the field set therefore
 * means updating all three together with the adapter.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileDepositBankAccountResponse {
    /**
     * The only field that can never be null, because both the constructor and copy check it.
     */
    public final MobileDepositBankInfoResponse bank;
    public final String accountHolder;
    public final String branchName;
    public final String accountType;
    public final String number;
    public final String noticeUrl;
    public final String payerName;
    public final String contractStatus;

    /**
     * Only bank is checked; each string argument may be null and is stored as given.
     */
    public MobileDepositBankAccountResponse(MobileDepositBankInfoResponse bank, @Json(name = "branch_name") String branchName, @Json(name = "account_type") String accountType, String number, @Json(name = "account_holder") String accountHolder, @Json(name = "notice_url") String noticeUrl, @Json(name = "payer_name") String payerName, @Json(name = "contract_status") String contractStatus) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        this.bank = bank;
        this.branchName = branchName;
        this.accountType = accountType;
        this.number = number;
        this.accountHolder = accountHolder;
        this.noticeUrl = noticeUrl;
        this.payerName = payerName;
        this.contractStatus = contractStatus;
    }

    /**
     * Builds a new instance from the given arguments alone, with the same bank check as the
     * constructor.
     */
    public final MobileDepositBankAccountResponse copy(MobileDepositBankInfoResponse bank, @Json(name = "branch_name") String branchName, @Json(name = "account_type") String accountType, String number, @Json(name = "account_holder") String accountHolder, @Json(name = "notice_url") String noticeUrl, @Json(name = "payer_name") String payerName, @Json(name = "contract_status") String contractStatus) {
        Intrinsics.checkNotNullParameter(bank, "bank");
        return new MobileDepositBankAccountResponse(bank, branchName, accountType, number, accountHolder, noticeUrl, payerName, contractStatus);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDepositBankAccountResponse)) {
            return false;
        }
        MobileDepositBankAccountResponse mobileDepositBankAccountResponse = (MobileDepositBankAccountResponse) obj;
        // bank is compared through its own equals, so two accounts match when their bank values
        // are equal, not only when they share the same object.
        if (!Intrinsics.areEqual(this.bank, mobileDepositBankAccountResponse.bank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, mobileDepositBankAccountResponse.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountType, mobileDepositBankAccountResponse.accountType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, mobileDepositBankAccountResponse.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolder, mobileDepositBankAccountResponse.accountHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noticeUrl, mobileDepositBankAccountResponse.noticeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerName, mobileDepositBankAccountResponse.payerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractStatus, mobileDepositBankAccountResponse.contractStatus)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int branchNameHash;
        int accountTypeHash;
        int numberHash;
        int accountHolderHash;
        int noticeUrlHash;
        int payerNameHash;
        // bank is never null here, so it is hashed directly; every string below contributes 0 when
        // null.
        int bankHash = this.bank.hashCode() * 31;
        String branchName = this.branchName;
        // Starts at 0 so a null contractStatus needs no else branch at the end.
        int contractStatusHash = 0;
        if (branchName == null) {
            branchNameHash = 0;
        } else {
            branchNameHash = branchName.hashCode();
        }
        // Each step adds the next field's hash and then multiplies by 31. For example, with a bank
        // hash of 1 and every string null, the value runs 31, 961, 29791, 923521 and so on,
        // wrapping on int overflow in the later steps.
        int afterBranchName = (bankHash + branchNameHash) * 31;
        String accountType = this.accountType;
        if (accountType == null) {
            accountTypeHash = 0;
        } else {
            accountTypeHash = accountType.hashCode();
        }
        int afterAccountType = (afterBranchName + accountTypeHash) * 31;
        String number = this.number;
        if (number == null) {
            numberHash = 0;
        } else {
            numberHash = number.hashCode();
        }
        int afterNumber = (afterAccountType + numberHash) * 31;
        String accountHolder = this.accountHolder;
        if (accountHolder == null) {
            accountHolderHash = 0;
        } else {
            accountHolderHash = accountHolder.hashCode();
        }
        int afterAccountHolder = (afterNumber + accountHolderHash) * 31;
        String noticeUrl = this.noticeUrl;
        if (noticeUrl == null) {
            noticeUrlHash = 0;
        } else {
            noticeUrlHash = noticeUrl.hashCode();
        }
        int afterNoticeUrl = (afterAccountHolder + noticeUrlHash) * 31;
        String payerName = this.payerName;
        if (payerName == null) {
            payerNameHash = 0;
        } else {
            payerNameHash = payerName.hashCode();
        }
        int afterPayerName = (afterNoticeUrl + payerNameHash) * 31;
        String contractStatus = this.contractStatus;
        // This is the only string checked for non-null first, because its hash variable already
        // defaults to 0.
        if (contractStatus != null) {
            contractStatusHash = contractStatus.hashCode();
        }
        // The final field is added without a further multiply by 31.
        return afterPayerName + contractStatusHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileDepositBankAccountResponse(bank=");
        builder.append(this.bank);
        builder.append(", branchName=");
        builder.append(this.branchName);
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", accountHolder=");
        builder.append(this.accountHolder);
        builder.append(", noticeUrl=");
        builder.append(this.noticeUrl);
        builder.append(", payerName=");
        builder.append(this.payerName);
        builder.append(", contractStatus=");
        // The last field and the closing parenthesis go through StringAppender.appendToString,
        // whose result is returned.
        return StringAppender.appendToString(builder, this.contractStatus, ')');
    }
}
