/*
 * Holds a wallet snapshot: net assets, an optional yen amount, per-currency holdings, asset
 * history points, a trade type and an injected date predicate. All fields are final, and the
 * constructor rejects null for every argument except the yen amount. equals and hashCode both take
 * in every field, the predicate included. So two wallets built with different predicate objects
 * are unequal even when their data matches.
 */
package jp.torreza.android.entity.domain.wallet;


import navigation.HashUtils;

import app.decimal.Decimal;

import java.util.Date;
import java.util.List;

import jp.torreza.android.entity.domain.user.restriction.TradeType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Wallet {
    public final List<WalletCurrency> currencies;
    public final Decimal jpy;
    public final List<WalletHistoryAssets> histories;
    /**
     * Decides whether a date is today. Equality on it goes through the function object's equals,
     * which for IsTodayCheck is identity, so wallets that share IsTodayCheck.INSTANCE can still
     * compare equal.
     */
    public final Function1<Date, Boolean> isToday;
    public final Decimal netAssets;
    public final TradeType tradeType;

    public Wallet(Decimal netAssets, Decimal decimal, List<WalletCurrency> currencies, List<WalletHistoryAssets> histories, TradeType tradeType, Function1<? super Date, Boolean> isToday) {
        Intrinsics.checkNotNullParameter(netAssets, "netAssets");
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        Intrinsics.checkNotNullParameter(histories, "histories");
        Intrinsics.checkNotNullParameter(tradeType, "tradeType");
        Intrinsics.checkNotNullParameter(isToday, "isToday");
        this.netAssets = netAssets;
        this.jpy = decimal;
        this.currencies = currencies;
        this.histories = histories;
        this.tradeType = tradeType;
        // The wildcard type is narrowed by an unchecked cast, and because generics are erased no
        // runtime check happens here.
        this.isToday = (Function1<Date, Boolean>) isToday;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wallet)) {
            return false;
        }
        Wallet wallet = (Wallet) other;
        if (!Intrinsics.areEqual(this.netAssets, wallet.netAssets)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jpy, wallet.jpy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencies, wallet.currencies)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.histories, wallet.histories)) {
            return false;
        }
        if (this.tradeType != wallet.tradeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isToday, wallet.isToday)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from netAssets times 31, adds jpy's hash (or 0 when jpy is null) and multiplies
        // by 31. It then folds in currencies and then histories through combineListHash, adds
        // tradeType's hash, multiplies by 31 and finally adds the predicate's hash, following the
        // field order of equals.
        int hashCode = this.netAssets.hashCode() * 31;
        Decimal decimal = this.jpy;
        return this.isToday.hashCode() + ((this.tradeType.hashCode() + HashUtils.combineListHash(this.histories, HashUtils.combineListHash(this.currencies, (hashCode + (decimal == null ? 0 : decimal.hashCode())) * 31, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("Wallet(netAssets=").append(this.netAssets).append(", jpy=").append(this.jpy)
                .append(", currencies=").append(this.currencies).append(", histories=").append(this.histories)
                .append(", tradeType=").append(this.tradeType).append(", isToday=").append(this.isToday)
                .append(')').toString();
    }
}
