/*
 * Transforms each item of an upstream observable with a mapper function before passing it on.
 * MapObserver applies the mapper in onNext for pushed delivery, or in poll once upstream and
 * downstream have agreed on queue fusion. Both paths reject a null result with a
 * NullPointerException.
 */
package observable.operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import java.util.Objects;
import io.reactivex.rxjava3.internal.observers.BasicFuseableObserver;

public final class ObservableMap<T, U> extends AbstractObservableWithUpstream<T, U> {
    public final Function<? super T, ? extends U> mapper;

    public ObservableMap(ObservableSource<T> source, Function<? super T, ? extends U> function) {
        super(source);
        this.mapper = function;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        this.source.subscribe(new MapObserver<>(observer, this.mapper));
    }

    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> downstream, Function<? super T, ? extends U> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T value) {
            Object result;

            if (this.done) {
                return;
            }
            // In a fused mode, values are pulled through poll. The signal is passed on untouched
            // and mapping happens there.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            try {
                result = this.mapper.apply(value);
                Objects.requireNonNull(result, "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Other errors first dispose upstream so it stops
                // emitting, then end the stream through this observer's onError.
                Exceptions.throwIfFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            this.downstream.onNext((U) result);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public U poll() throws Throwable {
            T it = this.qd.poll();
            // A null from the queue means it is empty and is returned as is. A mapper failure here
            // propagates to the caller of poll.
            return it != null ? Objects.requireNonNull(this.mapper.apply(it), "The mapper function returned a null value.") : null;
        }
    }
}
