/*
 * Holds a bank entry as an immutable value made of an integer id and seven strings. Moshi reads
 * these from snake_case keys such as "bank_account_type" and "last_withdrawed_at" through the
 * generated adapter. The first five strings must be non-null, while lastWithdrawedAt and updatedAt
 * may be null. equals, hashCode and toString all handle that split.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import android.support.v4.media.StringBuilders;

import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBankResponse {
    public final int id;
    public final String branchName;
    public final String number;
    public final String bankName;
    /**
     * bankType is read from and written to the "bank_account_type" key, not "bank_type".
     */
    public final String bankType;
    public final String name;
    /**
     * lastWithdrawedAt and updatedAt are the only fields allowed to be null, and no check is made
     * on them.
     */
    public final String lastWithdrawedAt;
    public final String updatedAt;

    public MobileBankResponse(
            int id,
            @Json(name = "branch_name") String branchName,
            String number,
            @Json(name = "bank_name") String bankName,
            @Json(name = "bank_account_type") String bankType,
            String name,
            @Json(name = "last_withdrawed_at") String lastWithdrawedAt,
            @Json(name = "updated_at") String updatedAt
    ) {
        // These checks throw NullPointerException for any of the five required strings; id is a
        // primitive and cannot be null.
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankType, "bankType");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.branchName = branchName;
        this.number = number;
        this.bankName = bankName;
        this.bankType = bankType;
        this.name = name;
        this.lastWithdrawedAt = lastWithdrawedAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Returns a fresh instance built from the arguments alone, under the same null rules as the
     * constructor.
     */
    public final MobileBankResponse copy(
            int id,
            @Json(name = "branch_name") String branchName,
            String number,
            @Json(name = "bank_name") String bankName,
            @Json(name = "bank_account_type") String bankType,
            String name,
            @Json(name = "last_withdrawed_at") String lastWithdrawedAt,
            @Json(name = "updated_at") String updatedAt
    ) {
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankType, "bankType");
        Intrinsics.checkNotNullParameter(name, "name");
        return new MobileBankResponse(id, branchName, number, bankName, bankType, name, lastWithdrawedAt, updatedAt);
    }

    @Override
    public boolean equals(Object other) {
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal. Two
        // records that both lack updatedAt can therefore still match.
        if (this == other) return true;
        if (!(other instanceof MobileBankResponse)) return false;
        MobileBankResponse mobileBankResponse = (MobileBankResponse) other;
        if (this.id != mobileBankResponse.id) return false;
        if (!Intrinsics.areEqual(this.branchName, mobileBankResponse.branchName)) return false;
        if (!Intrinsics.areEqual(this.number, mobileBankResponse.number)) return false;
        if (!Intrinsics.areEqual(this.bankName, mobileBankResponse.bankName)) return false;
        if (!Intrinsics.areEqual(this.bankType, mobileBankResponse.bankType)) return false;
        if (!Intrinsics.areEqual(this.name, mobileBankResponse.name)) return false;
        if (!Intrinsics.areEqual(this.lastWithdrawedAt, mobileBankResponse.lastWithdrawedAt)) return false;
        return Intrinsics.areEqual(this.updatedAt, mobileBankResponse.updatedAt);
    }

    @Override
    public int hashCode() {
        int id = this.id;
        // Starts from id * 31 and folds in branchName, number, bankName, bankType and name, in
        // that order, through HashUtils.combine with 31 each time.
        int combined = HashUtils.combine(this.name, HashUtils.combine(this.bankType, HashUtils.combine(this.bankName, HashUtils.combine(this.number, HashUtils.combine(this.branchName, id * 31, 31), 31), 31), 31), 31);
        int updatedAtHash = 0;
        String lastWithdrawedAt = this.lastWithdrawedAt;
        // A null optional string contributes 0. With both optional fields null, the result is
        // combined * 31 + 0, which is 310 when combined is 10.
        int hashCode = (combined + (lastWithdrawedAt == null ? 0 : lastWithdrawedAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        return hashCode + updatedAtHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("MobileBankResponse(id=");
        builder.append(this.id);
        builder.append(", branchName=");
        builder.append(this.branchName);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", bankName=");
        builder.append(this.bankName);
        builder.append(", bankType=");
        builder.append(this.bankType);
        builder.append(", name=");
        builder.append(this.name);
        // StringBuilder.append prints a null lastWithdrawedAt as the text null.
        builder.append(", lastWithdrawedAt=");
        builder.append(this.lastWithdrawedAt);
        builder.append(", updatedAt=");
        return StringAppender.appendToString(builder, this.updatedAt, ')');
    }
}
