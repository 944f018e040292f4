/*
 * Base for coroutine dispatchers: it sits in a context under ContinuationInterceptor.Key, wraps
 * every intercepted continuation in a DispatchedContinuation tied to itself, and leaves subclasses
 * to implement dispatchInternal, which dispatch forwards to by default. The companion key together
 * with the polymorphic get and minusKey lets a context be queried or trimmed by the Dispatcher key
 * as well as by the interceptor key.
 */
package app.dispatch2

import debug.ObjectToString
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey
import app.dispatch2.UnconfinedDispatcher
import threadcontext.DispatchedContinuation

abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor.Key), ContinuationInterceptor {
    // Resolves the interceptor key to any Dispatcher found in a context.
    @OptIn(ExperimentalStdlibApi::class)
    companion object : AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher>(
        ContinuationInterceptor.Key,
        {
            /**
             * Interceptors that are not a Dispatcher map to null, so lookup by this key finds
             * nothing for them.
             */
            element -> element as? Dispatcher
        }
    )

    abstract fun dispatchInternal(
        context: CoroutineContext,
        block: Runnable,
    )

    /**
     * By default forwards unchanged to dispatchInternal.
     */
    open fun dispatch(
        context : CoroutineContext,
        block: Runnable,
    ) = dispatchInternal(context, block)

    /**
     * Returns false only for UnconfinedDispatcher; every other dispatcher asks for dispatch.
     */
    open fun requiresDispatch(
        context: CoroutineContext,
    ): Boolean = this !== UnconfinedDispatcher

    final override fun <T> interceptContinuation(
        continuation: Continuation<T>,
    ) : Continuation<T> {
        return DispatchedContinuation(this, continuation)

    }

    /**
     * Casts to DispatchedContinuation, so only continuations returned by interceptContinuation may be released here.
     */
    final override fun releaseInterceptedContinuation(
        continuation: Continuation<*>
    ){
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Prints the runtime class's simple name, then @ and ObjectToString.hexHash of this instance.
     */
    override fun toString(): String = "${javaClass.simpleName}@${ObjectToString.hexHash(this)}"

    @OptIn(ExperimentalStdlibApi::class)
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>) : E? {
        // Lets get succeed for both ContinuationInterceptor.Key and the Dispatcher companion key.
        return getPolymorphicElement(key)
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return minusPolymorphicKey(key)
    }
}
