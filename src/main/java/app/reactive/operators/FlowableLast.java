/*
 * Passes upstream items on, keeping only the newest while the downstream lacks demand: each onNext
 * overwrites the single slot in AbstractValueSubscriber and drains, so an item replaced before it
 * is requested is lost.
 */
package app.reactive.operators;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class FlowableLast<T> extends AbstractUpstreamFlowable<T, T> {
   public FlowableLast(Flowable<T> source) {
      super(source);
   }

   @Override
   public void subscribeActual(Subscriber<? super T> subscriber) {
      this.source.subscribe(new FlowableLast.LastValueSubscriber<>(subscriber));
   }

   public static final class LastValueSubscriber<T> extends AbstractValueSubscriber<T, T> {
      public LastValueSubscriber(Subscriber<? super T> downstream) {
         super(downstream);
      }

      @Override
      public void onNext(T item) {
         this.value.lazySet(item);
         this.drain();
      }
   }
}
