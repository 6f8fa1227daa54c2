package accessor

interface MutableProperty<V> : ReadOnlyProperty<V>, Property<V> {

    /**
     * A setter takes the new value and returns Unit, like an action.
     */
    interface Setter<V> : SuspendableAction<V>, (V) -> Unit

    val setter: Setter<V>
}
