package threadcontext

import app.dispatch2.Dispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation intercepted by a Dispatcher: resuming it hands the resumption to the dispatcher
 * when the dispatcher asks for dispatch in this context, and resumes in place otherwise.
 */
class DispatchedContinuation<T>(
    @JvmField val dispatcher: Dispatcher,
    @JvmField val continuation: Continuation<T>,
) : Continuation<T> {
    @Volatile private var released = false

    override val context: CoroutineContext get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        val context = continuation.context
        if (dispatcher.requiresDispatch(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    /** Called when the dispatcher releases this continuation: it holds nothing to free. */
    fun release() {
        released = true
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, $continuation]"
}
