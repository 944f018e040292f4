/*
 * Acts as a fold step over a coroutine context, keeping the first ThreadContextElement it meets
 * and ignoring all later elements.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextElementFinder : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(element: Any?, ele: CoroutineContext.Element): Any? {
        return element ?: ele as? ThreadContextElement<*>
    }
}
