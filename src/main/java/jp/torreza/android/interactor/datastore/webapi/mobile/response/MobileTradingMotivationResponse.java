/*
 * Immutable pair of an integer id and a name, produced and serialized by
 * MobileTradingMotivationResponseJsonAdapter, with equality and hashing over both fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileTradingMotivationResponse {
    public final int id;

    public final String name;

    public MobileTradingMotivationResponse(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileTradingMotivationResponse)) {
            return false;
        }
        MobileTradingMotivationResponse mobileTradingMotivationResponse = (MobileTradingMotivationResponse) obj;
        // Ids compare by value. Names compare through Intrinsics.areEqual, which uses equals and
        // treats two nulls as equal.
        return this.id == mobileTradingMotivationResponse.id && Intrinsics.areEqual(this.name, mobileTradingMotivationResponse.name);
    }

    @Override
    public int hashCode() {
        // Hash is id * 31 + name hash. For example, id 1 with a name hashing to 5 gives 31 + 5 =
        // 36. The adapter never builds an instance with a null name.
        return (this.id * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileTradingMotivationResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
