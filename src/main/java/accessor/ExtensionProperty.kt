package accessor

/**
 * The value is read by invoking the property with a receiver of type T.
 */
interface ExtensionProperty<T, V> : Property<V>, (T) -> V {

    interface ExtensionGetter<T, V> : Property.Getter<V>, (T) -> V

    val getter: ExtensionGetter<T, V>
}
