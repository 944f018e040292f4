/*
 * Groups nine stateless RxJava operator bodies in one class that is both a Function and a
 * Predicate, and the id picks the branch. The predicates test for non-empty text, a withdraw type,
 * or a bank equal to the shared empty bank. The mappers emit fixed values (the retry trigger,
 * false), build a one-second ticker, test a deposit amount, take a pair's second element, or pass
 * a bank candidate through after a null check.
 */
package app.tab.observable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.ui.tab.MainTabPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TabMapFunction implements Function, Predicate {
    public static final TabMapFunction TO_RETRY_BUTTON_TRIGGER = new TabMapFunction(0);
    public static final TabMapFunction TO_SECOND_INTERVAL = new TabMapFunction(1);
    public static final TabMapFunction IS_NOT_EMPTY_TEXT = new TabMapFunction(2);
    public static final TabMapFunction TO_FALSE = new TabMapFunction(3);
    public static final TabMapFunction HAS_DEPOSIT_AMOUNT = new TabMapFunction(4);
    public static final TabMapFunction IS_WITHDRAW = new TabMapFunction(5);
    public static final TabMapFunction IS_EMPTY_BANK = new TabMapFunction(6);
    public static final TabMapFunction PAIR_SECOND_TRANSFER_LIST = new TabMapFunction(7);
    public static final TabMapFunction NON_NULL_BANK_CANDIDATE = new TabMapFunction(8);
    // Selects which of the shared lambda bodies this instance runs.
    public final int id;

    public TabMapFunction(int id) {
        this.id = id;
    }

    @Override
    public boolean test(Object param) {
        // Any id other than 2 and 5, including 6, runs the empty bank comparison in the default
        // branch.
        switch (this.id) {
            case 2:
                String it = (String) param;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A null string throws in the check above, and an empty string returns false, so
                // only text of length 1 or more passes.
                if (it.length() <= 0) {
                    return false;
                }
                return true;
            case 5:
                // Only WITHDRAW passes, and every other DepositWithdrawType on the type field
                // gives false.
                if (((SelroLin) param).type != DepositWithdrawType.WITHDRAW) {
                    return false;
                }
                return true;
            default:
                Bank bank = (Bank) param;
                // Bank.empty is read only after the companion has passed the null check.
                Objects.requireNonNull(Bank.Companion);
                // This passes only when the bank equals Bank.empty under Intrinsics.areEqual, and
                // fails for every other bank.
                if (!Intrinsics.areEqual(bank, Bank.empty)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public Object apply(Object param) {
        switch (this.id) {
            case 0:
                return MainTabPresenter.RefreshTrigger.RETRY_BUTTON;
            case 1:
                // Each call makes a new ticker that emits 0 at once and then 1, 2, 3 and so on,
                // one second apart.
                return Observable.interval(0L, 1L, TimeUnit.SECONDS);
            case 3:
                return false;
            case 4:
                // The amount must be strictly positive: 0 or -5 maps to false, and 1 maps to true.
                return Boolean.valueOf(((DepositAmount) param).amount > 0);
            case 7:
                Pair pair = (Pair) param;
                // Only the second element is kept, and the first element of the pair is dropped.
                return (TransferList) pair.getSecond();
            default:
                // The same candidate is returned after Intrinsics.checkNotNull is applied to it.
                // This branch also serves any id not listed in a.
                BankCandidate it = (BankCandidate) param;
                Intrinsics.checkNotNull(it);
                return it;
        }
    }
}
