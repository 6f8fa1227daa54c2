/*
 * Stores a context and creates a ContentObserver with no handler whose onChange reads the
 * haptic_feedback_enabled system setting, with a default of 0.
 */
package widget;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;

public class HapticSettingsObserver {
    public final Context context;

    public HapticSettingsObserver(Context context) {
        this.context = context;

        new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                Settings.System.getInt(HapticSettingsObserver.this.context.getContentResolver(), "haptic_feedback_enabled", 0);
            }
        };
    }
}
