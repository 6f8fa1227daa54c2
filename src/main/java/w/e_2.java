package w;

import android.content.ComponentName;

/**
 * Groups a service, a callback and a component name. The fields are final and assigned only here.
 */
public final class e_2 {
    public final g.b_2 a;
    public final g.a_2 b;
    public final ComponentName c;

    public e_2(
            g.b_2 service,
            g.a_2 callback,
            ComponentName componentName
    ) {

        this.a = service;
        this.b = callback;
        this.c = componentName;
    }
}
