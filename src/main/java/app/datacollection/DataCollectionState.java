/*
 * Works out whether automatic data collection is enabled, at construction, from a private
 * SharedPreferences file named after str, then from the app's manifest meta-data, and otherwise
 * true. The context used for the package lookup is the same one that opened the preferences.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public class DataCollectionState {
    public final Context context;
    public final Publisher options;
    public final SharedPreferences prefs;
    public boolean dataCollectionEnabled;

    public DataCollectionState(Context context, String str, Publisher options) {
        Context storageContext;
        // From API 24 the preferences are opened through the context returned by ContextCompat.createDeviceProtectedStorageContext.
        if (Build.VERSION.SDK_INT >= 24) {
            storageContext = Build.VERSION.SDK_INT >= 24 ? ContextCompat.createDeviceProtectedStorageContext(context) : null;
        } else {
            storageContext = context;
        }
        this.context = storageContext;
        // Each distinct str gets its own preferences file, private to the app.
        this.prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, Context.MODE_PRIVATE);
        this.options = options;
        // Read only once, here; nothing in this class refreshes the field from the preferences
        // later.
        this.dataCollectionEnabled = readAutoDataCollectionEnabled();
    }

    // A stored preference wins over the manifest meta-data; both default to enabled.
    private boolean readAutoDataCollectionEnabled() {
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            return this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager == null) {
                return true;
            }
            // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData would be
            // null.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
            if (applicationInfo != null) {
                Bundle bundle = applicationInfo.metaData;
                // The key is checked first so a missing entry falls through to true rather than
                // getBoolean's false default.
                if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return true;
        }
    }
}
