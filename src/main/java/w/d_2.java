/*
 * ServiceConnection that turns the bound binder into an ICustomTabsService. It hands the service,
 * wrapped in a c_2 together with the component name, to the subclass's a().
 */
package w;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class d_2 implements ServiceConnection {
    public abstract void a(
            ComponentName componentName, c_2 client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ICustomTabsService service;

        // A null binder still reaches a(), with a null service inside the c_2.
        if (iBinder == null) {
            service = null;

        } else {
            // In the same process this returns the local service object directly. Otherwise
            // Stub.asInterface builds a proxy that calls across processes.
            IInterface iInterface = iBinder.queryLocalInterface(
                    "android.support.customtabs.ICustomTabsService");

            if (iInterface != null &&
                    iInterface instanceof ICustomTabsService
            ) {
                service = (ICustomTabsService) iInterface;

            } else {
                service = ICustomTabsService.Stub.asInterface(iBinder);
            }
        }

        a(
                componentName,
                new c_2(service, componentName) {}
        );
    }
}
