/*
 * Pushes stream items into one BehaviorRelay according to the kind fixed at construction: it flips
 * the rate unit, passes a unit, string, screen-lock data or Triple through, re-emits the current
 * value, or sets a flag for positive ids.
 */
package app.pricealert2;

import com.jakewharton.rxrelay3.BehaviorRelay;
import app.tab.observable.ScreenLockContract;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class PriceAlertConsumer implements Consumer {
  public final int kind;
  public final BehaviorRelay target;

  @Override
  public final void accept(Object t) {
    switch (kind) {
      case 0: {
        // Toggles between JPY and BTC
        CurrencyRatesUnit ratesUi = (CurrencyRatesUnit) t;
        // Anything other than JPY, including null, becomes JPY, so repeated taps alternate between
        // the two.
        target.accept(ratesUi == CurrencyRatesUnit.JPY ? CurrencyRatesUnit.BTC : CurrencyRatesUnit.JPY);
        return;
      }
      case 1: {
        target.accept((CurrencyRatesUnit) t);
        return;
      }
      case 2: {
        BehaviorRelay behaviorRelay = this.target;
        behaviorRelay.accept(behaviorRelay.getValue());
        return;
      }
      case 3: {
        BehaviorRelay behaviorRelay2 = this.target;

        Integer id = (Integer) t;
        Intrinsics.checkNotNullExpressionValue(id, "id");
        // Zero or negative ids emit nothing, so the relay keeps its previous value.
        if (id.intValue() > 0) {
          behaviorRelay2.accept(Boolean.TRUE);
        }
        return;
      }
      case 4: {
        target.accept((String) t);
        return;
      }
      case 5: {
        target.accept((ScreenLockContract.ScreenLockViewData) t);
        return;
      }
      case 6: {
        target.accept((Triple) t);
        return;
      }
      // Kind 7 and any kind outside 0 to 6 land here.
      default: {
        target.accept((String) t);
        return;
      }
    }
  }

  public PriceAlertConsumer(BehaviorRelay relay, int i) {
    this.kind = i;
    switch (i) {
      default:
        this.target = relay;
        return;
    }
  }
}
