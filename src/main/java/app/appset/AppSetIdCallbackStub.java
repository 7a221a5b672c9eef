/*
 * Handles incoming binder transactions for the app set ID callback interface. It reads an optional
 * Status and an optional AppSetInfoParcel from the parcel, then passes both, along with the stored
 * callback, to cart.CartItemRow.completeTask. The constructor registers this object as the local
 * implementation of the interface descriptor, and asBinder returns the object itself.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import appsetinfo.AppSetIdResult;
import appsetinfo.AppSetInfoParcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.appset.zzf;

public final class AppSetIdCallbackStub extends Binder implements zzf, IInterface {
    public final com.google.android.gms.tasks.c callback;

    public AppSetIdCallbackStub(com.google.android.gms.tasks.c callback) {
        super();
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's built-in handling first. Lower codes must carry the
        // matching interface token, or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Only transaction code 1 is handled here; any other code returns false.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int marker = ScreenState.MARKER;
        // An int flag precedes each parcelable, and zero means null. So status and info may each
        // be null.
        Status status = (Status) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
        Parcelable.Creator<AppSetInfoParcel> creator2 = AppSetInfoParcel.CREATOR;
        AppSetInfoParcel info = (AppSetInfoParcel) (data.readInt() == 0 ? null : (Parcelable) creator2.createFromParcel(data));
        // A null info gives a null result, while status is passed through exactly as read.
        cart.CartItemRow.completeTask(status, info != null ? new AppSetIdResult(info.id, info.scope) : null, this.callback);
        return true;
    }
}
