/*
 * Turns an ObservableSource into a Flowable by subscribing a wrapper per subscriber that forwards
 * every signal unchanged and serves as the downstream's Subscription. Requests are ignored, so
 * items arrive as fast as the source emits them; cancelling disposes the source's Disposable.
 */
package app.reactive.operators;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableFromSingle<T> extends Flowable<T> {
   public final ObservableSource<T> source;

   public FlowableFromSingle(ObservableSource<T> source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(Subscriber<? super T> subscriber) {
      // Each subscriber gets its own wrapper and its own subscription to the source.
      this.source.subscribe(new SingleToFlowableSubscriber<>(subscriber));
   }

   public static final class SingleToFlowableSubscriber<T> implements Observer<T>, Subscription {
      public final Subscriber<? super T> downstream;
      public Disposable subscription;

      public SingleToFlowableSubscriber(Subscriber<? super T> subscriber) {
         this.downstream = subscriber;
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // subscription must be stored before the downstream receives this object, since its
         // cancel calls subscription.dispose().
         this.subscription = disposable;
         this.downstream.onSubscribe(this);
      }

      @Override
      public void onNext(T item) {
         this.downstream.onNext(item);
      }

      @Override
      public void onError(Throwable error) {
         this.downstream.onError(error);
      }

      @Override
      public void cancel() {
         // Relies on onSubscribe having run first; until then subscription is null.
         this.subscription.dispose();
      }

      /**
       * Demand is not tracked or passed on; onNext forwards regardless of how much, if anything,
       * was requested.
       */
      @Override
      public void request(long n) {
      }

      @Override
      public void onComplete() {
         this.downstream.onComplete();
      }
   }
}
