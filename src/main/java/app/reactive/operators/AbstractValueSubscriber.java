package app.reactive.operators;

import e.j_2;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The AtomicInteger count is the drain guard: only the caller that raises it from 0 runs the loop,
 * and later callers just add to it.
 */
public abstract class AbstractValueSubscriber<T, R> extends AtomicInteger implements zd.c_2<T>, lq.c_2 {
   public final lq.b_2<? super R> downstream;
   public final AtomicLong requested = new AtomicLong();
   public final AtomicReference<R> value = new AtomicReference<>();
   public lq.c_2 upstream;
   public volatile boolean done;
   public volatile boolean cancelled;
   public Throwable error;

   public AbstractValueSubscriber(lq.b_2<? super R> subscriber) {
      this.downstream = subscriber;
   }

   @Override
   public void f(lq.c_2 subscription) {
      if (oe.a_2.g(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.f(this);
         // Upstream gets unbounded demand. Downstream demand is honoured only through requested
         // and the single value slot.
         subscription.v(Long.MAX_VALUE);
      }
   }

   public void drain() {
      if (this.getAndIncrement() != 0) {
         return;
      }
      lq.b_2<? super R> subscriber = this.downstream;
      AtomicLong requested = this.requested;
      AtomicReference<R> value = this.value;
      int missed = 1;
      do {
         long emitted = 0L;
         while (emitted != requested.get()) {
            boolean isDone = this.done;
            // getAndSet(null) takes the value, so each stored value is emitted at most once.
            R item = value.getAndSet(null);
            boolean empty = item == null;
            if (this.checkTerminated(isDone, empty, subscriber, value)) {
               return;
            }
            if (empty) {
               break;
            }
            subscriber.e(item);
            emitted++;
         }
         // With demand used up, termination is still checked, so done with an empty slot completes
         // without a further request.
         if (emitted == requested.get()) {
            boolean isDone = this.done;
            boolean empty = value.get() == null;
            if (this.checkTerminated(isDone, empty, subscriber, value)) {
               return;
            }
         }
         if (emitted != 0L) {
            j_2.r(requested, emitted);
         }
         // missed counts drain calls that arrived during this pass; the loop repeats until none
         // remain.
         missed = this.addAndGet(-missed);
      } while (missed != 0);
   }

   @Override
   public void v(long n) {
      if (oe.a_2.a(n)) {
         j_2.a(this.requested, n);
         this.drain();
      }
   }

   @Override
   public void cancel() {
      if (!this.cancelled) {
         this.cancelled = true;
         this.upstream.cancel();
         // If no drain is running, the slot is cleared here. Otherwise the running drain clears it
         // via checkTerminated.
         if (this.getAndIncrement() == 0) {
            this.value.lazySet(null);
         }

      }
   }

   @Override
   public void a(Throwable error) {
      // error is written before the volatile done, so a drain that reads done also sees error.
      this.error = error;
      this.done = true;
      this.drain();
   }

   @Override
   public void b() {
      this.done = true;
      this.drain();
   }

   /**
    * Cancellation wins over everything. An error is delivered even with a value pending, while
    * completion waits until the slot is empty.
    */
   public boolean checkTerminated(boolean d, boolean empty, lq.b_2<?> subscriber, AtomicReference<R> queueToClean) {
      if (this.cancelled) {
         queueToClean.lazySet(null);
         return true;
      } else if (d) {
         Throwable e = this.error;
         if (e != null) {
            queueToClean.lazySet(null);
            subscriber.a(e);
            return true;
         } else if (empty) {
            subscriber.b();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
