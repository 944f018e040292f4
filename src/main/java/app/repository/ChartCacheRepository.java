/*
 * Keeps chart-related currency state in a CurrencyRateHolder: a map of rates keyed by pair name
 * and a default currency code string. Reads and writes go straight to the holder, and setters
 * re-read it so callers get back the value that is now stored.
 */
package app.repository;

import app.formstate.CurrencyRateHolder;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import app.decimal.Decimal;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

import java.util.Map;

public final class ChartCacheRepository implements CurrencyRepository {
    public final CurrencyRateHolder chartCacheDataStore;

    public ChartCacheRepository(CurrencyRateHolder currencyRateHolder) {
        Intrinsics.checkNotNullParameter(currencyRateHolder, "chartCacheDataStore");
        this.chartCacheDataStore = currencyRateHolder;
    }

    @Override
    public Map<String, Decimal> getCurrencyMap() {
        // Returns whatever map the holder returns; nothing is copied or filtered here.
        return this.chartCacheDataStore.getRates();
    }

    @Override
    public Single<CurrencyCode> getDefaultCurrency() {
        // Wraps the stored code string in a new CurrencyCode on every call.
        return new SingleJust<>(new CurrencyCode(this.chartCacheDataStore.getCurrencyCode()));
    }

    @Override
    public Single<CurrencyCode> setDefaultCurrency(CurrencyCode currencyCode) {
        Intrinsics.checkNotNullParameter(currencyCode, "selectedCode");
        // The holder is written first and then re-read through getDefaultCurrency, so the emitted
        // code is the one the holder now holds.
        this.chartCacheDataStore.setCurrencyCode(currencyCode.getValue());
        return getDefaultCurrency();
    }

    @Override
    public Single<Unit> updateCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The rate is stored under the currency's pair name, so a later update for the same pair
        // replaces it.
        this.chartCacheDataStore.putRate(currency.rate, currency.getPairName());
        return new SingleJust<>(Unit.INSTANCE);
    }

}
