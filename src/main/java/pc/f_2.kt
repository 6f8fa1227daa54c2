package pc

/**
 * Function that knows its number of parameters.
 */
interface f_2<R>: Function<R>
{
    /**
     * Read-only here; an implementation may store or compute it.
     */
    val arity: Int
}
