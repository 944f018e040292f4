package debug

/** The identity hash of an object in hex, as the dispatchers' toString shows it. */
object ObjectToString {
    @JvmStatic
    fun hexHash(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
