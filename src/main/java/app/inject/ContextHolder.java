/*
 * Holds one Android Context in a final field.
 */
package app.inject;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
