package app.supplier;

/**
 * Supplies a value of type {@code T}.
 *
 * @param <T> the type of the supplied value
 */
public interface Supplier<T> {
    T get();
}
