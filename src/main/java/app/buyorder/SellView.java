package app.buyorder;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import io.reactivex.rxjava3.core.Single;

/**
 * sellClicks and validateRate return streams for the caller to subscribe to; the other methods
 * return nothing.
 */
public interface SellView {
    void setActivity(Activity activity);

    void setView(View view);

    void showError(Throwable throwable);

    /** Asks the user to confirm the sale of this rate; true when confirmed. */
    Single<Boolean> observeButtonEnabled(BuySellRate buySellRate);

    /** Tells the user the sale is done. */
    Single<Unit> observeSellComplete();

    void openPriceAlert(CurrencyCode currencyCode);

    void openWebView(String title, String url);

    void dismiss();
}
