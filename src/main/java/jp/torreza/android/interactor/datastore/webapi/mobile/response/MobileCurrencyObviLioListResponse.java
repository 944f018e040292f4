/*
 * Holds a JSON object whose single "addresses" member maps string keys to lists of
 * MobileCurrencyObviLioResponse entries. MobileCurrencyObviLioListResponseJsonAdapter builds it
 * when reading and takes the map back out when writing. Equality, hashing and the text form all
 * come from that one map.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileCurrencyObviLioListResponse {
    public final Map<String, List<MobileCurrencyObviLioResponse>> addresses;

    public MobileCurrencyObviLioListResponse(Map<String, ? extends List<MobileCurrencyObviLioResponse>> map) {
        // The double cast only changes the static type from the wildcard list type to the field's
        // type. The same map object is stored, so later changes made through the caller's
        // reference show up here.
        this.addresses = (Map<String, List<MobileCurrencyObviLioResponse>>) (Map) map;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCurrencyObviLioListResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, ((MobileCurrencyObviLioListResponse) obj).addresses)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.addresses.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileCurrencyObviLioListResponse(addresses=");
        builder.append(this.addresses);
        builder.append(')');
        return builder.toString();
    }
}
