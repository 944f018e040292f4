package operators;

import ce.h_2;

import java.util.Objects;

import n2.s_2;

import zd.e_2;
import zd.f_2;

/**
 * Maps the single success value; errors and empty completion pass through unchanged.
 */
public final class SingleMap<T, R> extends SingleOperatorBase<T, R> {

    public final h_2<? super T, ? extends R> mapper;

    public SingleMap(f_2<T> source, h_2<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void b(e_2<? super R> observer) {
        ((zd.d_2) source).a(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R> implements e_2<T>, ae.b_2 {

        public final e_2<? super R> downstream;

        public final h_2<? super T, ? extends R> mapper;

        public ae.b_2 upstream;

        public MapObserver(e_2<? super R> downstream, h_2<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void a(Throwable e) {
            downstream.a(e);
        }

        @Override
        public void b() {
            downstream.b();
        }

        @Override
        public void c(T value) {
            final R mapped;

            // A throwing mapper, or one returning null, becomes an error downstream and nothing is
            // emitted.
            try {
                mapped = Objects.requireNonNull(
                        mapper.a(value),
                        "The mapper returned a null item"
                );
            } catch (Throwable e) {
                s_2.v(e);
                downstream.a(e);
                return;
            }

            downstream.c(mapped);
        }

        @Override
        public void d(ae.b_2 d) {
            // Only the first upstream handle is taken; downstream disposes through this observer.
            if (de.b_2.n(upstream, d)) {
                upstream = d;
                downstream.d(this);
            }
        }

        @Override
        public void g() {
            final ae.b_2 d = upstream;
            upstream = de.b_2.DISPOSED;
            d.g();
        }

    }

}
