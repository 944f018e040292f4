package app.chart;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;

/**
 * Router of the chart detail screen (TradeHomePresenter), as its implementation RestrictionPresenter
 * has it: the screen's view and activity, errors, and the screens and dialogs the buttons lead to.
 */
public interface CurrencyDetailView {
    /** Keeps the screen's view; navigation and errors need it. */
    void onButtonClick(View view);

    void showError(Throwable throwable);

    void setActivity(Activity activity);

    /** Opens the price alerts of the currency. */
    void openChart(CurrencyCode currencyCode);

    /** Opens buying the currency. */
    void showCurrency(Currency currency);

    /** The sign-in dialog for selling. */
    void hideLoading();

    /** Opens the page of the changed documents to agree to. */
    void showEmpty();

    /** The dialog of a buy restriction (EDD, residence card expiry). */
    void showRestriction(RestrictKind restrictKind);

    /** Opens selling the currency, after the dialog of a sell restriction where there is one. */
    void showTradeRestriction(Currency currency, RestrictionStatus$BuySell buySell);

    /** The sign-in dialog for buying. */
    void showCurrencyList();

    /** The identification dialog (trading needs identification). */
    void onBack();

    void pop();
}
