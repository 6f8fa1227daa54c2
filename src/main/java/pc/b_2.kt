package pc

/**
 * Declaration container backed by a Java class.
 */
internal interface b_2 : kotlin.reflect.KDeclarationContainer {
    /**
     * Implementations return the backing Java class; n_2 returns its m.
     */
    fun a(): Class<*>
}
