package pc

/**
 * Function that knows its number of parameters.
 */
interface f_2<R>: ec.a_2<R>
{
    /**
     * Read-only here; an implementation may store or compute it.
     */
    val arity: Int
}
