package threadcontext

/**
 * A named marker value, compared by identity (noThreadElements: a context without thread context
 * elements).
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
