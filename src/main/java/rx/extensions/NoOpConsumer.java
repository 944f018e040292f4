package rx.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;

/**
 * Default onNext. subscribeBy compares against INSTANCE to skip wrapping.
 */
public final class NoOpConsumer extends LambdaBase implements Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Object invoke(Object p1) {
        // Still rejects a null item.
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }

    public NoOpConsumer() {
        super(1);
    }
}
