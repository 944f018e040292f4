/*
 * Stateless Function and Predicate constants for the withdraw screen, one per kind. On the mapping
 * side, they pick the bank from a Pair(bank, fee), format a Decimal amount as JPY text, or read
 * whether two-factor auth is set on a UserStatus. On the predicate side, they check text for
 * content or negate a flag.
 */
package app.rensario;

import app.decimal.Decimal;

import app.ui.util.TextFormatKt;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.user.UserStatus;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

/**
 * apply: kind 0 takes the bank and kind 1 formats JPY. test: kind 3 tests for non-empty text, and
 * every other kind negates a Boolean.
 */
public final class WithdrawMappers implements Function, Predicate {
    public static final WithdrawMappers BANK_MAPPER = new WithdrawMappers(0);
    public static final WithdrawMappers AMOUNT_FORMATTER = new WithdrawMappers(1);
    public static final WithdrawMappers USER_STATUS_MAPPER = new WithdrawMappers(2);
    public static final WithdrawMappers NON_EMPTY_CHECK = new WithdrawMappers(3);
    public static final WithdrawMappers NEGATION = new WithdrawMappers(4);

    public final int kind;

    public WithdrawMappers(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    // The pair comes from BankPairFunction, which puts the bank first.
                    Pair bankPair = (Pair) obj;
                    Bank bank = (Bank) bankPair.getFirst();
                    return bank;
                }
            case 1:
                {
                    Decimal input = (Decimal) obj;
                    // The amount is rounded to a string first, and only then does formatWithUnit
                    // add the JPY unit.
                    String rounded = Decimal.round(input, false, 1);
                    String formatted = TextFormatKt.formatWithUnit(rounded, CurrencyRatesUnit.JPY);
                    return formatted;
                }
            default:
                {
                    // Kinds 2, 3 and 4 all reach this branch of apply. The input must be a
                    // UserStatus.
                    UserStatus status = (UserStatus) obj;
                    boolean set = status.isTwoFactorAuthSet;
                    return set;
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        boolean res;
        switch (kind) {
            case 3:
                {
                    // For example, an empty string fails and "0" passes. A null string throws
                    // NullPointerException.
                    String string = (String) obj;
                    res = string.length() > 0;
                    break;
                }
            default:
                {
                    // For example, false passes and true is filtered out. The input must be a
                    // non-null Boolean.
                    res = !(Boolean) obj;
                    break;
                }
        }
        final boolean result = res;
        return result;
    }
}
