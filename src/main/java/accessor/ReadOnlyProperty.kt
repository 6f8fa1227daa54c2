package accessor

/**
 * The property can be called as a no-argument function returning V.
 */
interface ReadOnlyProperty<V> : Property<V>, () -> V {

    interface Getter<V> : Property.Getter<V>, () -> V

    fun get(): V

    val getter: Getter<V>

    val delegate: Any?
}
