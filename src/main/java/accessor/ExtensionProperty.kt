/*
 * Combines Kotlin property reflection with a one-argument function taking the receiver T.
 */
package accessor

import kotlin.reflect.KProperty

interface ExtensionProperty<T, V> : KProperty<V>, (T) -> V {

    interface ExtensionGetter<T, V> : KProperty.Getter<V>, (T) -> V

    override val getter: ExtensionGetter<T, V>
}
