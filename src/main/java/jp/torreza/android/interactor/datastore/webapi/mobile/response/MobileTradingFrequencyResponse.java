/*
 * Immutable pair of an integer id and a name, read from and written to JSON by
 * MobileTradingFrequencyResponseJsonAdapter, with value equality over both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTradingFrequencyResponse {
    public final int id;

    public final String name;

    public MobileTradingFrequencyResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTradingFrequencyResponse)) {
            return false;
        }
        MobileTradingFrequencyResponse mobileTradingFrequencyResponse = (MobileTradingFrequencyResponse) obj;
        // Intrinsics.areEqual compares the names with equals and treats two nulls as equal.
        return this.id == mobileTradingFrequencyResponse.id && Intrinsics.areEqual(this.name, mobileTradingFrequencyResponse.name);
    }

    @Override
    public int hashCode() {
        // Combines the fields as id * 31 + name hash. For example, id 3 with a name hashing to 10
        // gives 93 + 10 = 103. Instances built by the adapter always carry a non-null name.
        return (this.id * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTradingFrequencyResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
