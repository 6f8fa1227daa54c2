/*
 * A suspendable accessor whose calls return Unit, typed by a value V.
 */
package accessor

interface SuspendableAction<V> : SuspendableAccessor<Unit>
