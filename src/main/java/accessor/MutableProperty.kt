/*
 * A read-only property that also exposes a setter action taking new values.
 */
package accessor

import kotlin.reflect.KProperty

interface MutableProperty<V> : ReadOnlyProperty<V>, KProperty<V> {

    interface Setter<V> : SuspendableAction<V>, (V) -> Unit

    val setter: Setter<V>
}
