package app.reactive.operators;

public final class FlowableLast<T> extends AbstractUpstreamFlowable<T, T> {
   public FlowableLast(zd.b_2<T> source) {
      super(source);
   }

   @Override
   public void c(lq.b_2<? super T> subscriber) {
      this.source.b(new FlowableLast.LastValueSubscriber<>(subscriber));
   }

   public static final class LastValueSubscriber<T> extends AbstractValueSubscriber<T, T> {
      public LastValueSubscriber(lq.b_2<? super T> downstream) {
         super(downstream);
      }

      @Override
      public void e(T item) {
         // Each item replaces any value not yet emitted. Whatever sits in the slot when done is
         // set is emitted before completion.
         this.value.lazySet(item);
         this.drain();
      }
   }
}
