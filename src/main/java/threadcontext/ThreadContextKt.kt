/*
 * prepareThreadContext updates a context's ThreadContextElements and returns a state value.
 * updateThreadContext takes that value back and restores them: it ignores the noThreadElements
 * marker, undoes a ThreadState in reverse, or restores the single element.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

@JvmField
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

internal fun CoroutineContext.updateThreadContext(oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadState) {
        // Elements are restored in the reverse order of their updates
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(this, oldState.values[i])
        }
        return
    }

    val threadState =
            fold(null, ThreadContextElementFinder) as
                    ThreadContextElement<Any?>
    return threadState.restoreThreadContext(this, oldState)
}

internal fun CoroutineContext.countThreadContextElements(): Any = fold(0, ThreadContextCounter)!!

internal fun CoroutineContext.prepareThreadContext(oldState: Any?): Any? {
    // With no given state, the count fold yields 0 for no elements, the element itself for one,
    // and a number for more; three elements go 0, element, 2, 3.
    val oldState = oldState ?: this.countThreadContextElements()
    if (oldState == 0) return noThreadElements
    return when (oldState) {
        is Int -> {
            fold(ThreadState(this, oldState), ThreadContextUpdater)
        }
        else -> (oldState as ThreadContextElement<*>).updateThreadContext(this)
    }
}
