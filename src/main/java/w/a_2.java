package w;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class a_2 extends d_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }

    /**
     * Once connected, this calls warmup(0L) on the service and then unbinds at once. A RemoteException
     * skips straight to the unbind.
     */
    @Override
    public final void a(ComponentName name, c_2 client) {
        try {
            client.a.warmup(0L);
        } catch (RemoteException exception) {
            // ignored
        }

        // This is the same connection object that was passed to bindService.
        this.a.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {}
}
