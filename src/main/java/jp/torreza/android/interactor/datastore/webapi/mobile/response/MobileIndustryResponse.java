/*
 * Immutable pair of an industry's integer id and its name, read by Moshi from the id and name
 * keys. equals compares both fields, and hashCode and toString are built from the same two fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileIndustryResponse {
    public final int id;
    public final String name;

    public MobileIndustryResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileIndustryResponse)) {
            return false;
        }
        MobileIndustryResponse obj = (MobileIndustryResponse) other;
        if (!(this.id == obj.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, obj.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as id*31 plus the hash of name. For example, id 2 contributes 62, and name's
        // hash is added to that.
        return (id * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return app.decimal.StringAppender.appendToString(new StringBuilder("MobileIndustryResponse(id=").append(id).append(", name="), this.name, ')');
    }
}
