package rx.extensions;

import lang.Unit;
import lambdas.Function1;
import runtime.Intrinsics;
import runtime.LambdaBase;

/**
 * Default onError. subscribeBy compares against INSTANCE, so don't create new instances.
 */
public final class NoOpErrorConsumer extends LambdaBase implements Function1 {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final Object invoke(Object p1) {
        // Still rejects a null error.
        Intrinsics.checkNotNullParameter(p1, "it");
        return Unit.INSTANCE;
    }

    public NoOpErrorConsumer() {
        super(1);
    }
}
