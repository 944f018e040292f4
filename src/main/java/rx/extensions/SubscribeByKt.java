/*
 * Subscribes an Observable with Kotlin lambdas for items, errors and completion, filling omitted
 * ones from a bit mask. Handlers that are still the no-op singletons are swapped for RxJava's own
 * empty consumer, missing-error handler and empty action instead of being wrapped.
 */
package rx.extensions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public final class SubscribeByKt {
    // Each set bit of i replaces the matching argument with its no-op default.
    public static Disposable subscribeBy(Observable $this$subscribeBy, Function1 onError, Function0 onComplete, Function1 onNext, int i) {
        Function0 action;
        Consumer onNextConsumer;
        // Example: i = 5 sets bits 1 and 4, so onError and onNext take their defaults while
        // onComplete stays as passed.
        if ((i & 1) != 0) {
            onError = NoOpErrorConsumer.INSTANCE;
        }
        if ((i & 2) != 0) {
            action = NoOpAction.INSTANCE;
        } else {
            action = onComplete;
        }
        if ((i & 4) != 0) {
            onNext = NoOpConsumer.INSTANCE;
        }
        // The checks run after defaulting, so a null in a defaulted slot passes.
        Intrinsics.checkNotNullParameter($this$subscribeBy, "$this$subscribeBy");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Intrinsics.checkNotNullParameter(action, "onComplete");
        if (onNext == NoOpConsumer.INSTANCE) {
            onNextConsumer = Functions.emptyConsumer();
        } else {
            onNextConsumer = new ConsumerWrapper(onNext);
        }
        return $this$subscribeBy.subscribe(onNextConsumer, onError == NoOpErrorConsumer.INSTANCE ? Functions.ON_ERROR_MISSING : new ConsumerWrapper(onError), action == NoOpAction.INSTANCE ? Functions.EMPTY_ACTION : new ActionWrapper(action));
    }
}
