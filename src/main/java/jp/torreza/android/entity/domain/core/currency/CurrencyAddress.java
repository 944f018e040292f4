/*
 * Pairs a map of address strings with the generation status of a Bitcoin address, as a value
 * compared and hashed on both fields. The map must be non-null, while the status may be null.
 */
package jp.torreza.android.entity.domain.core.currency;


import java.util.Map;

import jp.torreza.android.entity.domain.exchange.sendreceive.receive.BitcoinAddressGeneratedStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * The wallet addresses
 *
 * @param addresses
 * The map of addresses
 */
public final class CurrencyAddress {
    public final Map<String, String> addresses;
    public final BitcoinAddressGeneratedStatus bitcoinAddressGeneratedStatus;

    public CurrencyAddress(
            Map<String, String> addresses, BitcoinAddressGeneratedStatus bitcoinAddressGeneratedStatus) {
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        // The map is stored by reference, so later changes made through the caller's map show up
        // here and in equals and hashCode.
        this.addresses = addresses;
        this.bitcoinAddressGeneratedStatus = bitcoinAddressGeneratedStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyAddress)) {
            return false;
        } else {
            CurrencyAddress address = (CurrencyAddress)other;
            if (!Intrinsics.areEqual(this.addresses, address.addresses)) {
                return false;
            } else {
                // The status is compared by reference rather than through equals; two null
                // statuses count as equal.
                return this.bitcoinAddressGeneratedStatus == address.bitcoinAddressGeneratedStatus;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null status adds 0, so two instances with equal maps and null statuses produce the
        // same hash.
        return (this.addresses.hashCode() * 31)
                + (this.bitcoinAddressGeneratedStatus == null ? 0 : this.bitcoinAddressGeneratedStatus.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CurrencyAddress(addresses=");
        builder.append(this.addresses);
        builder.append(", bitcoinAddressGeneratedStatus=");
        builder.append(this.bitcoinAddressGeneratedStatus);
        builder.append(')');
        return builder.toString();
    }
}
