/*
 * Immutable holder for a string-to-string fee map read from the JSON key "fee". Equality, hashing
 * and text form depend only on that map, and the property name itself matches the key, so no @Json
 * annotation is needed.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import java.util.Map;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
// 送金料取得Response
// Send fee response
public final class MobileSendFeeResponse {
    public final Map<String, String> fee;

    /**
     * Keeps the given map reference; MobileSendFeeResponseJsonAdapter only calls this with a
     * non-null map.
     */
    public MobileSendFeeResponse(Map<String, String> map) {
        this.fee = map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileSendFeeResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.fee, ((MobileSendFeeResponse) obj).fee);
    }

    @Override
    public int hashCode() {
        return this.fee.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileSendFeeResponse(fee=");
        sb.append(this.fee);
        sb.append(')');
        return sb.toString();
    }
}
