package operators;

import ce.i_2;

import n2.s_2;

import zd.e_2;
import zd.o_2;
import zd.q_2;

/**
 * Passes the single upstream value through predicate before it reaches the observer.
 */
public final class MaybeFilter<T> extends zd.d_2<T> {

    public final q_2<T> source;

    public final i_2<? super T> predicate;

    public MaybeFilter(q_2<T> source, i_2<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void b(e_2<? super T> observer) {
        source.b(new FilterObserver<>(observer, predicate));
    }

    public static final class FilterObserver<T> implements o_2<T>, ae.b_2 {

        public final e_2<? super T> downstream;

        public final i_2<? super T> predicate;

        public ae.b_2 upstream;

        public FilterObserver(e_2<? super T> downstream, i_2<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void a(Throwable e) {
            downstream.a(e);
        }

        @Override
        public void c(T value) {
            final boolean shouldProcess;

            // A throwing predicate becomes an error downstream; the value is then neither emitted
            // nor completed.
            try {
                shouldProcess = predicate.f(value);
            } catch (Throwable e) {
                s_2.v(e);
                downstream.a(e);
                return;
            }

            // A rejected value completes the downstream without an item.
            if (shouldProcess) {
                downstream.c(value);
            } else {
                downstream.b();
            }
        }

        @Override
        public void d(ae.b_2 d) {
            // Only the first upstream handle is taken; downstream is handed this observer, so its
            // disposal goes through g.
            if (de.b_2.n(upstream, d)) {
                upstream = d;
                downstream.d(this);
            }
        }

        @Override
        public void g() {
            // The field is marked disposed before the captured handle is disposed.
            final ae.b_2 d = upstream;
            upstream = de.b_2.DISPOSED;
            d.g();
        }

    }

}
