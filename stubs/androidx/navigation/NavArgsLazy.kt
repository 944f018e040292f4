/* Stand-in for androidx.navigation.NavArgsLazy (androidx navigation, not served here): only the members this project calls. */
// Reads a Safe Args class from its Bundle through the class's static fromBundle method, found once
// by reflection and cached in methodMap; the args are read again whenever the Bundle changes.
package androidx.navigation

import android.os.Bundle
import android.util.ArrayMap
import java.lang.reflect.Method
import kotlin.reflect.KClass

val methodSignature = arrayOf(Bundle::class.java)
val methodMap = ArrayMap<KClass<out NavArgs>, Method>()

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null
    private var cachedFrom: Bundle? = null

    override val value: Args
        get() {
            val arguments = argumentProducer()
            val current = cached
            if (current != null && cachedFrom === arguments) {
                return current
            }
            var method: Method? = methodMap[navArgsClass]
            if (method == null) {
                method = navArgsClass.java.getMethod("fromBundle", *methodSignature)
                methodMap[navArgsClass] = method
            }
            @Suppress("UNCHECKED_CAST")
            val args = method!!.invoke(null, arguments) as Args
            cached = args
            cachedFrom = arguments
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}
