/*
 * Pairs a list of limited currency strings with the transfer accounts, and looks up an account and
 * its BTC balance by account type. findAccount scans the accounts in order, and getBtcBalance
 * builds on it. getBtcBalance turns a missing account, balance list or BTC entry into zero.
 */
package jp.torreza.android.entity.domain.transfer;

import app.decimal.Decimal;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.user.account.AccountType;

import amount.AmountFactory;

import kotlin.jvm.internal.Intrinsics;

public final class TransferList {

    public final List<String> limitedCurrencies;

    public final List<TransferAccount> accounts;

    public TransferList(List<String> limitedCurrencies, List<TransferAccount> accounts) {
        Intrinsics.checkNotNullParameter(limitedCurrencies, "limitedCurrencies");

        this.limitedCurrencies = limitedCurrencies;
        this.accounts = accounts;
    }

    /**
     * Returns the first account whose type is == the argument, or null when none match; a later
     * account with the same type is never reached.
     */
    public final TransferAccount findAccount(AccountType type) {
        TransferAccount obj = null;
        for (TransferAccount element : this.accounts) {
            if (element.type == type) {
                obj = element;
                break;
            }
        }
        return obj;
    }

    /**
     * E.g. an account with balances JPY 100 and BTC 0.3 yields 0.3; no account of that type, no
     * balances list, no BTC entry or a null BTC value falls back to decimalOf(0).
     */
    public final Decimal getBtcBalance(AccountType type) {
        Decimal decimal = null;
        TransferAccount account = findAccount(type);
        if (account != null) {
            List<Balance> balances = account.balances;
            if (balances != null) {
                Object obj = null;
                // A balance matches when its code equals BTC's unit code; the first match wins.
                for (Object element : ((Iterable) balances)) {
                    String code = ((Balance) element).getCode();
                    if (Intrinsics.areEqual(code, CurrencyRatesUnit.BTC.getUnitCode())) {
                        obj = element;
                        break;
                    }
                }
                Balance btcBalance = (Balance) obj;
                if (btcBalance != null) {
                    decimal = btcBalance.getValue();
                }
            }
        }
        Decimal result = decimal;
        if (result == null) {
            result = AmountFactory.decimalOf(0);

        }
        return result;

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferList)) {
            return false;
        }

        TransferList castOther = (TransferList) other;
        return Intrinsics.areEqual(this.limitedCurrencies, castOther.limitedCurrencies) && Intrinsics.areEqual(this.accounts, castOther.accounts);
    }

    @Override
    public int hashCode() {
        // Combines limitedCurrencies then accounts with factor 31.
        return (this.limitedCurrencies.hashCode() * 31) + this.accounts.hashCode();
    }

    @Override
    public String toString() {
        return "TransferList(limitedCurrencies=" + this.limitedCurrencies + ", accounts=" + this.accounts + ')';
    }

}
