package util.time;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A null value means empty. A present value is never null.
 */
public final class OptionalValue<T> {

    public final T value;

    /** Creates an empty instance */
    public OptionalValue() {
        this.value = null;
    }

    /**
     * Returns an {@code OptionalValue} holding the given value, or an empty one if the value
     * is {@code null}
     *
     * @param value the value to represent, which may be null
     */
    public static <T> OptionalValue<T> of(T value) {
        return value == null ? new OptionalValue<T>() : new OptionalValue<>(value);
    }

    /**
     * Throws NoSuchElementException when empty, so check isPresent first.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * Throws NullPointerException on null. Use of() for input that may be null.
     */
    public OptionalValue(T value) {
        this.value = Objects.requireNonNull(value, "value for optional is empty.");
    }

}
