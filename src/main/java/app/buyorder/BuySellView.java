/*
 * Declares what a buy or sell screen offers to the code driving it: attaching the activity and
 * view, navigating to other screens, showing errors and reviews, and Single-returning prompts
 * whose results the caller subscribes to.
 */
package app.buyorder;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BuySellView {
   void setView(View view);

   void showError(Throwable throwable);

   void setActivity(Activity activity);

   void openWebView(String title, String url);

   void dismiss();

   void openPriceAlert(CurrencyCode currencyCode);

   Single<Unit> observeSellComplete();

   Single<StoreReviewStatus> observeStoreReviewStatus();

   Single<Boolean> observeButtonEnabled(BuySellRate rate);

   void showStoreReview(StoreReviewStatus status);
}
