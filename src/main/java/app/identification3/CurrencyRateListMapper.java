package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * A single Function whose behaviour is chosen by kind. Kind 0 turns a pair of rate lists into a
 * CurrencyRateList. Any other kind turns a currency list into a Single of sort data combined by
 * GarvaVexCombiner.
 */
public final class CurrencyRateListMapper implements Function {
    public final int kind;
    public final CurrencyRepositoryImpl repository;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                CurrencyRepositoryImpl repository = this.repository;
                Pair pair = (Pair) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                List jpyRateList = (List) pair.getFirst();
                List otherRateList = (List) pair.getSecond();
                // The pair's first element always fills the first slot and the second element the
                // second slot. Both lists pass through applyRateFlags, so swapping them swaps the
                // lists.
                CurrencyRateList rateList = new CurrencyRateList(repository.applyRateFlags(jpyRateList), repository.applyRateFlags(otherRateList));
                return rateList;
            }
            default: {
                CurrencyRepositoryImpl repository = this.repository;
                List currencies = (List) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Single sortList = repository.sortRepository.getGarvaVexList();
                Single sortOrder = repository.sortRepository.getSortOrder();
                // Sort list and sort order are zipped in this order. GarvaVexCombiner also
                // receives the currencies given to this call.
                Single zipped = Single.zip(sortList, sortOrder, new GarvaVexCombiner(currencies));
                return zipped;
            }
        }
    }

    public CurrencyRateListMapper(CurrencyRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }
}
