package app.repository;

import java.util.List;
import java.util.Map;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import kotlin.Pair;

/**
 * Currency and rate lookups. getAll yields a pair of currency lists, and getRates yields a map
 * keyed by string.
 */
public interface RateRepository {
    zd.m_2<List<Currency>> getCurrencies(CurrencyRatesUnit currencyRatesUnit);

    zd.m_2<Pair<List<Currency>, List<Currency>>> getAll();

    zd.m_2<Map<String, MobileRateResponse>> getRates();
}
