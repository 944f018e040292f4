package operators;

import java.util.NoSuchElementException;

import zd.e_2;
import zd.f_2;
import zd.m_2;
import zd.o_2;

/**
 * Turns a source that may end empty into one that always ends with either a value or an error.
 */
public final class SingleElement<T> extends m_2<T> {

    public final f_2<T> source;

    public SingleElement(f_2<T> source, T defaultItem) {
        this.source = source;
    }

    @Override
    public void i(o_2<? super T> observer) {
        ((zd.d_2) source).a(new ElementObserver<>(observer, null));
    }

    public static final class ElementObserver<T> implements e_2<T>, ae.b_2 {

        public final o_2<? super T> downstream;

        public ae.b_2 upstream;

        public ElementObserver(o_2<? super T> downstream, T defaultItem) {
            this.downstream = downstream;
        }

        @Override
        public void a(Throwable e) {
            // Each terminal event swaps upstream for the disposed marker before notifying
            // downstream.
            upstream = de.b_2.DISPOSED;
            downstream.a(e);
        }

        @Override
        public void b() {
            upstream = de.b_2.DISPOSED;
            // Empty completion is reported as an error, never as a value.
            downstream.a(new NoSuchElementException("The MaybeSource is empty"));
        }

        @Override
        public void c(T value) {
            upstream = de.b_2.DISPOSED;
            downstream.c(value);
        }

        @Override
        public void d(ae.b_2 d) {
            if (de.b_2.n(upstream, d)) {
                upstream = d;
                downstream.d(this);
            }
        }

        @Override
        public void g() {
            upstream.g();
            upstream = de.b_2.DISPOSED;
        }

    }

}
