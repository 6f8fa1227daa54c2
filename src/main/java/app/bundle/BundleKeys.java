package app.bundle;

import android.os.Bundle;

/**
 * Helpers for reading values from a bundle.
 */
public final class BundleKeys {

    /**
     * Sets the bundle's class loader to the loader of the given class, then checks whether
     * the key exists.
     *
     * @param bundle    the bundle to look in
     * @param paramName name of the bundle parameter
     * @param clazz     class whose class loader is used to read the bundle
     * @param key       the key to find
     * @return true if key exists
     */
    public static boolean containsKeyWithLoader(Bundle bundle, String paramName, Class<?> clazz, String key) {
        // The loader is set before containsKey because reading the bundle may unparcel it. The
        // loader then stays set on the bundle.
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    /** The navigation args' name for {@link #containsKeyWithLoader}. */
    public static boolean hasKey(Bundle bundle, String paramName, Class<?> clazz, String key) {
        return containsKeyWithLoader(bundle, paramName, clazz, key);
    }
}
