/*
 * Holds the four values serialised under bank_id, branch_id, bank_account and sms_auth_number: two
 * int ids, a nested MobileBankAccountRequest and a string. The constructor and copy both reject
 * null for the two reference fields, so every field of a built instance is set. equals, hashCode
 * and toString cover all four fields in declaration order.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileAddBankRequest {
    public final int bankId;
    public final int branchId;
    public final MobileBankAccountRequest bankAccount;
    public final String smsAuthNumber;

    public MobileAddBankRequest(@Json(name = "bank_id") int bankId, @Json(name = "branch_id") int branchId, @Json(name = "bank_account") MobileBankAccountRequest bankAccount, @Json(name = "sms_auth_number") String smsAuthNumber) {
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(smsAuthNumber, "smsAuthNumber");
        this.bankId = bankId;
        this.branchId = branchId;
        this.bankAccount = bankAccount;
        this.smsAuthNumber = smsAuthNumber;
    }

    public final MobileAddBankRequest copy(@Json(name = "bank_id") int bankId, @Json(name = "branch_id") int branchId, @Json(name = "bank_account") MobileBankAccountRequest bankAccount, @Json(name = "sms_auth_number") String smsAuthNumber) {
        Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
        Intrinsics.checkNotNullParameter(smsAuthNumber, "smsAuthNumber");
        return new MobileAddBankRequest(bankId, branchId, bankAccount, smsAuthNumber);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileAddBankRequest)) {
            return false;
        }
        MobileAddBankRequest other = (MobileAddBankRequest) obj;
        // The int ids are compared first, so a mismatched id returns false before any object
        // comparison.
        if (bankId != other.bankId || branchId != other.branchId || !Intrinsics.areEqual(bankAccount, other.bankAccount) || !Intrinsics.areEqual(smsAuthNumber, other.smsAuthNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (bankId*31 + branchId), multiplies by 31 and adds bankAccount's hash, then
        // multiplies by 31 again and adds smsAuthNumber's hash, with int overflow wrapping
        // silently. Example: bankId 1 and branchId 2 give 33, which becomes 1023 before
        // bankAccount's hash is added.
        return smsAuthNumber.hashCode() + ((bankAccount.hashCode() + (((this.bankId * 31) + this.branchId) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAddBankRequest(bankId=");
        builder.append(bankId);
        builder.append(", branchId=");
        builder.append(branchId);
        builder.append(", bankAccount=");
        builder.append(bankAccount);
        builder.append(", smsAuthNumber=");
        return app.decimal.StringAppender.appendToString(builder, smsAuthNumber, ')');
    }
}
