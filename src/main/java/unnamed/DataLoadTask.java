/*
 * Runs one of four loads for a ServiceImpl and passes the result back through a shared
 * AtomicReference. Mode 0 starts an asynchronous session request and gives the reference to the
 * SessionTask it submits. The other modes read the host's store synchronously and set the
 * reference. They then call notify while holding the reference's monitor, so a thread waiting on
 * it can wake once the value is in place.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class DataLoadTask implements Runnable {
    // Selects which value run() loads into resultRef.
    public final int mode;
    /**
     * Serves as both the result slot and the lock for modes 1 and above, so it must be non-null
     * there, because synchronizing on null throws.
     */
    public AtomicReference resultRef;
    public ServiceImpl owner;

    public DataLoadTask() {
        this.mode = 0;
    }

    public DataLoadTask(ServiceImpl serviceImpl, AtomicReference atomicReference, int i) {
        this.mode = i;
        this.resultRef = atomicReference;
        this.owner = serviceImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ServiceBase service = this.owner;
                AtomicReference atomicReference = this.resultRef;
                Bundle bundle = service.getConfig().settings.getBundle();
                SessionManager manager = ((ServiceHostState) service.host).getManager();
                // A missing settings bundle becomes an empty Bundle, so the SessionTask always
                // receives one.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The manager is reset and then prepared before createRequest(false) builds the
                // request that gets submitted.
                manager.reset();
                manager.prepare();
                SessionRequest createRequest = manager.createRequest(false);
                manager.submit(new SessionTask(manager, atomicReference, createRequest, bundle, 7));
                return;
            case 1:
                // Setting the value and notifying use the same monitor, and notify sits in finally
                // so one waiter still wakes if the store lookup throws.
                synchronized (this.resultRef) {
                    try {
                        AtomicReference atomicReference2 = this.resultRef;
                        ServiceHostState serviceHostState = (ServiceHostState) this.owner.host;
                        atomicReference2.set(serviceHostState.store.get(serviceHostState.getConfig().getKey(), EntryType.MODE_ONE));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.resultRef) {
                    try {
                        AtomicReference atomicReference3 = this.resultRef;
                        ServiceHostState serviceHostState2 = (ServiceHostState) this.owner.host;
                        atomicReference3.set(serviceHostState2.store.getList(serviceHostState2.getConfig().getKey(), EntryType.MODE_TWO));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
            // Any mode other than 0, 1 or 2, for example 5, ends up here and reads a count with
            // EntryType.MODE_THREE.
            default:
                synchronized (this.resultRef) {
                    try {
                        AtomicReference atomicReference4 = this.resultRef;
                        ServiceHostState serviceHostState3 = (ServiceHostState) this.owner.host;
                        atomicReference4.set(serviceHostState3.store.getCount(serviceHostState3.getConfig().getKey(), EntryType.MODE_THREE));
                    } finally {
                        this.resultRef.notify();
                    }
                }
                return;
        }
    }
}
