/*
 * Represents one currency holding: its code, an amount and an optional conversion rate.
 * getJpyValue multiplies the amount by the rate when a non-zero rate is present. getColor picks a
 * fixed display color from the code's string value. equals compares all three fields, and hashCode
 * folds them in the same order, treating a null rate as 0.
 */
package jp.torreza.android.entity.domain.wallet;

import android.graphics.Color;

import amount.AmountFactory;

import app.decimal.Decimal;

import util.hash.HashCombiner;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;

import kotlin.jvm.internal.Intrinsics;

public final class WalletCurrency {
    public final CurrencyCode code;
    /**
     * May be null; getJpyValue, equals and hashCode each handle the null case.
     */
    public final Decimal rate;
    public final Decimal value;

    public WalletCurrency(CurrencyCode code, Decimal value, Decimal rate) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(value, "value");
        this.code = code;
        this.value = value;
        this.rate = rate;
    }

    public final int getColor() {
        // A switch on a String uses hashCode and equals, so a null from getValue would throw
        // NullPointerException before any case runs. Matching is case-sensitive, so "BTC" falls to
        // the default.
        switch (this.code.getValue()) {
            case "bat":
                return Color.parseColor("#FF4724");
            case "bch":
                return Color.parseColor("#0AC18E");
            case "btc":
                return Color.parseColor("#F2A900");
            case "btg":
                return Color.parseColor("#20C2D3");
            case "enj":
                return Color.parseColor("#7889FF");
            case "etc":
                return Color.parseColor("#669073");
            case "eth":
                return Color.parseColor("#61688F");
            case "fct":
                return Color.parseColor("#D37D41");
            case "jpy":
                return Color.parseColor("#AFB6B4");
            case "lsk":
                return Color.parseColor("#03193E");
            case "ltc":
                return Color.parseColor("#345D9D");
            case "omg":
                return Color.parseColor("#101010");
            case "plt":
                return Color.parseColor("#008CDE");
            case "rep":
                return Color.parseColor("#5F2652");
            case "xem":
                return Color.parseColor("#00C4B3");
            case "xlm":
                return Color.parseColor("#A957FF");
            case "xmr":
                return Color.parseColor("#FE6601");
            case "xrp":
                return Color.parseColor("#23292F");
            case "xym":
                return Color.parseColor("#FFA2FF");
            // zec and iost map to the same color, so a color alone does not identify a currency.
            case "zec":
                return Color.parseColor("#000000");
            case "dash":
                return Color.parseColor("#1C75BC");
            case "iost":
                return Color.parseColor("#000000");
            case "mona":
                return Color.parseColor("#A29374");
            case "qtum":
                return Color.parseColor("#54A4DB");
            // Codes not listed return -1, which as an ARGB int is the same value as opaque white.
            default:
                return -1;
        }
    }

    // A zero or missing rate leaves the value unconverted.
    public final Decimal getJpyValue() {
        // Example: value 0.5 with rate 4,000,000 gives 2,000,000 through multiply. With a null
        // rate, or a rate equal to zero under Decimal's equals, 0.5 comes back unchanged.
        return this.rate == null || Intrinsics.areEqual(this.rate, AmountFactory.fromInt(0)) ? this.value : this.value.multiply(this.rate);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletCurrency)) {
            return false;
        }
        WalletCurrency walletCurrency = (WalletCurrency) other;
        if (!Intrinsics.areEqual(this.code, walletCurrency.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, walletCurrency.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, walletCurrency.rate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // code's hash times 31 is combined with value by combineHash, and then the rate's hash (or
        // 0 when rate is null) is added.
        return (this.rate == null ? 0 : this.rate.hashCode()) + HashCombiner.combineHash(this.value, this.code.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return new StringBuilder("WalletCurrency(code=").append(this.code).append(", value=").append(this.value)
                .append(", rate=").append(this.rate).append(')').toString();
    }
}
