/*
 * Immutable wrapper for a non-null address string that is compared, hashed and printed by that
 * string alone.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自宅住所を表現します。
 *
 * @property address 住所
 *
 */
public final class HomeAddress {
    public final String address;

    public HomeAddress(String address) {
        // Rejecting null here is what lets hashCode dereference the field without a check.
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof HomeAddress)) {
            return false;
        } else {
            HomeAddress homeAddress = (HomeAddress)other;
            // Equal exactly when the address strings are equal, with case and whitespace included.
            return !Intrinsics.areEqual(this.address, homeAddress.address)?false:true;
        }
    }

    @Override
    public int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public String toString() {
        return "HomeAddress(address=" + this.address + ')';
    }
}
