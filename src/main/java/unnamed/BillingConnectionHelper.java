/*
 * Runs work against a billing client that is reached through reflection, once a connection is
 * known to be up. execute wraps a request and its runnable in a DispatchTask2 and hands it to
 * runOnConnected. runOnConnected runs the task at once when the shared connected flag is set, and
 * otherwise calls startConnection. startConnection looks up the BillingClientStateListener
 * interface and the client's startConnection method, builds a dynamic proxy for that listener
 * around the runnable, and invokes the method on target. Each instance method checks CrashGuard
 * first and reports any Throwable to it instead of throwing.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingConnectionHelper implements TaskExecutor {
    public static final BoundedPool POOL;
    /**
     * Process-wide flag shared by all instances; runOnConnected reads it to choose between running
     * the task now and starting a connection.
     */
    public static final AtomicBoolean connected;
    public static final ConcurrentHashMap clientCache;
    public static final ConcurrentHashMap listenerCache;
    public static final ConcurrentHashMap proxyCache;

    public static BillingConnectionHelper instance;

    static {
        POOL = new BoundedPool(11);
        connected = new AtomicBoolean(false);
        clientCache = new ConcurrentHashMap();
        listenerCache = new ConcurrentHashMap();
        proxyCache = new ConcurrentHashMap();
    }

    public final Object target;
    public final Class clientClass;
    public final Class listenerClass;
    public final Class proxyClass;
    public final Class callbackClass;
    public final Class readyClass;
    public final Method startMethod;
    public final Method endMethod;
    public final Method addListenerMethod;
    public final Method invokeMethod;
    public final DrawableManager connectionCallback;

    /**
     * Stores the reflected client types and methods exactly as given; nothing is looked up or
     * validated here.
     */
    public BillingConnectionHelper(Object target, Class clientClass, Class listenerClass, Class proxyClass, Class callbackClass, Class readyClass, Method startMethod, Method endMethod, Method addListenerMethod, Method invokeMethod, DrawableManager connectionCallback) {
        this.target = target;
        this.clientClass = clientClass;
        this.listenerClass = listenerClass;
        this.proxyClass = proxyClass;
        this.callbackClass = callbackClass;
        this.readyClass = readyClass;
        this.startMethod = startMethod;
        this.endMethod = endMethod;
        this.addListenerMethod = addListenerMethod;
        this.invokeMethod = invokeMethod;
        this.connectionCallback = connectionCallback;
    }

    /**
     * Only consults CrashGuard for the class; it creates no instance and touches no field.
     */
    public static final void initialize() {
        CrashGuard.isCrashing(BillingConnectionHelper.class);
    }

    @Override
    public final void execute(ClientRequest request, Runnable runnable) {
        // When CrashGuard flags this instance, the call does nothing at all.
        if (CrashGuard.isCrashing(this)) { } else {
            try {
                // The request and runnable are wrapped so that they run only after runOnConnected
                // has settled the connection question.
                runOnConnected(new DispatchTask2(this, request, runnable, 11));
            } catch (Throwable e) {
                CrashGuard.report(e, this);
            }
        }
    }

    public final void runOnConnected(Runnable runnable) {
        if (CrashGuard.isCrashing(this)) { } else {
            try {
                // A true flag runs the task on the calling thread; otherwise it is deferred to the
                // listener proxy built in startConnection.
                if (connected.get()) {
                    runnable.run();
                } else {
                    startConnection(runnable);
                }
            } catch (Throwable e) {
                CrashGuard.report(e, this);
            }
        }
    }

    public final void startConnection(Runnable runnable) {
        Class clientClass = this.clientClass;
        BillingConnectionHelper self = this;
        if (!CrashGuard.isCrashing(self)) {
            try {
                // The interface is resolved by name at run time, so when it cannot be found the
                // lookup yields null and the method quietly does nothing.
                Class clazz = RangeUtil.findClass("com.android.billingclient.api.BillingClientStateListener");
                if (clazz != null) {
                    Method method = RangeUtil.findMethod(clientClass, "startConnection", clazz);
                    if (method != null) {
                        // The proxy implements only the listener interface, and
                        // RunnableInvocationHandler, holding the deferred runnable, receives every
                        // call the client makes on it.
                        Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[] { clazz }, new RunnableInvocationHandler(runnable));
                        // CrashGuard is checked again, so a helper flagged in the meantime passes
                        // a null target rather than its client object.
                        Object target = CrashGuard.isCrashing(self) ? null : self.target;
                        // The proxy is passed as the single argument to startConnection.
                        RangeUtil.invokeQuietly(method, clientClass, target, proxy);
                    }
                }
            } catch (Throwable e) {
                CrashGuard.report(e, self);
            }
        }
    }
}
