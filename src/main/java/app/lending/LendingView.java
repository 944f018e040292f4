/*
 * Screen side of lending: shows errors, opens fragments, fetches a currency's auto-lending flag
 * and the lending rate as one-shot Singles, and shows a rate for a currency.
 */
package app.lending;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import io.reactivex.rxjava3.core.Single;

public interface LendingView {

    void showError(Throwable th);

    void showScreen(BaseFragment baseFragment);

    Single<Boolean> observeAutoLending(CurrencyCode currencyCode);

    Single<LendingRate> observeLendingRate();

    void setLendingRate(CurrencyCode currencyCode, LendingRate lendingRate);
}
