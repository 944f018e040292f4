/*
 * A separate no-op singleton that rejects null. SubscribeByKt recognises it by identity as the
 * default error handler and replaces it with RxJava's missing-error handler.
 */
package rx.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorConsumer extends Lambda implements Function1 {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }

    public NoOpErrorConsumer() {
        super(1);
    }
}
