/*
 * Immutable pair of an int id and a name string, with equality, hashing and a readable form over
 * both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * MobileCountryResponse.
 */
@JsonClass(generateAdapter = true)
public final class MobileCountryResponse {
    /**
     * id.
     */
    public final int id;
    /**
     * name.
     */
    public final String name;

    /**
     * Build MobileCountryResponse.
     */
    public MobileCountryResponse(int id, String name) {
        // The name is not null-checked here. hashCode calls name.hashCode, so instances are
        // expected to carry a non-null name, as the generated adapter ensures.
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCountryResponse)) {
            return false;
        }
        MobileCountryResponse mobileCountryResponse = (MobileCountryResponse)obj;
        // The int id compares with != first. The name goes through Intrinsics.areEqual, which
        // counts two nulls as equal.
        if (id != mobileCountryResponse.id)
            return false;
        if (!Intrinsics.areEqual(name, mobileCountryResponse.name))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, id 81 with name "A" (hash 65) gives 81*31+65 = 2576.
        int result = id;
        result = result * 31 + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // For id 81 and name A this yields MobileCountryResponse(id=81, name=A).
        StringBuilder sb = new StringBuilder();
        sb.append("MobileCountryResponse(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(')');
        return sb.toString();
    }
}
