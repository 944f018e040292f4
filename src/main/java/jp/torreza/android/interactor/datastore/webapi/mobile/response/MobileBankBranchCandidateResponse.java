/*
 * Holds one branch candidate as an immutable value with an integer id, a name and a branch code.
 * Moshi reads these from the "id", "name" and "branch_code" keys through the generated adapter.
 * Construction and copy reject null strings, and equality, hashing and text output all cover the
 * same three fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import android.support.v4.media.StringBuilders;

import app.decimal.StringAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBankBranchCandidateResponse {
    public final int id;
    public final String name;
    public final String branchCode;

    /**
     * Kotlin's parameter checks throw NullPointerException on a null name or branchCode, so every
     * instance holds two non-null strings.
     */
    public MobileBankBranchCandidateResponse(int id, String name, @Json(name = "branch_code") String branchCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(branchCode, "branchCode");
        this.id = id;
        this.name = name;
        this.branchCode = branchCode;
    }

    /**
     * Builds a new instance from the three arguments alone and takes nothing from this one, so
     * every field must be passed again.
     */
    public final MobileBankBranchCandidateResponse copy(int id, String name, @Json(name = "branch_code") String branchCode) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(branchCode, "branchCode");
        return new MobileBankBranchCandidateResponse(id, name, branchCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileBankBranchCandidateResponse)) return false;
        MobileBankBranchCandidateResponse mobileBankBranchCandidateResponse = (MobileBankBranchCandidateResponse) other;
        if (this.id != mobileBankBranchCandidateResponse.id) return false;
        if (!Intrinsics.areEqual(this.name, mobileBankBranchCandidateResponse.name)) return false;
        return Intrinsics.areEqual(this.branchCode, mobileBankBranchCandidateResponse.branchCode);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with id * 31, folds in name through HashUtils.combine with 31, then adds
        // the branch code's hash, so id is the innermost term.
        return this.branchCode.hashCode() + HashUtils.combine(this.name, this.id * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("MobileBankBranchCandidateResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", branchCode=");
        return StringAppender.appendToString(builder, this.branchCode, ')');
    }
}
