/*
 * Carries a map of string keys to string address values, together with a status string read from
 * "bitcoin_address_generated_status". Both fields are required and set once. Equality, hashing and
 * toString use both fields, so two responses match only when the whole map and the status agree.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import java.util.Map;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dtoのレスポンス用、フィールドの退避場所
 */
@JsonClass(generateAdapter = true)
public final class MobileAddressResponse {
    /**
     * Stored as given to the constructor; keys and values are kept exactly as parsed.
     */
    public final Map<String, String> addresses;
    public final String bitCoinAddressGeneratedStatus;

    public MobileAddressResponse(Map<String, String> addresses, @Json(name = "bitcoin_address_generated_status") String bitCoinAddressGeneratedStatus) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(bitCoinAddressGeneratedStatus, "bitCoinAddressGeneratedStatus");
        this.addresses = addresses;
        this.bitCoinAddressGeneratedStatus = bitCoinAddressGeneratedStatus;
    }

    /**
     * Builds a fresh instance from the arguments with the same null checks; the current object is
     * not changed.
     */
    public final MobileAddressResponse copy(Map<String, String> addresses, @Json(name = "bitcoin_address_generated_status") String bitCoinAddressGeneratedStatus) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        Intrinsics.checkNotNullParameter(bitCoinAddressGeneratedStatus, "bitCoinAddressGeneratedStatus");
        return new MobileAddressResponse(addresses, bitCoinAddressGeneratedStatus);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAddressResponse)) {
            return false;
        }
        MobileAddressResponse response = (MobileAddressResponse) o;
        return Intrinsics.areEqual(this.addresses, response.addresses) && Intrinsics.areEqual(this.bitCoinAddressGeneratedStatus, response.bitCoinAddressGeneratedStatus);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as addresses.hashCode() * 31 + status hash, over the fields equals compares. A
        // map's hash depends only on its entries, not on their insertion order.
        return this.bitCoinAddressGeneratedStatus.hashCode() + (this.addresses.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileAddressResponse(addresses=");
        builder.append(this.addresses);
        builder.append(", bitCoinAddressGeneratedStatus=");
        return app.decimal.StringAppender.appendToString(builder, this.bitCoinAddressGeneratedStatus, ')');
    }
}
