/*
 * Pairs a type string with a MobileSelroLinDetailResponse, with value equality and a string form
 * covering both. The constructor does no null checks. hashCode dereferences both fields, so it
 * needs both non-null; the JSON adapter ensures this before constructing.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileSelroLinResponse {

    public final String type;

    public final MobileSelroLinDetailResponse detail;

    public MobileSelroLinResponse(String type, MobileSelroLinDetailResponse detail) {
        this.type = type;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSelroLinResponse)) {
            return false;
        }
        MobileSelroLinResponse response = (MobileSelroLinResponse) obj;
        if (!Intrinsics.areEqual(this.type, response.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, response.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes type.hashCode() * 31 + detail.hashCode(). For example, a type hash of 2 and a
        // detail hash of 5 give 67.
        return this.detail.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileSelroLinResponse(type=");
        builder.append(this.type);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(')');
        return builder.toString();
    }
}
