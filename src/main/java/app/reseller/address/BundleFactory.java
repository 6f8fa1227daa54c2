/*
 * Builds a new Bundle that holds two strings under two keys. create is an alias that forwards to
 * createStringBundle.
 */
package app.reseller.address;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle createStringBundle(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        // If both keys are equal, the second put replaces the first value.
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** The sheets' name for {@link #createStringBundle}. */
    public static Bundle create(String key1, String value1, String key2, String value2) {
        return createStringBundle(key1, value1, key2, value2);
    }
}
