/*
 * Holds a connected custom tabs service together with its component name, and starts the binding
 * that produces one. The static a() binds with auto-create and waived priority. The connection's
 * onServiceConnected then builds a c_2 and hands it to the subclass.
 */
package w;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class c_2 {
    public final ICustomTabsService a;
    public final ComponentName b;

    public c_2(ICustomTabsService service, ComponentName componentName) {
        this.a = service;
        this.b = componentName;
    }

    public static boolean a(Context context, String packageName, d_2 connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");

        // A null or empty package leaves the intent open to any app that handles the action.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }

        // Returns false when the system cannot bind, for example when no service matches.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }
}
