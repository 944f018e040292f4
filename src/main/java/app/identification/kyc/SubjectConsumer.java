/*
 * Writes incoming values into a BehaviorRelay, which keeps the latest value for new subscribers.
 * Kind sets the expected type: 0 Date, 1 String, 3 ScreenLockViewData, 4 CurrencyRatesUnit, and
 * any other kind Boolean.
 */
package app.identification.kyc;

import java.util.Date;

import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import app.tab.observable.ScreenLockContract;

public final class SubjectConsumer implements Consumer {

 public final int kind;
 public final BehaviorRelay relay;


 public SubjectConsumer(BehaviorRelay behaviorRelay, int i) {
  this.kind = i;
  this.relay = behaviorRelay;
 }


 @Override
 public final void accept(Object obj) {
  switch (this.kind) {
   case 0:
    BehaviorRelay behaviorRelay = this.relay;
    // A value of any other type throws ClassCastException here, as in the other casting branches.
    behaviorRelay.accept((Date) obj);
    return;
   case 1:
    BehaviorRelay behaviorRelay2 = this.relay;
    behaviorRelay2.accept((String) obj);
    return;
   case 2:
    BehaviorRelay behaviorRelay3 = this.relay;
    // Kind 2 ignores the incoming value and always stores Boolean.TRUE, turning any event into a
    // true state.
    behaviorRelay3.accept(Boolean.TRUE);
    return;
   case 3:
    BehaviorRelay behaviorRelay4 = this.relay;
    behaviorRelay4.accept((ScreenLockContract.ScreenLockViewData) obj);
    return;
   case 4:
    BehaviorRelay behaviorRelay5 = this.relay;
    behaviorRelay5.accept((CurrencyRatesUnit) obj);
    return;
   default:
    BehaviorRelay behaviorRelay6 = this.relay;
    behaviorRelay6.accept((Boolean) obj);
    return;
  }
 }
}
