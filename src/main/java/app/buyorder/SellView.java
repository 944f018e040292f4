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

    void setClickListener(View view);

    void setCurrencyCode(CurrencyCode currencyCode);

    void showError(Throwable error);

    Single<Unit> sellClicks();

    Single<Boolean> validateRate(BuySellRate buySellRate);

    void showDialog(String title, String message);

    void dismiss();
}
