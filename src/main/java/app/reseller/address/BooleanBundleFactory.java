/*
 * Builds a new Bundle that holds one string and one boolean under the two keys given.
 */
package app.reseller.address;

import android.os.Bundle;

public final class BooleanBundleFactory {
    public static Bundle createStringBooleanBundle(String key1, String str, String key2, boolean value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, str);
        bundle.putBoolean(key2, value2);
        return bundle;
    }
}
