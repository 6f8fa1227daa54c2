/*
 * Groups a custom tabs service, its callback and the component name in final fields that the
 * constructor sets once.
 */
package w;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class e_2 {
    public final ICustomTabsService a;
    public final ICustomTabsCallback b;
    public final ComponentName c;

    public e_2(
            ICustomTabsService service,
            ICustomTabsCallback callback,
            ComponentName componentName
    ) {

        this.a = service;
        this.b = callback;
        this.c = componentName;
    }
}
