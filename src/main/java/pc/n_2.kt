/*
 * Declaration container that only wraps a Java class: asking for its members throws, while
 * equality, hash and text all come from the wrapped class.
 */
package pc

/**
 * Dumb implementation which can only tell its Java class.
 */
internal class n_2 (
        jClass: Class<*>,
        moduleName: String
) : b_2
{
    @JvmField
    val m: Class<*> = jClass

    override fun a (): Class<*> = m

    override val members: Collection<kotlin.reflect.KCallable<*>>
        get() = throw UnsupportedOperationException("Kotlin reflection is not available")

    // Two instances are equal exactly when they wrap the same class, which keeps equals consistent
    // with hashCode.
    override fun equals (other: Any?): Boolean = other is n_2 && m == other.m

    override fun hashCode (): Int = m.hashCode ()

    override fun toString (): String = "$m (Kotlin reflection is not available)"
}
