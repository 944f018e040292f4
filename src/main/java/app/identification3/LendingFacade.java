/*
 * Serves lending calls by forwarding to LendingRepository and RateRepository and shaping a few
 * results here. getWalletCurrencies joins a net asset's per-currency amounts with rates from a
 * separate Currency list. getNetAsset zips the net asset with garvaVexRepository's sort list, and
 * getRateText maps the lendable currencies through a LambdaAdapter holding the requested code. The
 * other methods pass their arguments to one repository call, and getCurrencies also maps the rates
 * through listValueExtractor.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapter.LambdaAdapter;
import app.repository.GarvaVexRepository2;
import app.repository.LendingRepository;
import app.repository.RateRepository;
import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import app.callbacks2.DispatchFunction;
import app.callbacks2.MapperDispatcher;
import amount.AmountFactory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

/**
 * 貸暗号資産関連の実装クラス。
 */
public final class LendingFacade implements LendingInteractor {

    public final RateRepository rateRepository;
    public final LendingRepository lendingRepository;
    public final GarvaVexRepository2 garvaVexRepository;

    public LendingFacade(
            RateRepository rateRepository,
            LendingRepository lendingRepository,
            GarvaVexRepository2 garvaVexRepository) {
        Intrinsics.checkNotNullParameter(rateRepository, "rateRepository");
        Intrinsics.checkNotNullParameter(lendingRepository, "lendingRepository");
        Intrinsics.checkNotNullParameter(garvaVexRepository, "garvaVexRepository");
        this.rateRepository = rateRepository;
        this.lendingRepository = lendingRepository;
        this.garvaVexRepository = garvaVexRepository;
    }

    @Override
    public Single<List<SolroZa>> getHistory() {
        return lendingRepository.getSolroZa();
    }

    @Override
    public Single<List<Currency>> getCurrencies() {
        return rateRepository.getAll().map(MapperDispatcher.listValueExtractor);
    }

    @Override
    public Single<Unit> submitLending(
            CurrencyCode currencyCode,
            Decimal amount,
            boolean isMinChecked,
            int rate) {
        // Only currencyCode is null-checked; amount, the min-check flag and rate go to lend
        // unchanged.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        return lendingRepository.lend(currencyCode, amount, isMinChecked, rate);
    }

    @Override
    public Single<Unit> cancelLending(LendingRequested.Id id) {
        // getLongValue() runs when this method is called, before anything subscribes, and only the
        // raw long reaches the repository.
        return lendingRepository.cancelLending(id.getLongValue());
    }

    @Override
    public Single<List<LendingRate>> getLendingRates(CurrencyCode currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        return lendingRepository.getLendingRates(currencyCode);
    }

    @Override
    public Single<List<WalletCurrency>> getWalletCurrencies(LendingNetAsset lendingNetAsset, List<Currency> currencyList) {
        // All of this runs when the method is called, and the finished list is wrapped in
        // SingleJust, so the lookup cost and any exception fall on the caller rather than on
        // subscription. The output keeps the order of amountsByCurrency, with one entry per pair.
        Iterable iterable = lendingNetAsset.amountsByCurrency;
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Pair pair : (Iterable<Pair>) iterable) {
            CurrencyCode _currencyCode = (CurrencyCode) pair.getFirst();
            Decimal amount = (Decimal) pair.getSecond();

            // Linear search: the first Currency whose code passes Intrinsics.areEqual against the
            // pair's code wins, and later duplicates are ignored.
            Iterator<Currency> it = currencyList.iterator();
            Object filter = null;
            while (it.hasNext()) {
                Currency next = it.next();
                if (Intrinsics.areEqual(_currencyCode, next.code)) {
                    filter = next;
                    break;
                }
            }
            Currency foundCurrency = (Currency) filter;

            // A missing match and a match with a null rate both fall back to zero: for a pair (X,
            // 5) with no X in currencyList, the entry becomes WalletCurrency(X, 5, 0).
            Decimal rate = foundCurrency != null
                    ? foundCurrency.rate
                    : null;
            if (rate == null) {
                rate = AmountFactory.fromInt(0);
            }
            arrayList.add(new WalletCurrency(_currencyCode, amount, rate));
        }
        return new SingleJust<>(arrayList);
    }

    @Override
    public Single<LendingNetAsset> getNetAsset() {
        // Combines the net asset with garvaVexRepository's sort list through
        // CombinerFunction.LENDING_ASSET_LIST, then maps the result with
        // DispatchFunction.SORT_LENDING_NET_ASSET.
        return Single.zip(
                lendingRepository.getLendingNetAsset(), garvaVexRepository.getGarvaVexList(), CombinerFunction.LENDING_ASSET_WITH_LIST)
                .map(DispatchFunction.SORT_LENDING_NET_ASSET);
    }

    @Override
    public Single<Unit> updateLending(long id, boolean enabled) {
        return lendingRepository.updateLending(id, enabled);
    }

    @Override
    public Single<String> getRateText(CurrencyCode currencyCode) {
        // SingleMap applies the LambdaAdapter holding currencyCode to the lendable currency result
        // when it arrives, and the String it returns is the emitted text; a failed fetch skips the
        // adapter.
        Single lendableCurrencies = lendingRepository.getLendableCurrencies();
        return new SingleMap<>(lendableCurrencies, new LambdaAdapter(currencyCode));
    }
}
