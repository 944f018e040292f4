/*
 * Narrows lists for one CurrencyCode, as an RxJava map function whose branch caseIndex fixes at
 * construction. Index 0 filters a TransferAsset list, and any other index picks the single
 * matching Currency. Both branches compare codes by getValue rather than by object equality.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFilter implements Function {
    public final CurrencyCode currencyCode;
    public final int caseIndex;

    public CurrencyFilter(CurrencyCode currencyCode, int i) {
        this.caseIndex = i;
        this.currencyCode = currencyCode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CurrencyCode currencyCode = this.currencyCode;
                List it = (List) obj;
                // A null code means no filtering, and the same list instance is returned.
                // Otherwise a new list keeps the matches in their original order and may be empty;
                // for example, codes [A, B, A] filtered by A give the two A entries.
                if (currencyCode != null) {
                    List<Object> arrayList = new ArrayList<>();
                    for (Object obj2 : it) {
                        if (Intrinsics.areEqual(((TransferAsset) obj2).getCurrencyCode().getValue(), currencyCode.getValue())) {
                            arrayList.add(obj2);
                        }
                    }
                    it = arrayList;
                }
                return it;
            default:
                CurrencyCode currencyCode2 = this.currencyCode;
                List it2 = (List) obj;
                // Returns the first match. An empty list or a list with no match throws
                // NoSuchElementException, and a non-empty list with a null code fails on getValue.
                Iterator it3 = it2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    Object next2 = it3.next();
                    if (Intrinsics.areEqual(((Currency) next2).code.getValue(), currencyCode2.getValue())) {
                        return next2;
                    }
                }
        }
    }
}
