/*
 * Holds a deposit's amount, fee and payment amount as integers and renders the fee and payment
 * amount as yen text. Each text getter turns the integer into its decimal string, passes it
 * through formatDecimal and then attaches the JPY unit with formatWithUnit, while amount itself
 * has no text form here.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;


import app.ui.util.TextFormatKt;

import android.support.v4.media.StringBuilders;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

public final class DepositAmount {
    /**
     * All three are plain ints with no check tying paymentAmount to amount and fee; callers supply
     * them already computed.
     */
    public final int amount;
    public final int fee;
    public final int paymentAmount;

    public DepositAmount(int amount, int fee, int paymentAmount) {
        this.amount = amount;
        this.fee = fee;
        this.paymentAmount = paymentAmount;
    }

    public final String getFeeText() {
        return TextFormatKt.formatWithUnit(TextFormatKt.formatDecimal(String.valueOf(this.fee), false, 1), CurrencyRatesUnit.JPY);
    }

    public final String getPaymentAmountText() {
        return TextFormatKt.formatWithUnit(TextFormatKt.formatDecimal(String.valueOf(this.paymentAmount), false, 1), CurrencyRatesUnit.JPY);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositAmount)) {
            return false;
        }
        DepositAmount depositAmount = (DepositAmount) obj;
        if (this.amount != depositAmount.amount) {
            return false;
        }
        if (this.fee != depositAmount.fee) {
            return false;
        }
        if (this.paymentAmount != depositAmount.paymentAmount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-based fold in field order: amount 1000, fee 0, paymentAmount 1000 gives
        // (1000*31+0)*31+1000 = 962000; large amounts overflow int and wrap, which only alters the
        // hash value.
        return (((this.amount * 31) + this.fee) * 31) + this.paymentAmount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DepositAmount(amount=");
        sb.append(this.amount);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append(", paymentAmount=");
        return StringBuilders.appendAndBuild(sb, this.paymentAmount, ')');
    }
}
