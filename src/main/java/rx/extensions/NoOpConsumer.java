/*
 * Kotlin one-argument function that ignores its argument and returns Unit, though it rejects null.
 * SubscribeByKt uses its singleton as the default item handler.
 */
package rx.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpConsumer extends Lambda implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }

    public NoOpConsumer() {
        super(1);
    }
}
