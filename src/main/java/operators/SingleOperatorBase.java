/*
 * Base Maybe for operators that read one upstream MaybeSource, stored in source for subclasses.
 */
package operators;

import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Maybe;

public abstract class SingleOperatorBase<T, R> extends Maybe<R> {

    public final MaybeSource<T> source;

    public SingleOperatorBase(final MaybeSource<T> source) {
        this.source = source;
    }

}
