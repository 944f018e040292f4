/* Own helper: the default callbacks that RxKotlin's subscribeBy uses when a caller leaves them out. */
package app.bindings;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** subscribeBy's defaults, for Java callers that must pass every callback. */
public final class RxStubs {
    private RxStubs() {
    }

    /** No error handler given: the error goes to RxJava's global handler, as an unhandled one. */
    public static final Function1<Throwable, Unit> ON_ERROR = throwable -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
        return Unit.INSTANCE;
    };

    /** No completion handler given: nothing happens. */
    public static final Function0<Unit> ON_COMPLETE = () -> Unit.INSTANCE;
}
