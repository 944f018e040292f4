/*
 * Acts as one RxJava Function whose branch is picked by the kind given at construction, and which
 * reads the repository it holds. Kind 0 takes a CurrencyRatesUnit and maps the chart cache's
 * default-currency Single through an ActionDispatcher built from that unit. Any other kind takes a
 * list of CurrencyConfig and saves their codes as the currency order in the sort repository. It
 * then maps that save's result through an AccountAssetsMapper holding the same list.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;

import app.callbacks2.ActionDispatcher;
import app.repository.GarvaVexRepository2;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class CurrencyRatesMapper implements Function {
    public final int kind;
    public final CurrencyRepositoryImpl repository;

    @Override
    public final Object apply(Object value) {
        // Only 0 is special; every other kind value, negative ones included, takes the default
        // branch.
        switch (this.kind) {
            case 0: {
                CurrencyRepositoryImpl repository = this.repository;
                CurrencyRatesUnit unit = (CurrencyRatesUnit) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Single cachedRates = repository.chartCacheRepository.getDefaultCurrency();
                ActionDispatcher dispatcher = new ActionDispatcher(unit);
                return new SingleMap<>(cachedRates, dispatcher);
            }
            default: {
                CurrencyRepositoryImpl repository = this.repository;
                List currencies = (List) value;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                GarvaVexRepository2 sortRepository = repository.sortRepository;
                Intrinsics.checkNotNullExpressionValue(currencies, "currencies");
                // The capacity is the list's size when it is a Collection, else 10. Codes keep the
                // input order, so the saved order matches the incoming list.
                ArrayList<String> codes = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currencies, 10));
                Iterator iterator = currencies.iterator();

                while (iterator.hasNext()) {
                    codes.add(((CurrencyConfig) iterator.next()).code.getValue());
                }

                Single saved = sortRepository.setCurrencyOrder(codes);
                AccountAssetsMapper mapper = new AccountAssetsMapper(currencies, 0);
                return new SingleMap<>(saved, mapper);
            }
        }
    }

    public CurrencyRatesMapper(CurrencyRepositoryImpl repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }
}
