/*
 * Two chart kinds, each with a fixed integer code that Companion.fromCode maps back to a constant.
 */
package jp.torreza.android.entity.domain.wallet;

public enum WalletConfig$ChartType {
    ASSET(0),
    ASSET_HISTORY(1);

    public static final Companion Companion = new Companion();
    public final int code;

    private WalletConfig$ChartType(int code) {
        this.code = code;
    }

    public static final class Companion {
        /**
         * Scans the constants in declaration order. An unmatched code such as 7 returns ASSET
         * rather than null, so callers always get a constant.
         */
        public final WalletConfig$ChartType fromCode(int code) {
            WalletConfig$ChartType[] values = WalletConfig$ChartType.values();
            for (WalletConfig$ChartType type : values) {
                if (type.code == code) {
                    return type;
                }
            }
            return WalletConfig$ChartType.ASSET;
        }
    }
}
