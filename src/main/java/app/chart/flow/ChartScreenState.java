package app.chart.flow;

import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;

/**
 * What one load of the chart screen (TradingChartPresenter) gathered: the rates, the user's state,
 * whether a session is open, the net asset, the rates unit, the buy/sell restriction, the selected
 * currency and its chart. The load steps fill it in order; each step hands on a copy, so a state
 * already sent downstream never changes.
 */
public final class ChartScreenState {
    public final CurrencyRateList rateList;
    public UserStatus userStatus = UserStatus.EMPTY;
    public boolean loggedIn;
    public ExchangeNetAsset netAsset = ExchangeNetAsset.EMPTY;
    public CurrencyRatesUnit ratesUnit = CurrencyRatesUnit.JPY;
    public RestrictionStatus$BuySell restriction;
    public Currency currency;
    public ChartInfo chartInfo;

    public ChartScreenState(CurrencyRateList rateList) {
        this.rateList = rateList;
    }

    public ChartScreenState copy() {
        ChartScreenState s = new ChartScreenState(rateList);
        s.userStatus = userStatus;
        s.loggedIn = loggedIn;
        s.netAsset = netAsset;
        s.ratesUnit = ratesUnit;
        s.restriction = restriction;
        s.currency = currency;
        s.chartInfo = chartInfo;
        return s;
    }

    /** The same state with other rates (a fresh poll or a re-sort). */
    public ChartScreenState withRates(CurrencyRateList rates) {
        ChartScreenState s = new ChartScreenState(rates);
        s.userStatus = userStatus;
        s.loggedIn = loggedIn;
        s.netAsset = netAsset;
        s.ratesUnit = ratesUnit;
        s.restriction = restriction;
        s.currency = currency;
        s.chartInfo = chartInfo;
        return s;
    }
}
