package operators;

import zd.f_2;

/**
 * Base for operators that wrap exactly one upstream, kept in source.
 */
public abstract class SingleOperatorBase<T, R> extends zd.d_2<R> {

    public final f_2<T> source;

    public SingleOperatorBase(final f_2<T> source) {
        this.source = source;
    }

}
