/*
 * Immutable pair of a wallet chart type and a flag for whether that chart has no data. It has
 * value equality, a readable toString and a hash that agrees with equals.
 */
package app.wallet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import jp.torreza.android.entity.domain.wallet.WalletConfig$ChartType;

public final class ChartTypeAndIsEmpty {
    public final @NotNull WalletConfig$ChartType chartType;
    public final boolean isEmpty;

    public ChartTypeAndIsEmpty(@NotNull WalletConfig$ChartType chartType, boolean isEmpty) {
        this.chartType = chartType;
        this.isEmpty = isEmpty;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartTypeAndIsEmpty)) {
            return false;
        }
        ChartTypeAndIsEmpty that = (ChartTypeAndIsEmpty) other;
        // chartType is compared by reference with !=, not with equals.
        if (this.chartType != that.chartType) {
            return false;
        }
        return this.isEmpty == that.isEmpty;
    }

    @NotNull
    @Override
    public String toString() {
        return "ChartTypeAndIsEmpty(chartType=" + this.chartType + ", isEmpty=" + this.isEmpty + ')';
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the chartType hash, plus 1 when empty and 0 otherwise; a chartType
        // hash of 7 gives 218 when empty and 217 when not.
        return (31 * this.chartType.hashCode()) + (this.isEmpty ? 1 : 0);
    }
}
