/*
 * Reactive contract for storing a list of currency configs and reading the stored list back, each
 * as a Single.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyConfigRepository {
    public Single<Unit> saveCurrencyConfigs(List<CurrencyConfig> currencyConfigs);

    Single<List<CurrencyConfig>> getCurrencyConfigs();
}
