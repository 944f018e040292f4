/*
 * Turns any incoming event into a refresh of four BehaviorRelays. The event's value is ignored,
 * and streams combining these relays recompute even though no stored value changes.
 */
package app.identification.kyc;

import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.functions.Consumer;

/** Re-emits the current value of each relay. */
public final class TriggerConsumer implements Consumer {

 public final BehaviorRelay firstRelay;
 public final BehaviorRelay secondRelay;
 public final BehaviorRelay thirdRelay;
 public final BehaviorRelay fourthRelay;


 public TriggerConsumer(BehaviorRelay behaviorRelay, BehaviorRelay behaviorRelay2, BehaviorRelay behaviorRelay3, BehaviorRelay behaviorRelay4) {
  this.firstRelay = behaviorRelay;
  this.secondRelay = behaviorRelay2;
  this.thirdRelay = behaviorRelay3;
  this.fourthRelay = behaviorRelay4;
 }


 @Override
 public final void accept(Object obj) {
  // Relays fire in field order, first to fourth, so subscribers see the first relay's re-emission
  // before the others.
  firstRelay.accept(firstRelay.getValue());
  secondRelay.accept(secondRelay.getValue());
  thirdRelay.accept(thirdRelay.getValue());
  fourthRelay.accept(fourthRelay.getValue());
 }
}
