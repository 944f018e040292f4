/*
 * Rx Consumer whose action on the owning SellPresenter depends on kind. Kind 0 logs the buy-alert
 * choice and kind 1 closes the screen through the router. Any other kind logs a price-alert tap
 * and opens the price alert for the presenter's currency.
 */
package app.buyorder;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;

public final class OrderConsumer implements Consumer {
    public final int kind;
    public final SellPresenter owner;

    public OrderConsumer(SellPresenter buyOrderPresenter, int i2) {
        this.kind = i2;
        this.owner = buyOrderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SellPresenter buyOrderPresenter = this.owner;
                Boolean bool = (Boolean) obj;
                // The last argument marks the parameters that take their default values
                EventTracker.trackWithDefaults(EventTracker.INSTANCE, AnalyticsEvent.BUY_COIN_ALERT,
                    buyOrderPresenter.getCurrencyCode().getValue(),
                    bool.booleanValue() ? "buy" : "cancel", null, 8);
                return;
            case 1:
                SellPresenter buyOrderPresenter2 = this.owner;
                buyOrderPresenter2.router.dismiss();
                return;
            default:
                SellPresenter buyOrderPresenter3 = this.owner;
                ChartUIType chartUIType = (ChartUIType) obj;
                EventTracker.trackWithDefaults(EventTracker.INSTANCE, AnalyticsEvent.TAP_PRICE_ALERT,
                    "buy_session", null,
                    chartUIType == ChartUIType.HALF ? "chart" : "list", 4);
                buyOrderPresenter3.router.openPriceAlert(buyOrderPresenter3.getCurrencyCode());
                return;
        }
    }
}
