/*
 * Shared stateless Function and Predicate instances for choosing a bank, with kind fixed per
 * constant. The kind 0 mapping reads the Pair(bank, list) that BankPairFunction kind 0 builds and
 * returns the matching entry from the list. The predicate branches either filter out null
 * candidates or pass Boolean values straight through.
 */
package app.rensario;

import java.util.Iterator;
import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * apply: kind 0 finds a bank and other kinds return false. test: kind 2 tests for a candidate and
 * other kinds return the Boolean itself.
 */
public final class BankSelectFunctions implements Function, Predicate {
    public static final BankSelectFunctions BANK_FINDER = new BankSelectFunctions(0);
    public static final BankSelectFunctions BANK_FILTER_ENABLED = new BankSelectFunctions(1);
    public static final BankSelectFunctions CANDIDATE_PRESENT = new BankSelectFunctions(2);
    public static final BankSelectFunctions EMPTY_BANK = new BankSelectFunctions(3);

    public final int kind;

    public BankSelectFunctions(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    // Finds the selected bank in the loaded list, or falls back to the empty bank.
                    Pair pair = (Pair) obj;
                    // The selected bank must be non-null here, since its id is read on every
                    // comparison.
                    Bank bank = (Bank) pair.getFirst();
                    List banks = (List) pair.getSecond();
                    Iterator iterator = banks.iterator();
                    Bank found = null;
                    while (iterator.hasNext()) {
                        Bank b = (Bank) iterator.next();
                        // Banks match by id alone, and the list's own instance is returned. For
                        // example, with list ids 3, 5 and 9 and a selected id of 5, the list's
                        // entry with id 5 comes back. With a selected id of 7, or an empty list,
                        // the loop ends with found still null.
                        boolean matches = b.getId() == bank.getId();
                        if (matches) {
                            found = b;
                            break;
                        }
                    }
                    if (found == null) {
                        found = Bank.empty;
                    }
                    return found;
                }
            default:
                {
                    Pair pair = (Pair) obj;
                    return Boolean.FALSE;
                }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 2:
                {
                    BankCandidate candidate = (BankCandidate) obj;
                    boolean cond = candidate != null;
                    return cond;
                }
            default:
                {
                    // The input must be a non-null Boolean, because unboxing null throws
                    // NullPointerException. For example, true keeps the item and false drops it.
                    Boolean value = (Boolean) obj;
                    return value;
                }
        }
    }
}
