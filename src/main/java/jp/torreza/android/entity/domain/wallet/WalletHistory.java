/*
 * Wraps a list of dated asset values. Equality and hashing delegate to the list, so two instances
 * are equal when their lists hold equal elements in the same order.
 */
package jp.torreza.android.entity.domain.wallet;


import app.decimal.StringAppender;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletHistory {
    public final List<WalletHistoryAssets> histories;

    public WalletHistory(List<WalletHistoryAssets> histories) {
        this.histories = histories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHistory)) {
            return false;
        }
        WalletHistory walletHistory = (WalletHistory) other;
        if (!Intrinsics.areEqual(this.histories, walletHistory.histories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null list: the constructor leaves it unchecked and a null list throws here,
        // while equals copes with null through areEqual.
        return this.histories.hashCode();
    }

    @Override
    public String toString() {
        return StringAppender.appendList(new StringBuilder("WalletHistory(histories="), this.histories, ')');
    }
}
