package accessor

/**
 * Every implementer must supply isSuspend, since it is redeclared without a body.
 */
interface SuspendableAccessor<R> : Accessor<R>, Function<R> {
    override val isSuspend: Boolean
}
