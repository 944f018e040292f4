/*
 * Declares lending operations: listing lendable currencies, rates, the net asset and current
 * lendings, and creating, updating or canceling a lending by id.
 */
package app.repository;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public interface LendingRepository {
    Single<Unit> cancelLending(long lendingId);
    Single<Map<CurrencyCode, List<String>>> getLendableCurrencies();
    Single<LendingNetAsset> getLendingNetAsset();
    Single<List<SolroZa>> getSolroZa();
    Single<List<LendingRate>> getLendingRates(CurrencyCode currencyCode);
    /**
     * The auto-renew flag and billing rate level are passed with the currency and amount in one
     * request.
     */
    Single<Unit> lend(CurrencyCode currencyCode, Decimal amount, boolean isAutoRenew, int billingRateLevel);
    Single<Unit> updateLending(long lendingId, boolean isAutoRenew);
}
