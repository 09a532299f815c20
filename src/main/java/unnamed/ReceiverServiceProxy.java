/*
 * Client-side Binder proxy that sends a Bundle to a remote receiver service and returns the
 * integer it replies with.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements RemoteServiceInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final int sendBundleForResult(Bundle bundle) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // Writes 1 before the Bundle as the non-null marker, following the usual AIDL parcel
            // layout.
            _data.writeInt(1);
            bundle.writeToParcel(_data, 0);
            this.binder.transact(1, _data, _reply, 0);
            // Rethrows any exception the remote side reported before the result is read.
            _reply.readException();
            return _reply.readInt();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
