/*
 * Three-state enum saying whether a receive address exists (new, old only, or none), each constant
 * carrying its lowercase rawValue string.
 */
package jp.torreza.android.entity.domain.exchange.sendreceive.receive;

public enum BitcoinAddressGeneratedStatus {
    HAS_NEW_ADDRESS("has_new_address"),
    HAS_OLD_ADDRESS_ONLY("has_old_address_only"),
    HAS_NO_ADDRESS("has_no_address");
    
    public static final Companion Companion = new Companion();
    public final String rawValue;

    BitcoinAddressGeneratedStatus(String str) {
        rawValue = str;
    }

    public static final class Companion {
    }
}
