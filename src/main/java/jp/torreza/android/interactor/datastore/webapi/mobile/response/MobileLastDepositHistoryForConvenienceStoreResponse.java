/*
 * Immutable holder for the details of the last convenience-store deposit: an apply flag, a nested
 * transaction, a phone and an email. Every field may be null, and neither the constructor nor copy
 * checks any of them. Moshi maps apply_enabled and convenience_store_transaction through @Json,
 * while phone and email use their parameter names. equals, hashCode and toString cover all four
 * fields in declaration order, with nulls comparing equal and hashing as 0.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileLastDepositHistoryForConvenienceStoreResponse {
    /**
     * The flag is a boxed Boolean, so an absent or null value stays distinct from false.
     */
    public final Boolean applyEnabled;
    public final MobileConvenienceStoreTransactionResponse convenienceStoreTransaction;
    public final String phone;
    public final String email;

    public MobileLastDepositHistoryForConvenienceStoreResponse(@Json(name = "apply_enabled") Boolean applyEnabled, @Json(name = "convenience_store_transaction") MobileConvenienceStoreTransactionResponse convenienceStoreTransaction, String phone, String email) {
        this.applyEnabled = applyEnabled;
        this.convenienceStoreTransaction = convenienceStoreTransaction;
        this.phone = phone;
        this.email = email;
    }

    /**
     * copy takes every field explicitly and has no checks, so it accepts nulls just as the
     * constructor does.
     */
    public final MobileLastDepositHistoryForConvenienceStoreResponse copy(@Json(name = "apply_enabled") Boolean applyEnabled, @Json(name = "convenience_store_transaction") MobileConvenienceStoreTransactionResponse convenienceStoreTransaction, String phone, String email) {
        return new MobileLastDepositHistoryForConvenienceStoreResponse(applyEnabled, convenienceStoreTransaction, phone, email);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileLastDepositHistoryForConvenienceStoreResponse)) {
            return false;
        }
        MobileLastDepositHistoryForConvenienceStoreResponse mobileLastDepositHistoryForConvenienceStoreResponse = (MobileLastDepositHistoryForConvenienceStoreResponse) other;
        // Intrinsics.areEqual treats two nulls as equal. Two instances with every field null are
        // therefore equal.
        if (!Intrinsics.areEqual(this.applyEnabled, mobileLastDepositHistoryForConvenienceStoreResponse.applyEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.convenienceStoreTransaction, mobileLastDepositHistoryForConvenienceStoreResponse.convenienceStoreTransaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, mobileLastDepositHistoryForConvenienceStoreResponse.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, mobileLastDepositHistoryForConvenienceStoreResponse.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean bool = this.applyEnabled;

        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31
        // after every field except the last. For example, applyEnabled TRUE (hash 1231) with the
        // other fields null gives 1231*31 = 38161. That becomes 1182991, then 36672721, and the
        // result is returned with 0 added for email.
        int result = (bool != null ? bool.hashCode() : 0) * 31;
        MobileConvenienceStoreTransactionResponse mobileConvenienceStoreTransactionResponse = this.convenienceStoreTransaction;

        result = (result + (mobileConvenienceStoreTransactionResponse != null ? mobileConvenienceStoreTransactionResponse.hashCode() : 0)) * 31;

        String str = this.phone;

        result = (result + (str != null ? str.hashCode() : 0)) * 31;

        String str2 = this.email;

        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The fields are listed in declaration order, and a null field appears as the text null.
        // The output ends with email and the ')' passed as the final argument.
        StringBuilder stringBuilder = new StringBuilder("MobileLastDepositHistoryForConvenienceStoreResponse(applyEnabled=");
        stringBuilder.append(this.applyEnabled);
        stringBuilder.append(", convenienceStoreTransaction=");
        stringBuilder.append(this.convenienceStoreTransaction);
        stringBuilder.append(", phone=");
        stringBuilder.append(this.phone);
        stringBuilder.append(", email=");
        return StringAppender.appendToString(stringBuilder, this.email, ')');
    }
}
