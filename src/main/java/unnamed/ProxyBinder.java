/*
 * Wraps an IBinder, descriptor and code, all handled by BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends BaseBinderProxy implements RemoteService {
    public ProxyBinder(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
