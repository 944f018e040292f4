/*
 * Base for Flowable operators built on one upstream Flowable, which the constructor requires to be
 * non-null.
 */
package app.reactive.operators;

import java.util.Objects;
import io.reactivex.rxjava3.core.Flowable;

public abstract class AbstractUpstreamFlowable<T, R> extends Flowable<R> {
   public final Flowable<T> source;

   public AbstractUpstreamFlowable(Flowable<T> source) {
      this.source = Objects.requireNonNull(source, "source is null");
   }
}
