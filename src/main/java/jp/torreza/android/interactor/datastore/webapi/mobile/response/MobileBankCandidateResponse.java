/*
 * Holds one bank candidate as an immutable id and name pair, which Moshi reads from "id" and
 * "name" through the generated adapter. Equality, hashing and text output cover both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import android.support.v4.media.StringBuilders;

import app.decimal.StringAppender;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileBankCandidateResponse {
    public final int id;
    public final String name;

    /**
     * Unlike the branch candidate, this constructor makes no null check; the adapter supplies a
     * non-null name when reading JSON.
     */
    public MobileBankCandidateResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MobileBankCandidateResponse)) return false;
        MobileBankCandidateResponse mobileBankCandidateResponse = (MobileBankCandidateResponse) other;
        if (this.id != mobileBankCandidateResponse.id) return false;
        return Intrinsics.areEqual(this.name, mobileBankCandidateResponse.name);
    }

    @Override
    public int hashCode() {
        // Adds the name's hash to id * 31. For id 2 and name "A", that is 65 + 62 = 127.
        return this.name.hashCode() + (this.id * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("MobileBankCandidateResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        return StringAppender.appendToString(builder, this.name, ')');
    }
}
