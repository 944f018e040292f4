/*
 * Context element, keyed by its own companion, holding a mutable flag that starts false.
 */
package app.dispatch2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class FlagElement : AbstractCoroutineContextElement(FlagElement){
    companion object : CoroutineContext.Key<FlagElement>
    public var flag : Boolean = false
}
