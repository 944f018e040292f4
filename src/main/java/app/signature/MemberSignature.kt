/*
 * Pairs a member name with its JVM descriptor; fields render as name:desc, methods as name then
 * desc.
 */
package app.signature

/** A member's name together with its JVM descriptor. */
sealed class MemberSignature {
    abstract val desc: String
    abstract val name: String

    data class Field(override val name: String, override val desc: String) : MemberSignature() {
        override fun describe(): String = "$name:$desc"
    }

    data class Method(override val name: String, override val desc: String) : MemberSignature() {
        override fun describe(): String = "$name$desc"
    }

    /**
     * Because this is final, the data classes don't generate their own toString.
     */
    final override fun toString(): String = describe()

    abstract fun describe(): String
}
