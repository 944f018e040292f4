/*
 * Packs ten small RxJava operator bodies into one class that acts as both a Function and a
 * Predicate, with the immutable id choosing a branch in test or apply. Each static instance is one
 * stateless, shareable operator. The predicate branches check a screen lock key, a currency or the
 * last element of a list. The mapping branches build unlocked view data, pull the id of a list's
 * last operation, take a pair's first element or make a bank branch label.
 */
package app.tab.observable;

import java.util.List;

import app.decimal.Decimal;
import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.ui.tab.view.ScreenLockKey;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TabFilterFunction implements Function, Predicate {
    public static final TabFilterFunction UNLOCKED_VIEW_DATA = new TabFilterFunction(0);
    public static final TabFilterFunction IS_BIOMETRY_KEY = new TabFilterFunction(1);
    public static final TabFilterFunction LATEST_OPERATION_ID = new TabFilterFunction(2);
    public static final TabFilterFunction TO_TRUE = new TabFilterFunction(3);
    public static final TabFilterFunction IS_CURRENCY_SELECTED = new TabFilterFunction(4);
    public static final TabFilterFunction HAS_LATEST_HISTORY = new TabFilterFunction(5);
    public static final TabFilterFunction HAS_LATEST_OPERATION = new TabFilterFunction(6);
    public static final TabFilterFunction PAIR_FIRST_BANK = new TabFilterFunction(7);
    public static final TabFilterFunction FORMATTED_PAIR_FIRST = new TabFilterFunction(8);
    public static final TabFilterFunction BANK_BRANCH_DISPLAY_NAME = new TabFilterFunction(9);
    // Selects which of the shared lambda bodies this instance runs.
    public final int id;

    public TabFilterFunction(int id) {
        this.id = id;
    }

    @Override
    public boolean test(Object param) {
        // Ids with no case here, such as 6, take the default branch, so that branch and case 5
        // behave the same.
        switch (this.id) {
            case 1:
                return (ScreenLockKey) param == ScreenLockKey.BIOMETRY;
            case 4:
                return ((Currency) param) != null;
            case 5:
                List it = (List) param;
                // A null last element fails the check even if the list has other items: [a, null]
                // gives false, [null, a] gives true.
                if (it.isEmpty() || CollectionsKt.lastOrNull(it) == null) {
                    return false;
                }
                return true;
            default:
                List it2 = (List) param;
                if (it2.isEmpty() || CollectionsKt.lastOrNull(it2) == null) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public Object apply(Object param) {
        switch (this.id) {
            case 0:
                // The input is ignored, and each call builds new view data with empty text, state
                // UNLOCK_SUCCESS and both flags false.
                return new ScreenLockContract.ScreenLockViewData("", ScreenLockState.UNLOCK_SUCCESS, false, false);
            case 2:
                List it = (List) param;
                // A null list throws here with the message "it" before lastOrNull is reached.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // This reads the last element, so for [op1, op2] the result is op2's id, and an
                // empty list gives null.
                AccountOperation first = (AccountOperation) CollectionsKt.lastOrNull(it);
                return first == null ? null : Long.valueOf(first.getId());
            case 3:
                return true;
            case 7:
                Pair pair = (Pair) param;
                return (Bank) pair.getFirst();
            case 8:
                Object pairFirst = ((Pair) param).getFirst();
                // A null first element throws here before formatting, while branch 7 passes a null
                // first through unchecked.
                Intrinsics.checkNotNullExpressionValue(pairFirst, "it.first");
                return Decimal.format((Decimal) pairFirst, false, 1);
            default:
                String displayString;
                BankBranchCandidate branch = (BankBranchCandidate) param;
                // A null candidate and a candidate whose display string is null both end at the
                // same placeholder text.
                if (branch == null) {
                    displayString = null;
                } else {
                    displayString = branch.getDisplayString();
                }
                if (displayString != null) {
                    return displayString;
                }
                // The placeholder comes from the application instance's resources, so it follows
                // the app's current locale.
                String string = TorrezaApplication.getInstance().getString(R.string.add_bank_select_bank);
                Intrinsics.checkNotNullExpressionValue(string, "TorrezaApplication.ins…ing.add_bank_select_bank)");
                return string;
        }
    }
}
