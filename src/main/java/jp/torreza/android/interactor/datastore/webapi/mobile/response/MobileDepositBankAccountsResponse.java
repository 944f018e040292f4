/*
 * Immutable wrapper for a list of deposit bank accounts together with an upper-limit string, both
 * required. The JSON names are "bank_accounts" and "deposit_jpy_upper_limit". Equality and hashing
 * use both the list and the string.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileDepositBankAccountsResponse {

    /**
     * List equality and hash depend on every element, so each MobileDepositBankAccountResponse's
     * own equals and hashCode feed into this object's.
     */
    public final List<MobileDepositBankAccountResponse> accounts;
    /**
     * Kept as a string exactly as received; nothing here parses it as a number.
     */
    public final String depositJpyUpperLimit;

    /**
     * Both arguments are checked, so neither field is ever null and hashCode can use them without
     * guards.
     */
    public MobileDepositBankAccountsResponse(@Json(name = "bank_accounts") List<MobileDepositBankAccountResponse> accounts, @Json(name = "deposit_jpy_upper_limit") String depositJpyUpperLimit) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(depositJpyUpperLimit, "depositJpyUpperLimit");
        this.accounts = accounts;
        this.depositJpyUpperLimit = depositJpyUpperLimit;
    }

    /**
     * Makes a new instance from the arguments only, with the same checks as the constructor.
     */
    public final MobileDepositBankAccountsResponse copy(@Json(name = "bank_accounts") List<MobileDepositBankAccountResponse> accounts, @Json(name = "deposit_jpy_upper_limit") String depositJpyUpperLimit) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(depositJpyUpperLimit, "depositJpyUpperLimit");
        return new MobileDepositBankAccountsResponse(accounts, depositJpyUpperLimit);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDepositBankAccountsResponse)) {
            return false;
        }
        MobileDepositBankAccountsResponse mobileDepositBankAccountsResponse = (MobileDepositBankAccountsResponse) obj;
        if (!Intrinsics.areEqual(this.accounts, mobileDepositBankAccountsResponse.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositJpyUpperLimit, mobileDepositBankAccountsResponse.depositJpyUpperLimit)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as accounts.hashCode() * 31 + depositJpyUpperLimit.hashCode(). An empty list
        // has hash 1, so with a limit hash of 5 the result is 31 + 5 = 36.
        return this.depositJpyUpperLimit.hashCode() + (this.accounts.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileDepositBankAccountsResponse(accounts=");
        builder.append(this.accounts);
        builder.append(", depositJpyUpperLimit=");
        // The limit string and the closing parenthesis are passed to
        // StringAppender.appendToString, whose result is returned.
        return app.decimal.StringAppender.appendToString(builder, this.depositJpyUpperLimit, ')');
    }
}
