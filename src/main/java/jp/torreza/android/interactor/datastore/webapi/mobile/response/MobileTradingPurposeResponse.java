/*
 * Immutable record of an id, a name and a type, the type being read from the JSON key
 * "trading_purpose_type" via the @Json annotation. Both strings are rejected when null at
 * construction and in copy. equals, hashCode and toString cover all three fields. copy always
 * builds a fresh instance from the three values supplied, rather than reusing this one's fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTradingPurposeResponse {
    public final int id;

    public final String name;

    /**
     * Carries the value of the JSON key "trading_purpose_type"; the adapter reads and writes it
     * under that key.
     */
    public final String type;

    public MobileTradingPurposeResponse(int id, String name, @Json(name = "trading_purpose_type") String type) {
        // A null name or type is rejected here with an exception, so every instance holds two
        // non-null strings.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * Each argument must be given explicitly. A null name or type fails before the constructor
     * runs.
     */
    public final MobileTradingPurposeResponse copy(int id, String name, @Json(name = "trading_purpose_type") String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        return new MobileTradingPurposeResponse(id, name, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTradingPurposeResponse)) {
            return false;
        }
        MobileTradingPurposeResponse mobileTradingPurposeResponse = (MobileTradingPurposeResponse) obj;
        // All three fields must match: the id by value, and the strings through equals.
        return this.id == mobileTradingPurposeResponse.id && Intrinsics.areEqual(this.name, mobileTradingPurposeResponse.name) && Intrinsics.areEqual(this.type, mobileTradingPurposeResponse.type);
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right with factor 31. For example, id 1, name hash 2 and type
        // hash 3 give ((1*31 + 2) * 31) + 3 = 1026.
        return (((this.id * 31) + this.name.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTradingPurposeResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
