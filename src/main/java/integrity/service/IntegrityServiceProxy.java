/*
 * Client-side proxy that sends a bundle and a callback binder to the remote service in a single
 * one-way binder call.
 */
package integrity.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import integrityapi.RequestCallback;

public final class IntegrityServiceProxy implements com.google.android.play.integrity.internal.h, IInterface {

    public final IBinder binder;

    public IntegrityServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override public final IBinder asBinder() {
        return binder;
    }

    @Override public final void n(Bundle bundle, RequestCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int version = ScreenState.VERSION;
        // A leading 1 marks the bundle as present, the usual AIDL layout, and bundle must be
        // non-null for the next line.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Flag 1 is one-way, so no reply parcel is read and the call returns without waiting.
            binder.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
