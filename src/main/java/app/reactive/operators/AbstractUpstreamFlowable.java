package app.reactive.operators;

import java.util.Objects;

public abstract class AbstractUpstreamFlowable<T, R> extends zd.b_2<R> {
   public final zd.b_2<T> source;

   public AbstractUpstreamFlowable(zd.b_2<T> source) {
      // A null source fails here at construction, not later at subscribe time.
      this.source = Objects.requireNonNull(source, "source is null");
   }
}
