package app.reactive.operators;

import zd.j_2;
import zd.k_2;

public final class FlowableFromSingle<T> extends zd.b_2<T> {
   public final j_2<T> source;

   public FlowableFromSingle(j_2<T> source) {
      this.source = source;
   }

   @Override
   public void c(lq.b_2<? super T> subscriber) {
      this.source.c(new SingleToFlowableSubscriber<>(subscriber));
   }

   /**
    * Items and terminal signals are passed straight through. v is a no-op, so the requested amount
    * never delays or limits delivery.
    */
   public static final class SingleToFlowableSubscriber<T> implements k_2<T>, lq.c_2 {
      public final lq.b_2<? super T> downstream;
      public ae.b_2 subscription;

      public SingleToFlowableSubscriber(lq.b_2<? super T> subscriber) {
         this.downstream = subscriber;
      }

      @Override
      public void d(ae.b_2 disposable) {
         // subscription must be stored before the downstream receives this object, since its
         // cancel calls subscription.g().
         this.subscription = disposable;
         this.downstream.f(this);
      }

      @Override
      public void e(T item) {
         this.downstream.e(item);
      }

      @Override
      public void a(Throwable error) {
         this.downstream.a(error);
      }

      @Override
      public void cancel() {
         // Relies on d having run first; until then subscription is null.
         this.subscription.g();
      }

      @Override
      public void v(long n) {
      }

      @Override
      public void b() {
         this.downstream.b();
      }
   }
}
