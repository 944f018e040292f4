/*
 * Fold step that calls updateThreadContext on each ThreadContextElement and stores the element and
 * its returned old value at the next index, so the reverse restore loop can undo them. Other
 * elements pass through unchanged.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextUpdater : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(threadStateExp: Any?, ele: CoroutineContext.Element): Any? {
        val threadState = threadStateExp as ThreadState
        if (ele is ThreadContextElement<*>) {
            val oldValue = ele.updateThreadContext(threadState.context)
            val prevIndex = threadState.index++
            threadState.values[prevIndex] = oldValue
            threadState.elements[prevIndex] = ele as ThreadContextElement<Any?>
        }
        return threadState
    }
}
