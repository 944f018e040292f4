/*
 * Holds an integer id and a name as one immutable value, with an adapter generated through Moshi's
 * annotation. equals, hashCode and toString are all built from exactly these two fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileFundNatureResponse {

    public final int id;

    public final String name;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileFundNatureResponse)) {
            return false;
        }
        MobileFundNatureResponse mobileFundNatureResponse = (MobileFundNatureResponse) obj;
        if (this.id != mobileFundNatureResponse.id) {
            return false;
        }
        // Intrinsics.areEqual treats two null names as equal. hashCode below, however, calls
        // name.hashCode() directly.
        if (!Intrinsics.areEqual(this.name, mobileFundNatureResponse.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, id 2 and name "a" give 2 * 31 + 97 = 159.
        return this.name.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileFundNatureResponse(id=");
        builder.append(this.id);
        builder.append(", name=");
        return app.decimal.StringAppender.appendToString(builder, this.name, ')');
    }

    public MobileFundNatureResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
