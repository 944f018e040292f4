/*
 * Two functions for BuySellPresenter, chosen by kind. Kind 0 ignores the saved rate and waits on
 * the router's sell-complete signal as an observable. Any other kind finds, in an
 * ExchangeNetAsset, the asset available for the presenter's cached currency code.
 */
package app.buyorder;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.jvm.internal.Intrinsics;

public final class RateAssetFunction implements Function {
   public final int kind;
   public final BuySellPresenter inputContext;

   @Override
   public final Object apply(Object o) {
      switch (this.kind) {
         case 0: {
            BuySellPresenter presenter = this.inputContext;
            BuySellRate rate = (BuySellRate) o;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            return presenter.router.observeSellComplete().toObservable();
         }
         default: {
            BuySellPresenter presenter = this.inputContext;
            ExchangeNetAsset asset = (ExchangeNetAsset) o;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // Uses getCurrencyCode, so the code fixed at its first read still applies after a
            // later bind.
            return asset.findAvailable(presenter.getCurrencyCode());
         }
      }
   }

   public RateAssetFunction(BuySellPresenter inputContext, int kind) {
      this.kind = kind;
      this.inputContext = inputContext;
   }
}
