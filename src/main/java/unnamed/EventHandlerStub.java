/*
 * Receives binder transactions for an event handler and forwards them to a wrapped EventListener.
 * Code 1 delivers an event, code 2 reports the listener's identity hash, and any other code
 * returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventHandlerStub extends BinderStubBase implements EventHandlerApi {
    public final EventListener listener;

    public EventHandlerStub(EventListener listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = listener;
    }

    @Override
    public final int getHandlerIdentity() {
        return System.identityHashCode(this.listener);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Reads the two strings, the bundle and the long in that wire order and checks that no
        // data is left before the listener sees anything; the listener then receives them as
        // value, bundle, first, second.
        if (code == 1) {
            String first = parcel.readString();
            String second = parcel.readString();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelReader.readTypedObject(parcel, creator);
            long value = parcel.readLong();
            ParcelReader.ensureConsumed(parcel);
            handleEvent(value, bundle, first, second);
            reply.writeNoException();
        } else if (code != 2) {
            return false;
        } else {
            // Gives the same value as getHandlerIdentity.
            int identity = System.identityHashCode(this.listener);
            reply.writeNoException();
            reply.writeInt(identity);
        }
        return true;
    }

    @Override
    public final void handleEvent(long value, Bundle bundle, String first, String second) {
        this.listener.onEvent(value, bundle, first, second);
    }
}
