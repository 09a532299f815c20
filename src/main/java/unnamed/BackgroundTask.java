/*
 * Packs several unrelated background jobs into one Callable whose branch is picked by kind. The
 * jobs are: running a queued task or runnable, snapshotting a view as Base64 JPEG, probing a
 * billing service for supported API levels and reporting the setup outcome, wrapping a value, a
 * client-side guard that always throws, reading and caching a library version, and fetching or
 * creating a stored instance id. Constructors set kind and payload together, so the payload type
 * each branch casts to must match. Any throwable from a branch, even a checked one, leaves call
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch in call; values 0 to 6 have their own cases and every other value,
     * negative ones included, falls to the instance-id default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the branch for kind, or call throws
     * ClassCastException.
     */
    public Object payload;

    /**
     * Kind 4 without a payload; payload is public and non-final, so it can be set after
     * construction.
     */
    public BackgroundTask() {
        this.kind = 4;
    }

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Only the service holder is kept, and kind 5 reads its runtime.
     */
    public BackgroundTask(ServiceHolder serviceHolder, RequestSpec requestSpec, String string) {
        this.kind = 5;
        this.payload = serviceHolder;
    }

    public BackgroundTask(View view) {
        this.kind = 2;
        // Held weakly so a queued snapshot does not keep the view alive; if the view is collected
        // first, the kind 2 branch returns an empty string.
        this.payload = new WeakReference(view);
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0:
                    ((QueuedTask) this.payload).run();
                    return null;
                case 1:
                    ((Runnable) this.payload).run();
                    return null;
                case 2: {
                    View view = (View) ((WeakReference) this.payload).get();
                    String encoded;
                    // A collected view or one with zero width or height gives an empty string
                    // instead of a bitmap, since createBitmap rejects zero sizes.
                    if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                        // RGB_565 uses two bytes per pixel and drops alpha; a 1080 by 1920 view
                        // needs 1080 × 1920 × 2 = 4,147,200 bytes before compression.
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                                Bitmap.Config.RGB_565);
                        RuntimeSupport.checkExpression(bitmap, "createBitmap(view.width,\u2026t, Bitmap.Config.RGB_565)");
                        view.draw(new Canvas(bitmap));
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // JPEG quality 10 of 100 keeps the encoded string small at the cost of
                        // detail.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, stream);
                        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                        encoded = Base64.encodeToString(stream.toByteArray(), 2);
                        RuntimeSupport.checkExpression(encoded, "encodeToString(outputStr\u2026eArray(), Base64.NO_WRAP)");
                    } else {
                        encoded = "";
                    }
                    return encoded;
                }
                case 3: {
                    SetupConnection connection = (SetupConnection) this.payload;
                    BillingCore core = connection.client;
                    boolean connecting;
                    // State 3 ends the task with no result delivered. connecting records whether
                    // the state was 1; it later picks which success event is logged and is passed
                    // to every failure report.
                    synchronized (core.lock) {
                        if (core.state == 3) {
                            return null;
                        }
                        connecting = core.state == 1;
                    }
                    Bundle bundle;
                    // TextUtils.isEmpty(null) is true, so bundle is null here and both probe loops
                    // take the raw-parcel path.
                    if (!TextUtils.isEmpty(null)) {
                        bundle = new Bundle();
                        bundle.putString("accountName", null);
                        BillingLog.fillBundle(core.extraParams, bundle, core.billingVersion, core.clientTag);
                    } else {
                        bundle = null;
                    }
                    BillingService service;
                    // The service reference is read under the lock but used outside it, so the
                    // lock is not held across the binder calls.
                    synchronized (core.lock) {
                        service = core.service;
                    }
                    // With no bound service, the client goes back to state 0, failure code 107 is
                    // logged with the attempt count and DISCONNECTED is delivered.
                    if (service == null) {
                        BillingCore client = connection.client;
                        client.setState(0);
                        int attempts = connection.attemptCount;
                        SetupResult disconnected = SetupResults.DISCONNECTED;
                        client.logFailure(107, attempts, disconnected);
                        connection.deliverResult(disconnected);
                    } else {
                        BillingCore client = connection.client;
                        String packageName = client.context.getPackageName();
                        int response = 3;
                        int subsLevel = 25;
                        int resultCode;
                        try {
                            // finds the highest API level that supports subscriptions
                            while (true) {
                                // Levels are tried from 25 down, and the first one answered with 0
                                // stops the loop. Example: a service that supports up to 9 gets 16
                                // failing calls for 25 to 10, then 9 succeeds and subsLevel is 9;
                                // if even 3 fails, subsLevel becomes 0.
                                if (subsLevel < 3) {
                                    subsLevel = 0;
                                    break;
                                }
                                if (bundle == null) {
                                    BaseBinderProxy proxy = (BillingServiceProxy) service;
                                    Parcel data = proxy.obtainParcel();
                                    data.writeInt(subsLevel);
                                    data.writeString(packageName);
                                    data.writeString("subs");
                                    // Transaction code 1 carries level, package name and product
                                    // type in that order, and the reply's first int is the
                                    // response code, where 0 means supported.
                                    Parcel reply = proxy.transact(data, 1);
                                    response = reply.readInt();
                                    reply.recycle();
                                } else {
                                    response = ((BillingServiceProxy) service).checkSupported(subsLevel, packageName, "subs", bundle);
                                }
                                if (response == 0) {
                                    BillingLog.verbose("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                                    break;
                                }
                                subsLevel--;
                            }
                            // Result code 9 marks missing subscription support and 1 marks the
                            // opposite; it is only reported if the in-app probe below also fails.
                            client.subscriptionsSupported = subsLevel >= 3;
                            if (subsLevel < 3) {
                                BillingLog.verbose("BillingClient",
                                        "In-app billing API does not support subscription on this device.");
                                resultCode = 9;
                            } else {
                                resultCode = 1;
                            }
                            // finds the highest API level that supports in-app purchases
                            for (int level = 25; level >= 3; level--) {
                                if (bundle == null) {
                                    BaseBinderProxy proxy = (BillingServiceProxy) service;
                                    Parcel data = proxy.obtainParcel();
                                    data.writeInt(level);
                                    data.writeString(packageName);
                                    data.writeString("inapp");
                                    Parcel reply = proxy.transact(data, 1);
                                    response = reply.readInt();
                                    reply.recycle();
                                } else {
                                    response = ((BillingServiceProxy) service).checkSupported(level, packageName, "inapp", bundle);
                                }
                                // Only a success writes inAppLevel; if all 23 levels from 25 to 3
                                // fail, the field keeps whatever value it held and response holds
                                // the level 3 answer.
                                if (response == 0) {
                                    client.inAppLevel = level;
                                    BillingLog.verbose("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                                    break;
                                }
                            }
                            int inAppLevel = client.inAppLevel;
                            client.inAppLevel = inAppLevel;
                            // Each flag is true when the in-app level reaches its threshold; for
                            // inAppLevel 17, the flags for 6 through 17 are true and those for 19
                            // and up are false.
                            client.supportsLevel26 = inAppLevel >= 26;
                            client.supportsLevel24 = inAppLevel >= 24;
                            client.supportsLevel21 = inAppLevel >= 21;
                            client.supportsLevel20 = inAppLevel >= 20;
                            client.supportsLevel19 = inAppLevel >= 19;
                            client.supportsLevel17 = inAppLevel >= 17;
                            client.supportsLevel16 = inAppLevel >= 16;
                            client.supportsLevel15 = inAppLevel >= 15;
                            client.supportsLevel14 = inAppLevel >= 14;
                            client.supportsLevel9 = inAppLevel >= 9;
                            client.supportsLevel6 = inAppLevel >= 6;
                            // Code 36 replaces 9 or 1 when the stored in-app level is below 3.
                            if (inAppLevel < 3) {
                                resultCode = 36;
                            }
                            BillingCore.applyResponse(client, response);
                        } catch (Exception e) {
                            // DeadObjectException is tested first because it is a subclass of
                            // RemoteException. The mapping is 91, then 90 for other remote errors,
                            // 92 for security errors and 42 for anything else.
                            boolean deadObject = e instanceof DeadObjectException;
                            int errorCode;
                            if (deadObject) {
                                errorCode = 91;
                            } else if (e instanceof RemoteException) {
                                errorCode = 90;
                            } else if (e instanceof SecurityException) {
                                errorCode = 92;
                            } else {
                                errorCode = 42;
                            }
                            String details = ErrorCodes.shouldIncludeDetails(errorCode, 42) ? ExceptionText.describe(e) : null;
                            // After the client is reset to state 0, a dead service is reported and
                            // delivered as DISCONNECTED and every other failure as
                            // CONNECTION_ERROR.
                            connection.client.setState(0);
                            connection.reportFailure(deadObject ? SetupResults.DISCONNECTED : SetupResults.CONNECTION_ERROR, errorCode, details, connecting);
                            connection.deliverResult(deadObject ? SetupResults.DISCONNECTED : SetupResults.CONNECTION_ERROR);
                            return null;
                        }
                        // response is the last in-app answer, so a nonzero value means no level
                        // from 25 to 3 was accepted, and setup ends as UNSUPPORTED with the code
                        // chosen above.
                        if (response != 0) {
                            SetupResult unsupported = SetupResults.UNSUPPORTED;
                            connection.reportFailure(unsupported, resultCode, null, connecting);
                            connection.deliverResult(unsupported);
                        } else {
                            try {
                                // elapsed may be null, in which case the elapsed-millis field is
                                // left unset in either event.
                                Long elapsed = connection.elapsedSinceStart(connecting);
                                // While connecting, a service event of type 6 records the attempt
                                // count and whether this was a retry (count above 0); otherwise an
                                // API success event with API type 0 is logged.
                                if (connecting) {
                                    ProtoBuilder eventBuilder = ServiceEventProto.newBuilder();
                                    eventBuilder.ensureMutable();
                                    ServiceEventProto.setEventType((ServiceEventProto) eventBuilder.instance, 6);
                                    ConnectionDetailsBuilder detailsBuilder = ConnectionDetailsProto.newBuilder();
                                    int attempts = connection.attemptCount;
                                    detailsBuilder.setRetry(attempts > 0);
                                    detailsBuilder.setAttemptCount(attempts);
                                    if (elapsed != null) {
                                        long elapsedMillis = elapsed;
                                        detailsBuilder.ensureMutable();
                                        ConnectionDetailsProto.setElapsedMillis((ConnectionDetailsProto) detailsBuilder.instance, elapsedMillis);
                                    }
                                    BillingCore eventClient = connection.client;
                                    eventBuilder.ensureMutable();
                                    ServiceEventProto.setConnectionDetails((ServiceEventProto) eventBuilder.instance, (ConnectionDetailsProto) detailsBuilder.build());
                                    eventClient.logEvent((ServiceEventProto) eventBuilder.build());
                                } else {
                                    ProtoBuilder successBuilder = ApiSuccessProto.newBuilder();
                                    ProtoBuilder apiDetailsBuilder = ApiDetailsProto.newBuilder();
                                    apiDetailsBuilder.ensureMutable();
                                    ApiDetailsProto.setApiType((ApiDetailsProto) apiDetailsBuilder.instance, 0);
                                    successBuilder.ensureMutable();
                                    ApiSuccessProto.setApiDetails((ApiSuccessProto) successBuilder.instance, (ApiDetailsProto) apiDetailsBuilder.build());
                                    if (elapsed != null) {
                                        long elapsedMillis = elapsed;
                                        successBuilder.ensureMutable();
                                        ApiSuccessProto.setElapsedMillis((ApiSuccessProto) successBuilder.instance, elapsedMillis);
                                    }
                                    connection.client.eventLogger.logSuccess((ApiSuccessProto) successBuilder.build());
                                }
                            } catch (Throwable e) {
                                // failures while logging the connection are ignored
                            }
                            // Because logging errors are swallowed above, OK is delivered even
                            // when the event could not be recorded.
                            connection.deliverResult(SetupResults.OK);
                        }
                    }
                    return null;
                }
                case 4: {
                    ValueSource source = (ValueSource) this.payload;
                    // source.value is read when call runs, not at construction.
                    return new ValueWrapper(source.value);
                }
                case 5: {
                    ServiceRuntime runtime = ((ServiceHolder) this.payload).runtime;
                    // The runtime is started and its registry checked before the unconditional
                    // throw, so those checks and their side effects still happen and may throw
                    // first.
                    runtime.ensureStarted();
                    ComponentRegistry registry = runtime.registry;
                    ServiceRuntime.checkRegistry(registry);
                    registry.verifyState();
                    ((RegistryOwner) registry.owner).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                case 6: {
                    LibraryInfo libraryInfo = (LibraryInfo) this.payload;
                    libraryInfo.getClass();
                    LibraryVersionCache cache = LibraryVersionCache.INSTANCE;
                    String libraryName = libraryInfo.libraryName;
                    cache.getClass();
                    LogTag log = LibraryVersionCache.LOG;
                    // An empty name is rejected before any cache lookup.
                    ArgChecks.checkNotEmpty(libraryName, "Please provide a valid libraryName");
                    ConcurrentHashMap versions = cache.versions;
                    // Results are cached per name, the UNKNOWN fallback included, so a later call
                    // for the same name reads no resource. Two threads that miss at once may both
                    // read it, and the later put wins.
                    if (versions.containsKey(libraryName)) {
                        return (String) versions.get(libraryName);
                    }
                    Properties properties = new Properties();
                    String version = null;
                    InputStream stream = null;
                    try {
                        // The resource is looked up from the class path root; for libraryName foo
                        // the path is /foo.properties.
                        stream = LibraryVersionCache.class.getResourceAsStream("/" + libraryName + ".properties");
                        if (stream != null) {
                            properties.load(stream);
                            version = properties.getProperty("version", null);
                            String message = libraryName + " version is " + version;
                            // Log levels 2, 5, 6 and 3 used in this branch are Android's VERBOSE,
                            // WARN, ERROR and DEBUG, checked against the cache's log tag.
                            if (Log.isLoggable((String) log.tag, 2)) {
                                String prefix = (String) log.prefix;
                                if (prefix != null) {
                                    prefix.concat(message);
                                }
                            }
                        } else {
                            String message = "Failed to get app version for libraryName: " + libraryName;
                            if (Log.isLoggable((String) log.tag, 5)) {
                                String prefix = (String) log.prefix;
                                if (prefix != null) {
                                    prefix.concat(message);
                                }
                            }
                        }
                    } catch (IOException e) {
                        String message = "Failed to get app version for libraryName: " + libraryName;
                        if (Log.isLoggable((String) log.tag, 6)) {
                            String prefix = (String) log.prefix;
                            if (prefix != null) {
                                prefix.concat(message);
                            }
                        }
                    } finally {
                        // The stream is closed on every path, and a failing close is ignored so it
                        // cannot replace the version result.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                    if (version == null) {
                        if (Log.isLoggable((String) log.tag, 3)) {
                            String prefix = (String) log.prefix;
                            if (prefix != null) {
                                prefix.concat(".properties file is dropped during release process. Failure to read app version is expected during Google internal testing where locally-built libraries are used");
                            }
                        }
                        // A missing file, a missing version key or a read error all end as
                        // UNKNOWN.
                        version = "UNKNOWN";
                    }
                    versions.put(libraryName, version);
                    return version;
                }
                default: {
                    InstanceIdStore store = (InstanceIdStore) this.payload;
                    String instanceId;
                    // Locking the store makes read-then-create atomic among callers sharing it, so
                    // concurrent first calls agree on one id. apply updates the in-memory
                    // preferences at once, so the next read sees the id even before the disk write
                    // finishes.
                    synchronized (store) {
                        // Mode 0 is MODE_PRIVATE; the id is kept under this file and key, so it
                        // survives restarts until app data is cleared.
                        instanceId = store.context.getSharedPreferences("com.google.mlkit.internal", 0)
                                .getString("ml_sdk_instance_id", null);
                        if (instanceId == null) {
                            instanceId = UUID.randomUUID().toString();
                            store.context.getSharedPreferences("com.google.mlkit.internal", 0).edit()
                                    .putString("ml_sdk_instance_id", instanceId).apply();
                        }
                    }
                    return instanceId;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, including a ClassCastException from a mismatched
            // payload, passes through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is never checked and the original object is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
