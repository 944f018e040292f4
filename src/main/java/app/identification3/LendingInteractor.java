/*
 * Declares lending operations as Singles. It covers reading net assets, rates per currency code,
 * history and currencies, and building wallet currencies from a net asset and a currency list. It
 * also covers submitting, updating or cancelling a lending request, with these commands emitting
 * Unit.
 */
package app.identification3;

import java.util.List;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequested;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface LendingInteractor {

    Single<LendingNetAsset> getNetAsset();

    Single<List<LendingRate>> getLendingRates(CurrencyCode type);

    Single<List<SolroZa>> getHistory();

    /**
     * Receives its net asset and currency list as arguments rather than fetching them; getNetAsset
     * and getCurrencies return exactly these types.
     */
    Single<List<WalletCurrency>> getWalletCurrencies(LendingNetAsset asset,
                                                     List<jp.torreza.android.entity.domain.core.currency.Currency> currencies);

    Single<List<jp.torreza.android.entity.domain.core.currency.Currency>> getCurrencies();

    Single<Unit> submitLending(
            CurrencyCode type,
            Decimal amount,
            boolean isAutoRenew,
            int agreementId
    );

    /**
     * Identifies the lending by a long id, while cancelLending takes a LendingRequested.Id.
     */
    Single<Unit> updateLending(
            long id,
            boolean isAutoRenew
    );

    Single<Unit> cancelLending(
            LendingRequested.Id lendingId
    );

    Single<String> getRateText(
            CurrencyCode type
    );

}
