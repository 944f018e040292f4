package threadcontext

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal object ThreadContextCounter : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countS: Any?, ele: CoroutineContext.Element): Any? {
        if (ele !is ThreadContextElement<*>) return countS
        // A non-Int countS is the single element kept earlier, so it counts as 1 and this element
        // makes 2.
        val count = (countS as? Int) ?: 1
        // A count of zero means no element was found yet, so the element itself is kept
        return if (count == 0) ele else count + 1
    }
}
