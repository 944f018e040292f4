/*
 * Two functions for BuySellPresenter's chains, chosen by kind. Kind 0 saves a sell rate and
 * returns an observable of the saved result. Any other kind turns a resume signal into the label
 * of the bound currency code.
 */
package app.buyorder;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.Dispatcher;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class CurrencyLabelFunction implements Function {
   public final int kind;
   public final BuySellPresenter inputContext;

   @Override
   public final Object apply(Object o) {
      switch (this.kind) {
         // Expects a Pair of BuySellRate and ExchangeNetAsset; the save goes through
         // buySellUseCase and is observed on the main thread.
         case 0: {
            BuySellPresenter presenter = this.inputContext;
            Pair pair = (Pair) o;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            BuySellRate buySellRate = (BuySellRate) pair.getFirst();
            ExchangeNetAsset asset = (ExchangeNetAsset) pair.getSecond();
            Observable savedRate = presenter.buySellUseCase.saveSellRate(buySellRate.amount, buySellRate.price, buySellRate.currencyCode, buySellRate.rateUnit).toObservable().observeOn(AndroidSchedulers.mainThread());
            RateFetchFunction errorFunction = new RateFetchFunction(presenter, 1);
            // A failed save goes to RateFetchFunction kind 1, which shows the error and returns an
            // empty observable. The outer chain therefore gets no error and keeps handling taps.
            ObservableOnErrorNext errorHandled = new ObservableOnErrorNext<>(savedRate, errorFunction);
            // Each successful result is mapped by a Dispatcher that holds the rate.
            Dispatcher dispatcher = new Dispatcher(buySellRate);
            return new ObservableMap<>(errorHandled, dispatcher);
         }
         default: {
            BuySellPresenter presenter = this.inputContext;
            Unit unit = (Unit) o;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // Reads currencyInfo afresh rather than through getCurrencyCode, so it reflects the
            // latest bind; null arguments or a null code give the label of an empty code.
            SellFragmentArgs currencyInfo = presenter.currencyInfo;
            String code;
            if (currencyInfo == null || (code = currencyInfo.currencyCode) == null) {
               code = "";
            }

            return new CurrencyCode(code).getLabel();
         }
      }
   }

   public CurrencyLabelFunction(BuySellPresenter inputContext, int kind) {
      this.kind = kind;
      this.inputContext = inputContext;
   }
}
