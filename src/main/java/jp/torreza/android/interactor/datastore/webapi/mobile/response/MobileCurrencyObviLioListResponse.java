package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import android.support.v4.media.a_2;

import java.util.List;
import java.util.Map;

import com.squareup.moshi.JsonClass;

import yk.h_2;

@JsonClass(generateAdapter = true)
public final class MobileCurrencyObviLioListResponse {
    public final Map<String, List<MobileCurrencyObviLioResponse>> addresses;

    public MobileCurrencyObviLioListResponse(Map<String, ? extends List<MobileCurrencyObviLioResponse>> map) {
        // The cast only changes the declared value type. The same map object is kept, so later
        // changes to the passed map show through this field.
        this.addresses = (Map<String, List<MobileCurrencyObviLioResponse>>) (Map) map;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileCurrencyObviLioListResponse)) {
            return false;
        }
        if (!h_2.a(this.addresses, ((MobileCurrencyObviLioListResponse) obj).addresses)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.addresses.hashCode();
    }

    public String toString() {
        StringBuilder builder = a_2.a("MobileCurrencyObviLioListResponse(addresses=");
        builder.append(this.addresses);
        builder.append(')');
        return builder.toString();
    }
}
