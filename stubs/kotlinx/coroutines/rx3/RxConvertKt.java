/* Stand-in for kotlinx.coroutines.rx3.RxConvertKt (kotlinx-coroutines-rx3, not served here): only the members this project calls. */
// Flow.asObservable: each subscription collects the flow in a new coroutine (unconfined, plus the
// given context), emits every value, completes when the flow completes, fails with its error, and
// cancels the collection when disposed.
package kotlinx.coroutines.rx3;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class RxConvertKt {
    private RxConvertKt() {
    }

    public static <T> Observable<T> asObservable(final Flow<? extends T> flow, final CoroutineContext context) {
        return Observable.create(emitter -> {
            final FlowCollector<T> collector = (value, continuation) -> {
                emitter.onNext(value);
                return Unit.INSTANCE;
            };
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined().plus(context), CoroutineStart.ATOMIC,
                    (scope, continuation) -> flow.collect(collector, continuation));
            job.invokeOnCompletion(cause -> {
                if (cause == null) {
                    emitter.onComplete();
                } else if (!(cause instanceof CancellationException) || !emitter.isDisposed()) {
                    emitter.tryOnError(cause);
                }
                return Unit.INSTANCE;
            });
            emitter.setCancellable(() -> job.cancel((CancellationException) null));
        });
    }

    public static <T> Observable<T> asObservable(Flow<? extends T> flow) {
        return asObservable(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
