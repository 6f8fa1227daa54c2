package app.supplier;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Supplies a value of type {@code T}: a Hilt fragment's component, which Hilt's runtime reaches as
 * the {@link GeneratedComponentManager} of the fragment.
 *
 * @param <T> the type of the supplied value
 */
public interface Supplier<T> extends GeneratedComponentManager<T> {
    T get();

    @Override
    default T generatedComponent() {
        return get();
    }
}
