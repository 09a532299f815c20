/*
 * Client-side binder proxy for the install-referrer service. getInstallReferrer writes the
 * interface token and the request Bundle, sends transaction 1 to the remote binder, and reads back
 * an optional Bundle. asBinder returns the wrapped IBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {
    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel parcelA = Parcel.obtain();
        parcelA.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int i = ParcelHelper.FLAG;
        // A leading 1 marks the Bundle as present, ahead of its flattened contents.
        parcelA.writeInt(1);
        bundle.writeToParcel(parcelA, 0);
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(1, parcelA, parcelObtain, 0);
            // Rethrows any exception the remote side wrote into the reply.
            parcelObtain.readException();
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcelA.recycle();
        }
        // A leading 0 in the reply means the service returned no Bundle, so the result is null.
        Bundle result = parcelObtain.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(parcelObtain);
        parcelObtain.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
