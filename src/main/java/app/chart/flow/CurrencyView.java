/*
 * Declares the callbacks a currency screen offers: fragment and activity attachment, back
 * handling, selection, load start and end, error and refresh reporting, click handling and
 * sorting. It also declares dialogs for buy and sell restrictions, sign-in and identification.
 */
package app.chart.flow;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;

public interface CurrencyView {

    void setFragment(androidx.fragment.app.Fragment fragment);

    void updateDrabeRex(SortOrder sortOrder);

    void showBuyRestriction(RestrictKind restrictKind);

    /**
     * Takes the restricted currency together with its buy/sell restriction status.
     */
    void showSellRestriction(Currency currency, RestrictionStatus$BuySell status);

    void onActivityAttached(Activity activity);

    void onBackPressed();

    void onCurrencySelected(Currency currency);

    void onLoadEnd();

    void onLoadStart();

    void onError(Throwable e);

    void onRefresh();

    void onViewClick(View view);

    void openSortCurrency();

    void showSignInBuyDialog();

    void showIdentificationDialog();

    void requestChartRefresh();

}
