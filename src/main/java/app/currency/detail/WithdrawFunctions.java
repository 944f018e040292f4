/*
 * Provides small stateless stream operators as constants of one class: a one-argument mapping, a
 * predicate and a five-argument combiner. Each constant carries an id, and apply() and test()
 * switch on it, while the combiner ignores it. A constant is meaningful only through the method
 * its id has a case for. The other method falls to a default branch that casts the input to a
 * different type.
 */
package app.currency.detail;

import app.bankbranch.AllParams;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.restriction.TradeType;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Shared function, predicate and five-argument combiner instances; each instance
 * picks its behaviour by {@link #id}.
 */
public final class WithdrawFunctions implements Function, Predicate, Function5 {
    /**
     * Each constant is one behaviour selected by the id passed here. apply() serves 0, 4, 7 and
     * any other id, test() serves 1, 2, 3, 5, 6 and any other id, and the five-argument apply()
     * ignores the id.
     */
    public static final WithdrawFunctions ALWAYS_FALSE = new WithdrawFunctions(0);
    public static final WithdrawFunctions IS_NOT_EMPTY_ADDRESS = new WithdrawFunctions(1);
    public static final WithdrawFunctions IS_TRUE = new WithdrawFunctions(2);
    public static final WithdrawFunctions BOOLEAN_VALUE = new WithdrawFunctions(3);
    public static final WithdrawFunctions NON_NULL_TRANSACTION = new WithdrawFunctions(4);
    public static final WithdrawFunctions IS_STRING_PRESENT = new WithdrawFunctions(5);
    public static final WithdrawFunctions HAS_FIRST = new WithdrawFunctions(6);
    public static final WithdrawFunctions WITHDRAW_FEE = new WithdrawFunctions(7);
    /**
     * Has no case of its own and relies on the default branch of test().
     */
    public static final WithdrawFunctions IS_RESTRICTED = new WithdrawFunctions(8);
    /**
     * Relies on the default branch of apply(), which builds a message from a TransferList.
     */
    public static final WithdrawFunctions WITHDRAW_ALERT_MESSAGE = new WithdrawFunctions(9);
    /**
     * Has no case of its own and is meaningful only through the five-argument apply().
     */
    public static final WithdrawFunctions BANK_PARAMS = new WithdrawFunctions(10);
    /**
     * This picks the branch in apply() and test(). An id with no case of its own falls to the default
     * branch, which casts its input to a fixed type.
     */
    public final int id;

    @Override
    public Object apply(Object o) {
        switch (id) {
            case 0:
                // Maps any input to FALSE; the presenter uses this to hide the error view after
                // each load.
                return Boolean.FALSE;
            case 4:
                {
                    ConvenienceStoreTransaction transaction = (ConvenienceStoreTransaction) o;
                    // A null transaction throws here instead of being passed downstream.
                    Intrinsics.checkNotNull(transaction);
                    return transaction;
                }
            case 7:
                // Keeps only the pair's second value and drops the first.
                return ((Pair) o).getSecond();
            default:
                {
                    TransferList list = (TransferList) o;
                    String string;
                    // A non-empty list is joined with commas into the long message, so
                    // limitedCurrencies [A, B] gives "A,B" as the format argument. The limit of -1
                    // means no truncation, so "..." is never appended. An empty list gives the
                    // short message with no list.
                    if (!list.limitedCurrencies.isEmpty()) {
                        String currencies = CollectionsKt.joinToString(list.limitedCurrencies, ",", "", "", -1, "...", null);
                        // Reads the string resources through the application instance, so that
                        // instance must exist when this runs.
                        string = TorrezaApplication.getInstance()
                                .getString(R.string.withdraw_about_withdraw_amount_alert_message, currencies);
                    } else {
                        string = TorrezaApplication.getInstance()
                                .getString(R.string.withdraw_about_withdraw_amount_alert_message_short);
                    }
                    return string;
                }
        }
    }

    @Override
    public Object apply(Object bank, Object branch, Object accountType, Object number, Object userName) {
        // The casts fix the argument order as bank, branch, account type, number and user name; a
        // source wired in another order fails with a ClassCastException.
        BankCandidate bankCandidate = (BankCandidate) bank;
        BankBranchCandidate bankBranchCandidate = (BankBranchCandidate) branch;
        BankAccountType bankAccountType = (BankAccountType) accountType;
        String accountNumber = (String) number;
        String accountUserName = (String) userName;
        // Only the number and the user name are checked for null; bank, branch and type are passed
        // on as given.
        Intrinsics.checkNotNullExpressionValue(accountNumber, "t4");
        Intrinsics.checkNotNullExpressionValue(accountUserName, "t5");
        return new AllParams(bankCandidate, bankBranchCandidate, bankAccountType, accountNumber, accountUserName);
    }

    @Override
    public boolean test(Object o) {
        switch (id) {
            case 1:
                {
                    CurrencyObviLio address = (CurrencyObviLio) o;
                    // This passes only addresses that differ from CurrencyObviLio.empty.
                    return !Intrinsics.areEqual(address, CurrencyObviLio.empty);
                }
            case 2:
                {
                    // Cases 2 and 3 behave identically: TRUE passes, FALSE is dropped, and a null
                    // Boolean throws.
                    Boolean it = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    return it;
                }
            case 3:
                {
                    Boolean it = (Boolean) o;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    return it;
                }
            case 5:
                // Passes any non-null string, whatever its content.
                return (String) o != null;
            case 6:
                // Passes a pair whose first value is non-null; the second value is not inspected.
                return ((Pair) o).getFirst() != null;
            default:
                // Any id without a case, IS_RESTRICTED among them, expects a TradeType and passes
                // only RESTRICTED.
                return (TradeType) o == TradeType.RESTRICTED;
        }
    }

    /**
     * The constructor is public, so ids beyond those of the constants can be created; such ids
     * fall to the default branches.
     */
    public WithdrawFunctions(int id) {
        this.id = id;
    }
}
