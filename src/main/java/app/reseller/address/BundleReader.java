/*
 * Passes the value and the bundle, each with its name, to Intrinsics.m, then returns the bundle's
 * string for the key.
 */
package app.reseller.address;

import android.os.Bundle;

import n3.Intrinsics;

public final class BundleReader {
    public static String getBundleString(String value, String valueName, Bundle bundle, String bundleName, String key) {
        Intrinsics.m(value, valueName);
        Intrinsics.m(bundle, bundleName);
        return bundle.getString(key);
    }
}
