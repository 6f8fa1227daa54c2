/*
 * Describes the Custom Tabs service calls, with a client-side proxy that sends them across a
 * Binder. Each proxy method writes the interface token and its arguments into a pooled Parcel and
 * makes a blocking transact with a fixed code. It then rethrows any exception the service put in
 * the reply and reads an int, where any nonzero value means true. Both parcels are recycled in a
 * finally block, so they return to the pool even when the call throws.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

public interface CustomTabsService extends IInterface {

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras,
                         List<Bundle> otherLikelyBundles) throws RemoteException;

    abstract class Stub extends Binder implements CustomTabsService {

        public static final int DEFAULT_CODE = 0;

        public static class Proxy implements CustomTabsService {
            /**
             * The service's binder. asBinder returns it unchanged, so the proxy can be handed on
             * as an IInterface.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // callback must be null or a ICustomTabsCallback.Stub; any other
                    // implementation fails the cast.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    // Code 3 identifies this call to the service. Flags 0 makes the transaction
                    // synchronous, so it waits for the reply.
                    remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The flags travel as a single long under transaction code 2.
                    _data.writeLong(flags);
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback callback, Uri url, Bundle extras,
                                        List<Bundle> otherLikelyBundles) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeStrongBinder(null != callback ? (ICustomTabsCallback.Stub) callback : null);
                    // Each nullable value is preceded by a presence int: 1 followed by the
                    // parceled value, or just 0. This tells the service whether to read a value.
                    if (url != null) {
                        _data.writeInt(1);
                        url.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (extras != null) {
                        _data.writeInt(1);
                        extras.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null list is written as a length of -1, which lets the service tell it
                    // apart from an empty list.
                    _data.writeTypedList(otherLikelyBundles);
                    // Code 4 must match the code the service side dispatches to mayLaunchUrl.
                    remote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    return 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
