/*
 * Immutable pair of a WalletTermVolatility and a net-assets-ratio setting, so a single stream
 * emission carries both. Equality, hash and toString all use both fields.
 */
package app.wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.entity.domain.wallet.WalletTermVolatility;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTermVolatilityAndNetAssetRatio {
    public final @NotNull WalletTermVolatility termVolatility;
    public final @NotNull WalletConfig$NetAssetsRatio netAssetsRatio;

    /**
     * The parameter names differ from the field names: the first argument becomes termVolatility
     * and the second becomes netAssetsRatio.
     */
    public WalletTermVolatilityAndNetAssetRatio(@NotNull WalletTermVolatility walletTermVolatility, @NotNull WalletConfig$NetAssetsRatio netAssetRatio) {
        this.termVolatility = walletTermVolatility;
        this.netAssetsRatio = netAssetRatio;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletTermVolatilityAndNetAssetRatio)) {
            return false;
        }
        WalletTermVolatilityAndNetAssetRatio that = (WalletTermVolatilityAndNetAssetRatio) other;
        if (!Intrinsics.areEqual(this.termVolatility, that.termVolatility)) {
            return false;
        }
        // The ratio is compared by reference with ==, while termVolatility above uses a null-safe
        // equals.
        return this.netAssetsRatio == that.netAssetsRatio;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the termVolatility hash plus the ratio hash; hashes of 2 and 10
        // give 72.
        return (31 * this.termVolatility.hashCode()) + this.netAssetsRatio.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "WalletTermVolatilityAndNetAssetRatio(termVolatility=" + this.termVolatility + ", netAssetsRatio=" + this.netAssetsRatio + ')';
    }
}
