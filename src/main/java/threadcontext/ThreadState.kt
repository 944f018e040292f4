package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * What prepareThreadContext keeps when a context holds two or more thread context elements: each
 * element, in fold order, with the value its update returned, so updateThreadContext can restore
 * them backwards. index is the next free slot.
 */
internal class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}
