/*
 * Immutable pair of a WalletVolatility and a net-assets-ratio setting, letting one stream emission
 * carry both. Equality, hash and toString all use both fields.
 */
package app.wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.entity.domain.wallet.WalletVolatility;
import kotlin.jvm.internal.Intrinsics;

public final class WalletVolatilityAndNetAssetRatio {
    public final @NotNull WalletVolatility volatility;
    public final @NotNull WalletConfig$NetAssetsRatio netAssetsRatio;

    /**
     * The first argument is stored as volatility and the second as netAssetsRatio, despite the
     * differing parameter names.
     */
    public WalletVolatilityAndNetAssetRatio(@NotNull WalletVolatility walletVolatility, @NotNull WalletConfig$NetAssetsRatio netAssetRatio) {
        this.volatility = walletVolatility;
        this.netAssetsRatio = netAssetRatio;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletVolatilityAndNetAssetRatio)) {
            return false;
        }
        WalletVolatilityAndNetAssetRatio that = (WalletVolatilityAndNetAssetRatio) other;
        if (!Intrinsics.areEqual(this.volatility, that.volatility)) {
            return false;
        }
        // The ratio is compared by reference with ==, while volatility above uses a null-safe
        // equals.
        return this.netAssetsRatio == that.netAssetsRatio;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the volatility hash plus the ratio hash; hashes of 3 and 4 give 97.
        return (31 * this.volatility.hashCode()) + this.netAssetsRatio.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "WalletVolatilityAndNetAssetRatio(volatility=" + this.volatility + ", netAssetsRatio=" + this.netAssetsRatio + ')';
    }
}
