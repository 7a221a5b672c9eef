/*
 * Client-side binder proxy that forwards invalidated table names to a remote callback as a one-way
 * transaction over the stored binder.
 */
package data.store;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

public final class MultiInstanceInvalidationProxy implements IMultiInstanceInvalidationCallback {
    /**
     * Must be set before use, because onInvalidation dereferences it without a check.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onInvalidation(String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The interface token lets the receiving side check the descriptor before reading the
            // array.
            obtain.writeInterfaceToken(IMultiInstanceInvalidationCallback.DESCRIPTOR);
            obtain.writeStringArray(strArr);
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no reply
            // parcel is passed.
            this.binder.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
