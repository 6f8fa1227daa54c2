package w;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class d_2 implements ServiceConnection {
    public abstract void a(
            ComponentName componentName, c_2 client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // reads a static value of the stub class; the result is not used
        int ignored = g.b_2.a_2.a;

        g.b_2 service;

        // A null binder still produces a client, whose service field is then null.
        if (iBinder == null) {
            service = null;

        } else {
            // An in-process binder is used directly. Otherwise the remote binder is wrapped in a
            // proxy.
            IInterface iInterface = iBinder.queryLocalInterface(
                    "android.support.customtabs.ICustomTabsService");

            if (iInterface != null &&
                    iInterface instanceof g.b_2
            ) {
                service = (g.b_2) iInterface;

            } else {
                service = new g.b_2.a_2.a_3(iBinder);
            }
        }

        // Each connection creates a new client carrying the service and the component name.
        a(
                componentName,
                new c_2(service, componentName) {}
        );
    }
}
