/*
 * Packs many small stream functions and predicates into one class, with each shared instance
 * choosing its behaviour by an integer kind. apply handles kinds 1, 2, 3, 6, 7 and 9, and every
 * other kind wraps a List as (list, true). test handles kinds 0, 4 and 5, and every other kind
 * reads the second element of a Pair as a Bank and checks it is non-null. Any kind used with input
 * of the wrong type throws ClassCastException.
 */
package app.transactionhistory;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.wallet.Wallet;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WalletStreamMappers implements Function, Predicate {
    public static final WalletStreamMappers FALSE_WALLET = new WalletStreamMappers(0);
    public static final WalletStreamMappers PAIR_CURRENCY = new WalletStreamMappers(1);
    public static final WalletStreamMappers RATES_UNIT_TOGGLE = new WalletStreamMappers(2);
    public static final WalletStreamMappers BANK_FROM_VALUE = new WalletStreamMappers(3);
    public static final WalletStreamMappers IS_FIRST_ITEM_VISIBLE = new WalletStreamMappers(4);
    public static final WalletStreamMappers IS_HISTORIES_EMPTY = new WalletStreamMappers(5);
    public static final WalletStreamMappers BANK_PAIR_CREATOR = new WalletStreamMappers(6);
    public static final WalletStreamMappers BANK_FROM_PAIR = new WalletStreamMappers(7);
    public static final WalletStreamMappers NOOP_BANK = new WalletStreamMappers(8);
    public static final WalletStreamMappers BANK_CANDIDATE_PRESENT = new WalletStreamMappers(9);
    public static final WalletStreamMappers LIST_TO_PAIR = new WalletStreamMappers(10);

    /**
     * Read each constant's behaviour from its kind number in the switches below, not from its
     * name.
     */
    public final int kind;

    public WalletStreamMappers(int i) {
        this.kind = i;
    }

    @Override // Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Wallet it = (Wallet) obj;
                // Kind 1 ignores the wallet and always yields false.
                return false;
            case 2:
                Pair depositDestination = (Pair) obj;
                // Kind 2 yields the first element of a Pair, cast to Currency.
                return (Currency) depositDestination.getFirst();
            case 3:
                CurrencyRatesUnit it2 = (CurrencyRatesUnit) obj;
                CurrencyRatesUnit currencyRatesUnit = CurrencyRatesUnit.JPY;
                // Kind 3 toggles between two rates units: JPY maps to BTC, and BTC or any other
                // unit maps to JPY.
                return it2 == currencyRatesUnit ? CurrencyRatesUnit.BTC : currencyRatesUnit;
            case 6:
                Bank it3 = (Bank) obj;
                // Kind 6 discards the bank and emits Unit, turning each event into a bare trigger.
                return Unit.INSTANCE;
            case 7:
                Pair pair = (Pair) obj;
                return (Bank) pair.getFirst();
            case 9:
                BankCandidate it4 = (BankCandidate) obj;
                // Kind 9 maps presence to a Boolean: null gives false, and any candidate gives
                // true.
                return it4 != null;
            default:
                List it5 = (List) obj;
                Boolean bool = Boolean.TRUE;
                // Kinds 0, 4, 5, 8 and 10 land here and tag a List as (list, true), the same pair
                // shape HistoryLoadedTrueHandler pushes.
                return new Pair<>(it5, bool);
        }
    }

    @Override // Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Kind 0 passes a list only if it has an element and its last element is non-null.
                // For example, [a, null] fails, [null, a] passes and [] fails.
                return !list.isEmpty() && kotlin.collections.CollectionsKt.lastOrNull(list) != null;
            case 4:
                Boolean isFirstItemVisible = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isFirstItemVisible, "isFirstItemVisible");
                // Kinds 4 and 5 pass exactly the true values of a Boolean stream and throw on
                // null.
                return isFirstItemVisible.booleanValue();
            case 5:
                Boolean isHistoriesEmpty = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isHistoriesEmpty, "isHistoriesEmpty");
                return isHistoriesEmpty.booleanValue();
            default:
                Pair pair = (Pair) obj;
                // Kinds 1 to 3 and 6 to 10 land here and pass a Pair whose second element, cast to
                // Bank, is non-null.
                return (Bank) pair.getSecond() != null;
        }
    }
}
