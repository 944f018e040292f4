/*
 * Pairs a required asset value with an optional timestamp to form one point of wallet history;
 * equals and hashCode cover both fields.
 */
package jp.torreza.android.entity.domain.wallet;


import app.decimal.Decimal;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class WalletHistoryAssets {
    /**
     * Nullable. A null timestamp adds 0 to hashCode and is equal to another null timestamp.
     */
    public final Date timestamp;
    public final Decimal value;

    public WalletHistoryAssets(Decimal value, Date timestamp) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHistoryAssets)) {
            return false;
        }
        WalletHistoryAssets walletHistoryAssets = (WalletHistoryAssets) other;
        if (!Intrinsics.areEqual(this.value, walletHistoryAssets.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, walletHistoryAssets.timestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: a value hash of 10 and a null timestamp give 310. Date's hash derives from its
        // millisecond time, so equal instants hash alike.
        return (this.timestamp == null ? 0 : this.timestamp.hashCode()) + (this.value.hashCode() * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("WalletHistoryAssets(value=").append(this.value).append(", timestamp=").append(this.timestamp)
                .append(')').toString();
    }
}
