package util.time;

import android.os.Bundle;

import logging.AppLogger;

/**
 * Holds its own copy of a Bundle.
 */
public final class BundleHolder{
    public static final AppLogger logger = AppLogger.getInstance();
    public final Bundle bundle;

    public BundleHolder() {
        Bundle bundle = new Bundle();
        // The bundle is always a private clone, so the holder starts empty here.
        this.bundle = (Bundle) bundle.clone();
    }

    /**
     * The clone copies the map, but values are shared by reference. A null argument throws.
     */
    public BundleHolder(Bundle bundle) {
        this.bundle = (Bundle) bundle.clone();
    }

    /**
     * Checks if this key exists within the Bundle. Returns false if 'key' is null.
     */
    public boolean hasKey(String key) {
        return key != null && bundle.containsKey(key);
    }

}
