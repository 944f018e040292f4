package app.dispatch2

import kotlin.coroutines.CoroutineContext

/**
 * The dispatcher that never dispatches: requiresDispatch is false for it, so a continuation it
 * intercepts resumes at once in the thread that resumes it. A block handed to it anyway runs there.
 */
object UnconfinedDispatcher : Dispatcher() {
    override fun dispatchInternal(context: CoroutineContext, block: Runnable) {
        block.run()
    }

    override fun toString(): String = "Dispatchers.Unconfined"
}
