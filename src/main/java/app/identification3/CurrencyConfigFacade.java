/*
 * Combines the remote currency configuration list with a stored order. saveCurrencyConfigs turns a
 * list into code and position pairs and stores them through setGarvaVexOrders. getCurrencyConfigs
 * fetches the configs and the stored list from getGarvaVexList together and passes both, as a
 * Pair, to a mapper.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.repository.CurrencyConfigRepository2;
import app.repository.GarvaVexRepository2;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import app.callbacks2.ResponseMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import rx.extensions.PairConstructor;
import kotlin.collections.CollectionsKt;

public final class CurrencyConfigFacade implements CurrencyConfigRepository {

    public final CurrencyConfigRepository2 apiRepository;
    public final GarvaVexRepository2 configRepository;

    public CurrencyConfigFacade(
            CurrencyConfigRepository2 apiRepository,
            GarvaVexRepository2 configRepository
    ) {
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        this.apiRepository = apiRepository;
        this.configRepository = configRepository;
    }

    @Override
    public Single<Unit> saveCurrencyConfigs(List<CurrencyConfig> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // 通貨コードとリスト内の位置の組を並び順として保存する
        GarvaVexRepository2 cr = configRepository;
        java.util.ArrayList<Pair<String, Integer>> pairs = new java.util.ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<CurrencyConfig> it2 = list.iterator();
        int idx = 0;
        // Positions start at 0, so configs with codes A, B, C store (A,0), (B,1), (C,2), and an
        // empty list stores an empty list.
        while (it2.hasNext()) {
            Object item = it2.next();
            int i = idx + 1;
            // idx only turns negative if the count wraps past Integer.MAX_VALUE;
            // throwIndexOverflow then throws, so the throw null after it is never reached.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CurrencyConfig c = (CurrencyConfig) item;
            int index = idx;
            pairs.add(new Pair<>(c.code.getValue(), Integer.valueOf(index)));
            idx = i;
        }
        return cr.setGarvaVexOrders(pairs);
    }

    @Override
    public Single<List<CurrencyConfig>> getCurrencyConfigs() {
        Single filtered = apiRepository.getCurrencyConfigs().map(ResponseMapper.currencyConfigFilter);
        Single sorts = configRepository.getGarvaVexList();
        // zip subscribes to both sources and fails if either one fails. The combined Pair is
        // mapped by app.callbacks.ResponseMapper.currencyConfigFilter, which is a different class
        // from the app.callbacks2 mapper applied to the raw fetch above.
        return Single.zip(filtered, sorts, PairConstructor.INSTANCE)
                .map(app.callbacks.ResponseMapper.currencyConfigFilter);
    }
}
