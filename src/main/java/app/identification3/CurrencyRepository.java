/*
 * Declares the asynchronous currency operations: chart data for a code and term, currency configs,
 * and the currency and rate lists with a refresh flag. It also covers lookups of a code or
 * currency from a rate list, the default currency for a code, and reading or writing the sort
 * order. The nested helpers supply the refresh value when a caller omits it.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyRepository {

    // Default-argument helpers: bit 0 of the mask selects the default (false) for the flag
    public static final class CurrencyRepositoryDefaults {
        public static Single getCurrencies$default(CurrencyRepository currencyRepository, boolean refresh, int mask, Object obj) {
            // With mask 1 the call becomes getCurrencies(false), whatever refresh holds. With mask
            // 0 refresh passes through, so (true, 0) requests getCurrencies(true).
            return currencyRepository.getCurrencies((mask & 1) != 0 ? false : refresh);
        }

        public static Single getCurrencyRates$default(CurrencyRepository currencyRepository, boolean refresh, int mask, Object obj) {
            // The same rule applies to rates: getCurrencyRates$default(repo, true, 1, null) calls
            // getCurrencyRates(false).
            return currencyRepository.getCurrencyRates((mask & 1) != 0 ? false : refresh);
        }
    }

    Single<ChartInfo> getChartInfo(CurrencyCode currencyCode, ChartTerm chartTerm);

    Single<List<CurrencyConfig>> getCurrencyConfigs();

    Single<CurrencyCode> getCurrencyCodeFromRate(CurrencyRateList currencyRateList);

    Single<List<Currency>> getCurrencies(boolean refresh);

    Single<Currency> getCurrencyFromRate(CurrencyRateList currencyRateList);

    Single<CurrencyRateList> getCurrencyRates(boolean refresh);

    Single<CurrencyCode> getDefaultCurrency(CurrencyCode currencyCode);

    Single<SortOrder> getSortOrder();

    Single<SortOrder> setSortOrder(SortOrder sortOrder);
}
