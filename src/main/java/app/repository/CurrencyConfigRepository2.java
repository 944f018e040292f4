package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;

/**
 * Currency configuration list, with a loaded flag and a separate cache read.
 */
public interface CurrencyConfigRepository2 {

    zd.m_2<Boolean> isCurrencyConfigLoaded();

    zd.m_2<List<CurrencyConfig>> getCurrencyConfigsCache();

    zd.m_2<List<CurrencyConfig>> getCurrencyConfigs();
}
