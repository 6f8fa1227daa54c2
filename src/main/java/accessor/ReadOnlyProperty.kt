/*
 * A property that can be read by calling it with no arguments, also exposing its delegate.
 */
package accessor

import kotlin.reflect.KProperty

interface ReadOnlyProperty<V> : KProperty<V>, () -> V {

    interface Getter<V> : KProperty.Getter<V>, () -> V

    fun get(): V

    override val getter: Getter<V>

    val delegate: Any?
}
