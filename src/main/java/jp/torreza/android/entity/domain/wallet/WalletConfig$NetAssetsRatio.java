/*
 * Three net asset ratio options, PERCENTAGE, JPY and PERCENTAGE_AND_JPY, carrying codes 0 to 2;
 * the Companion defines no members.
 */
package jp.torreza.android.entity.domain.wallet;

public enum WalletConfig$NetAssetsRatio {
    PERCENTAGE(0),
    JPY(1),
    PERCENTAGE_AND_JPY(2);
    
    public static final Companion Companion = new Companion();
    public final int code;

    private WalletConfig$NetAssetsRatio(int code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
