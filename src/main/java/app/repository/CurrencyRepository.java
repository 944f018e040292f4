/*
 * Contract for currency data: a synchronous map from string keys to Decimal values, the default
 * currency code with a setter that returns a CurrencyCode, and an update that takes a Currency and
 * completes with Unit.
 */
package app.repository;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyRepository {

    @NotNull
    Map<String, Decimal> getCurrencyMap();

    @NotNull
    Single<CurrencyCode> getDefaultCurrency();

    @NotNull
    Single<CurrencyCode> setDefaultCurrency(@NotNull CurrencyCode currencyType);

    @NotNull
    Single<Unit> updateCurrency(@NotNull Currency currentPrices);
}
