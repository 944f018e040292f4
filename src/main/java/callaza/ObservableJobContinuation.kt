/*
 * Pumps a Kotlin flow into an RxJava ObservableEmitter: each collected value goes to onNext, and
 * the end of the flow goes to onComplete. A CancellationException also completes the emitter
 * instead of failing it.
 */
package callaza

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.handleCoroutineException
import java.util.concurrent.CancellationException

@OptIn(InternalCoroutinesApi::class)
private suspend fun <T : Any> ObservableJobContinuation(
    s: CoroutineScope,
    safeFlow: Flow<T>,
    emitter: ObservableEmitter<T>
) {
    try {
        safeFlow.collect { value -> emitter.onNext(value) }
        emitter.onComplete()
    } catch (e: Throwable) {
        val isCancellation = e is CancellationException
        if (!isCancellation) {
            // tryOnError returns false when the emitter is already disposed or terminated. The
            // error then goes to RxJavaPlugins, and if that handler throws, both errors go to the
            // scope's coroutine exception handler.
            val result = emitter.tryOnError(e)
            if (!result) {
                val coroutineContext = s.coroutineContext
                if (!isCancellation) {
                    try {
                        RxJavaPlugins.onError(e)
                    } catch (reportError: Throwable) {
                        e.addSuppressed(reportError)
                        handleCoroutineException(coroutineContext, e)
                    }
                }
            }
        } else {
            emitter.onComplete()
        }
    }
}
