/*
 * Two functions for BuySellPresenter, chosen by kind. Kind 0 maps a rate and asset pair to the
 * router's answer on whether the sell button is enabled for that rate; the presenter then keeps
 * only passing answers. Any other kind is an onErrorResumeNext handler that shows the error
 * through the router and ends the stream empty.
 */
package app.buyorder;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

public final class RateFetchFunction implements Function {
   public final int kind;
   public final BuySellPresenter inputContext;

   @Override
   public final Object apply(Object o) {
      switch (this.kind) {
         case 0: {
            BuySellPresenter presenter = this.inputContext;
            Pair pair = (Pair) o;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            BuySellRate rate = (BuySellRate) pair.getFirst();
            ExchangeNetAsset asset = (ExchangeNetAsset) pair.getSecond();
            return presenter.router.observeButtonEnabled(rate).toObservable();
         }
         default: {
            BuySellPresenter presenter = this.inputContext;
            Throwable throwable = (Throwable) o;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            SellView router = presenter.router;
            Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
            router.showError(throwable);
            // Completing empty instead of rethrowing keeps the outer flatMap alive, so a failed
            // save does not stop later sell taps.
            return ObservableEmpty.INSTANCE;
         }
      }
   }

   public RateFetchFunction(BuySellPresenter inputContext, int kind) {
      this.kind = kind;
      this.inputContext = inputContext;
   }
}
