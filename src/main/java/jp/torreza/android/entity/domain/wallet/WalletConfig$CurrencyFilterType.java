/*
 * Two currency filter kinds with integer codes 0 and 1; the Companion has no lookup method, so
 * mapping a code back means scanning values().
 */
package jp.torreza.android.entity.domain.wallet;

public enum WalletConfig$CurrencyFilterType {
    NOT_EMPTY(0),
    NONE(1);
    
    public static final Companion Companion = new Companion();
    public final int code;

    private WalletConfig$CurrencyFilterType(int code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
