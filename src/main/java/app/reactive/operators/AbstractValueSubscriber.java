/*
 * Bridges an unbounded upstream to a demand-driven downstream through a single value slot.
 * Subclasses decide how onNext fills the slot, and drain hands its content to the downstream only
 * while requested is positive. The inherited AtomicInteger counts pending drain work so that one
 * thread emits at a time. Errors reach the downstream at once, dropping any pending value, while
 * completion waits until the slot is empty; cancellation overrides both.
 */
package app.reactive.operators;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class AbstractValueSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
   public final Subscriber<? super R> downstream;
   public final AtomicLong requested = new AtomicLong();
   public final AtomicReference<R> value = new AtomicReference<>();
   public Subscription upstream;
   public volatile boolean done;
   public volatile boolean cancelled;
   public Throwable error;

   public AbstractValueSubscriber(Subscriber<? super R> subscriber) {
      this.downstream = subscriber;
   }

   @Override
   public void onSubscribe(Subscription subscription) {
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         // Upstream runs unbounded because items only fill the value slot; downstream demand is
         // enforced in drain.
         subscription.request(Long.MAX_VALUE);
      }
   }

   public void drain() {
      // The count serializes drain: only the caller that raises it from 0 emits, and later callers
      // just add to it so that caller loops again.
      if (this.getAndIncrement() != 0) {
         return;
      }
      Subscriber<? super R> subscriber = this.downstream;
      AtomicLong requested = this.requested;
      AtomicReference<R> value = this.value;
      int missed = 1;
      do {
         long emitted = 0L;
         while (emitted != requested.get()) {
            boolean isDone = this.done;
            // getAndSet(null) takes the item, so each stored item is emitted at most once; done is
            // read first, so a true done with an empty slot is final.
            R item = value.getAndSet(null);
            boolean empty = item == null;
            if (this.checkTerminated(isDone, empty, subscriber, value)) {
               return;
            }
            if (empty) {
               break;
            }
            subscriber.onNext(item);
            emitted++;
         }
         // Used-up or zero demand still checks termination, so an error, or completion with an
         // empty slot, reaches the downstream without any request.
         if (emitted == requested.get()) {
            boolean isDone = this.done;
            boolean empty = value.get() == null;
            if (this.checkTerminated(isDone, empty, subscriber, value)) {
               return;
            }
         }
         if (emitted != 0L) {
            BackpressureHelper.produced(requested, emitted);
         }
         missed = this.addAndGet(-missed);
      } while (missed != 0);
   }

   @Override
   public void request(long n) {
      if (SubscriptionHelper.validate(n)) {
         BackpressureHelper.add(this.requested, n);
         this.drain();
      }
   }

   @Override
   public void cancel() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.upstream.cancel();
         // Clears the slot if no drain is running; otherwise the running drain's checkTerminated
         // does. The count is never lowered here, so later drain calls return at once.
         if (this.getAndIncrement() == 0) {
            this.value.lazySet(null);
         }

      }
   }

   @Override
   public void onError(Throwable error) {
      // error is written before the volatile done, so a drain that sees done also sees error.
      this.error = error;
      this.done = true;
      this.drain();
   }

   @Override
   public void onComplete() {
      this.done = true;
      this.drain();
   }

   public boolean checkTerminated(boolean d, boolean empty, Subscriber<?> subscriber, AtomicReference<R> queueToClean) {
      if (this.cancelled) {
         queueToClean.lazySet(null);
         return true;
      } else if (d) {
         Throwable e = this.error;
         if (e != null) {
            queueToClean.lazySet(null);
            subscriber.onError(e);
            return true;
         } else if (empty) {
            subscriber.onComplete();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
