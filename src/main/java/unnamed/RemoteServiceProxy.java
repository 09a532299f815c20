/*
 * Client-side binder proxy that packs arguments into a parcel from obtainParcel, sends it through
 * transactForReply with a fixed transaction code for each method, and reads back an int or a
 * Bundle. Each method writes a leading int, then its strings, then any bundles, and recycles the
 * reply after reading the result. The receiving side must read the same fields in the same order,
 * so changing the write order or a code changes which call is made.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BinderProxyBase implements RemoteServiceApi {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final int callIntWithBundle(int version, String first, String second, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(version);
        data.writeString(first);
        data.writeString(second);
        int flag = ParcelCodec.FLAG;
        // Each bundle is preceded by 1, the AIDL marker for a present parcelable; the bundle
        // argument must be non-null because writeToParcel is called on it directly.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 10);
        // Reads the result as a plain int rather than through ParcelCodec.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    public final Bundle callBundleWithBundle(String first, String second, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        // Unlike callIntWithBundle, the leading int is the fixed value 9 rather than a
        // caller-supplied version.
        data.writeInt(9);
        data.writeString(first);
        data.writeString(second);
        int flag = ParcelCodec.FLAG;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply);
        reply.recycle();
        return result;
    }

    public final Bundle queryBundle(String first, String second, String third) throws RemoteException {
        Parcel data = obtainParcel();
        // Writes a fixed leading 3 and a trailing null string after the three strings; fetchBundle
        // sends the same leading value without the null.
        data.writeInt(3);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        data.writeString(null);
        Parcel reply = transactForReply(data, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply);
        reply.recycle();
        return result;
    }

    public final Bundle callWithCodeAndBundle(int version, String first, String second, String third, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(version);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // A null string sits between the strings and the bundle, following the same layout as
        // queryBundle.
        data.writeString(null);
        int flag = ParcelCodec.FLAG;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply);
        reply.recycle();
        return result;
    }

    public final Bundle fetchBundle(String first, String second, String third) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(3);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForReply(data, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply);
        reply.recycle();
        return result;
    }

    public final Bundle callWithCodeAndExtras(int version, String first, String second, String third, Bundle bundle) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(version);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        // Same layout as callWithCodeAndBundle but without the null string, and under a different
        // transaction code.
        int flag = ParcelCodec.FLAG;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply);
        reply.recycle();
        return result;
    }

    public final Bundle callWithTwoBundles(int version, String first, String second, Bundle bundle, Bundle extraBundle) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(version);
        data.writeString(first);
        data.writeString(second);
        int flag = ParcelCodec.FLAG;
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        // Each bundle gets its own presence marker, written in parameter order.
        data.writeInt(1);
        extraBundle.writeToParcel(data, 0);
        Parcel reply = transactForReply(data, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply);
        reply.recycle();
        return result;
    }
}
