/*
 * Contract that reports whether currency configs are loaded and returns them either from a cache
 * or through a separate getter.
 */
package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyConfigRepository2 {

    Single<Boolean> isCurrencyConfigLoaded();

    Single<List<CurrencyConfig>> getCurrencyConfigsCache();

    Single<List<CurrencyConfig>> getCurrencyConfigs();
}
