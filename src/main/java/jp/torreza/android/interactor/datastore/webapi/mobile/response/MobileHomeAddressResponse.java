/*
 * Wraps a single address string read from a JSON "address" key, with an adapter generated through
 * Moshi's annotation. Identity, hashing and toString depend on that string only.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileHomeAddressResponse {

    public final String address;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileHomeAddressResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, ((MobileHomeAddressResponse) obj).address)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The address is dereferenced directly, so this throws for a null address. The generated
        // adapter never builds an instance with one.
        return this.address.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("MobileHomeAddressResponse(address=");
        return app.decimal.StringAppender.appendToString(builder, this.address, ')');
    }

    public MobileHomeAddressResponse(String address) {
        this.address = address;
    }
}
