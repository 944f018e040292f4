/*
 * Declares a Single-based store of boolean flags keyed by currency string: set one, read one, or
 * list every pair.
 */
package app.identification3;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyFlagInteractor {

    Single<Unit> setCurrencyFlag(
            String currency,
            boolean isDisplay
    );

    Single<Boolean> isCurrencyFlagged(
            String currency
    );

    Single<List<Pair<String, Boolean>>> getCurrencyFlags();

}
