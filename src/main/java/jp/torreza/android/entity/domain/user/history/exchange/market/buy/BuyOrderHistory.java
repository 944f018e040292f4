/*
 * Holds one buy order's six values in final fields set by the constructor, with equals, hashCode
 * and toString over all of them. It uses java.util.Objects instead of a hand-written fold, so its
 * hash values differ from those of the other history records.
 */
package jp.torreza.android.entity.domain.user.history.exchange.market.buy;

import java.util.Date;
import java.util.Objects;

import app.decimal.Decimal;

/**
 * Immutable record of one buy order, the counterpart of SellOrderHistory; equality and hashing
 * cover all six fields. status is null when the server's status matched no constant.
 */
public final class BuyOrderHistory {

    public final Date createdAt;

    public final String tradingCurrency;

    public final String originalCurrency;

    public final Decimal price;

    public final Decimal amount;

    public final BuyOrderHistoryStatus status;

    public BuyOrderHistory(Date createdAt, String tradingCurrency, String originalCurrency, Decimal price, Decimal amount, BuyOrderHistoryStatus status) {
        this.createdAt = createdAt;
        this.tradingCurrency = tradingCurrency;
        this.originalCurrency = originalCurrency;
        this.price = price;
        this.amount = amount;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyOrderHistory)) {
            return false;
        }
        BuyOrderHistory other = (BuyOrderHistory) obj;
        // Objects.equals treats two nulls as equal. status, an enum, is compared by identity, and
        // && stops at the first mismatch.
        return Objects.equals(createdAt, other.createdAt)
                && Objects.equals(tradingCurrency, other.tradingCurrency)
                && Objects.equals(originalCurrency, other.originalCurrency)
                && Objects.equals(price, other.price)
                && Objects.equals(amount, other.amount)
                && status == other.status;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1 and folds with 31, so a record with all six fields null
        // hashes to 31^6 = 887503681, not 0.
        return Objects.hash(createdAt, tradingCurrency, originalCurrency, price, amount, status);
    }

    @Override
    public String toString() {
        // The enum status prints its name, for example COMPLETED, not its rawValue.
        return "BuyOrderHistory(createdAt=" + createdAt + ", tradingCurrency=" + tradingCurrency
                + ", originalCurrency=" + originalCurrency + ", price=" + price + ", amount=" + amount
                + ", status=" + status + ')';
    }
}
