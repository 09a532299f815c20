/*
 * Holds further branches of ActionRunnable3's run(), which picks its work by the kind field and
 * reads its inputs from the owner, first, second and third fields that each constructor fills. The
 * constructors shown set kinds 8, 4 and 2. Kind 4 may build a kind 8 runnable with the same event,
 * string and callback and submit it to the measurement session. Other branches resolve a search
 * config and submit a ConfigTask, record work progress inside a database transaction, uncheck a
 * menu entry's checkbox, or build and send an event.
 */
package unnamed;

/*
 * Cases R8 merged into ActionRunnable3 from Firebase Analytics' (measurement), AppCompat's, Room's, WorkManager's and other served libraries' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class ActionRunnable3LibraryCases {
    // constructors only library kinds use
    public ActionRunnable3(MeasurementSession measurementSession, MeasurementEvent measurementEvent, String str, ResultCallback resultCallback) {
        // Kind 8 sends the event and string to the bound service for bundling and hands the
        // outcome to resultCallback; case 4 is where such a runnable is created.
        this.kind = 8;
        this.second = measurementEvent;
        this.first = str;
        this.third = resultCallback;
        this.owner = measurementSession;
    }


    /**
     * Kind 4 stores the same kinds of inputs as kind 8 but in other slots: resultCallback in
     * second, the event in third and the string in first.
     */
    public ActionRunnable3(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallback resultCallback, MeasurementEvent measurementEvent, String str) {
        this.kind = 4;
        this.owner = appMeasurementDynamiteService;
        this.second = resultCallback;
        this.third = measurementEvent;
        this.first = str;
    }

    /**
     * Kind 2 launches, on the given scope, a ResultTask built from the database, callback and
     * result holder.
     */
    public ActionRunnable3(AppScope appScope, Callback2 callback, BaseDatabase database, ResultHolder resultHolder) {
        this.kind = 2;
        this.first = appScope;
        this.second = callback;
        this.third = database;
        this.owner = resultHolder;
    }

    @Override

    // from run()
            case 1:
                /**
                 * In this branch owner, second, first and third hold the fragment, the menu entry,
                 * an optional item holder and a dispatcher.
                 */
                GardenMainFragment fragment = (GardenMainFragment) this.owner;
                ListState ls = (ListState) fragment.listState;
                MenuEntry itemToUpdate = (MenuEntry) this.second;

                Object objectachecked = this.first;
                if (objectachecked != null) {
                    ItemHolder Reflection = (ItemHolder) objectachecked;
                    // isUpdating is true only while setChecked(false) runs, so code that reads it
                    // during that call can tell the uncheck came from here.
                    ls.isUpdating = true;
                    Reflection.checkBox.setChecked(false);
                    ls.isUpdating = false;
                }

                /**
                 * Dispatch happens only for an entry that is both enabled and has a submenu;
                 * otherwise the branch ends after the checkbox step.
                 */
                if (itemToUpdate.isEnabled() && itemToUpdate.hasSubMenu()) {
                    ItemDispatcher pr = (ItemDispatcher) this.third;
                    pr.dispatchItem(itemToUpdate, null, 4);
                }
                break;
            case 2:
                Callback2 callback = (Callback2) this.second;
                /**
                 * A throwable raised while launching is handed to callback.onFailure instead of
                 * escaping run().
                 */
                try {
                    // The scope is stripped of InterceptorKey before launch, so the task runs
                    // without that element.
                    AppContext2.launch(((AppScope) this.first).withoutKey(InterceptorKey.INSTANCE), (new ResultTask((BaseDatabase) this.third, callback, (ResultHolder) this.owner, null)));
                    break;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    break;
                }

            case 3:
                ResultFuture resultFuture = (ResultFuture) this.third;
                UUID id = (UUID) this.first;
                String uuidString = id.toString();
                TagUtil logger = TagUtil.getInstance();
                int tag = ProgressUpdater.TAG;
                Objects.toString(id);
                ProgressData data = (ProgressData) this.second;
                Objects.toString(data);
                logger.getClass();

                ProgressUpdater updater = (ProgressUpdater) this.owner;
                BaseDatabase baseDatabase = updater.database;
                WorkDatabase workDatabase = updater.database;

                /**
                 * The spec lookup and the progress write share one transaction on the work
                 * database, ended at the bottom of this case on both the success path and the
                 * caught-failure path.
                 */
                baseDatabase.beginTransaction();
                try {
                    WorkSpecRecord issWs = workDatabase.workSpecDao().getWorkSpec(uuidString);
                    // A missing spec throws, and the catch below turns that into an exception on
                    // resultFuture rather than letting run() fail.
                    if (issWs == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    int i2 = issWs.state;
                    // Progress is stored only when the spec's state is 2; in any other state
                    // nothing is written, yet the future still completes with null.
                    if (i2 == 2) {
                        ProgressData prog = (ProgressData) this.second;
                        ProgressEntry workProgress = new ProgressEntry(uuidString, prog);
                        NodeVisitor workProgressDao = workDatabase.workProgressDao();
                        BaseDatabase roomDb = (WorkDatabase_Impl) workProgressDao.database;
                        // The insert runs in its own nested transaction on the progress DAO's
                        // database, marked successful only if insert returns normally.
                        roomDb.assertNotSuspendingTransaction();
                        roomDb.beginTransaction();
                        try {
                            ((InsertionAdapter) workProgressDao.insertionAdapter).insert(workProgress);
                            roomDb.setTransactionSuccessful();
                        } finally {
                            roomDb.endTransaction();
                        }
                    } else {
                        TagUtil logger2 = TagUtil.getInstance();
                        logger2.getClass();
                    }
                    resultFuture.set(null);
                    // Reached only when nothing above threw, so the outer transaction is committed
                    // only then.
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th2) {
                    try {
                        TagUtil logger3 = TagUtil.getInstance();
                        int tag3 = ProgressUpdater.TAG;
                        logger3.getClass();
                        // Whoever waits on resultFuture receives the failure here; if even
                        // setException throws, the transaction is ended before that throwable is
                        // rethrown.
                        resultFuture.setException(th2);
                    } catch (Throwable th3) {
                        workDatabase.endTransaction();
                        throw th3;
                    }
                }
                workDatabase.endTransaction();
                break;
            case 4:
                /**
                 * beginBatch and checkNotMainThread run on the session before the binder is read.
                 */
                MeasurementSession mt = ((AppMeasurementDynamiteService) this.owner).ԫ.getAppMeasurement();
                ResultCallback resultCallback = (ResultCallback) this.second;
                MeasurementEvent event4 = (MeasurementEvent) this.third;
                String str5 = (String) this.first;

                mt.beginBatch();
                mt.checkNotMainThread();
                BinderHolder bh = mt.getBinder();
                ApiBinder clientHolder = (ApiBinder) bh.binder;
                /**
                 * When checkAvailability returns 0 for the binder's version against 12451000,
                 * bundling is handed to a new kind 8 runnable; any other result answers the
                 * callback at once with an empty byte array.
                 */
                if (AvailabilityChecker.instance.checkAvailability(clientHolder.version, 12451000) == 0) {
                    ActionRunnable3 rr = new ActionRunnable3(mt, event4, str5, resultCallback);
                    mt.submit(rr);
                } else {
                    mt.logger().warning.log("Not bundling data. Service unavailable or out of date");
                    mt.getBinder().deliverResult(resultCallback, new byte[0]);
                }
                break;
            case 5:
                MeasurementSession al4 = ((AppMeasurementDynamiteService) this.owner).ԫ.getAppMeasurement();
                ResultCallback rc = (ResultCallback) this.third;
                String strL = (String) this.first;
                String strR = (String) this.second;

                al4.beginBatch();
                al4.checkNotMainThread();
                /**
                 * resolveConfig(false) supplies the config that the ConfigTask carries along with
                 * both strings and the callback, with 2 as its last argument.
                 */
                SearchConfig sc = al4.resolveConfig(false);
                ConfigTask cf = new ConfigTask(al4, strL, strR, sc, rc, 2);
                al4.submit(cf);

                break;
            case 6:
                ServiceHolder serviceHolder = (ServiceHolder) this.owner;
                ApiBinder bn = (ApiBinder) serviceHolder.inner;
                MeasurementSession sessionAppMeasurement = bn.getAppMeasurement();
                AtomicReference atomicReference = (AtomicReference) this.third;
                String str6 = (String) this.second;
                String str7 = (String) this.first;

                sessionAppMeasurement.beginBatch();
                sessionAppMeasurement.checkNotMainThread();
                SearchConfig config = sessionAppMeasurement.resolveConfig(false);
                /**
                 * Same steps as case 5, except the answer is meant for atomicReference and the
                 * ConfigTask gets 3 as its last argument.
                 */
                ConfigTask task = new ConfigTask(sessionAppMeasurement, atomicReference, str7, str6, config, 3);
                sessionAppMeasurement.submit(task);
                break;
            case 7:
                AtomicReference atomicReference2 = (AtomicReference) this.first;
                /**
                 * The lock is the AtomicReference that receives the URIs, and notify in the
                 * finally block wakes one thread waiting on it whether the fetch succeeded, found
                 * no service, or hit a RemoteException.
                 */
                synchronized (atomicReference2) {
                    try {
                        MeasurementSession measurementSession3 = (MeasurementSession) this.owner;
                        MeasurementService service3 = measurementSession3.service;
                        // With no bound service the reference keeps its previous value and only an
                        // error is logged.
                        if (service3 != null) {
                            SearchConfig searchConfig = (SearchConfig) this.second;
                            Bundle bundle3 = (Bundle) this.third;
                            Object triggerUris = service3.getTriggerUris(bundle3, searchConfig);
                            AtomicReference atomicReference3 = (AtomicReference) this.first;
                            atomicReference3.set(triggerUris);
                            ((MeasurementSession) this.owner).flush();
                        } else {
                            measurementSession3.logger().error.log("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException remoteException) {
                        ((MeasurementSession) this.owner).logger().error.logThrowable(remoteException, "Failed to get trigger URIs; remote exception");
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                break;
            case 8:
                ResultCallback bundleCallback = (ResultCallback) this.third;
                MeasurementSession bundleSession = (MeasurementSession) this.owner;
                try {
                    MeasurementService bundleService = bundleSession.service;
                    // Returning here still runs the finally block, so the callback is answered
                    // even when no service is bound.
                    if (bundleService == null) {
                        bundleSession.logger().error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bArr = bundleService.bundleEvent((MeasurementEvent) this.second, (String) this.first);
                    bundleSession.flush();
                } catch (RemoteException remoteException) {
                    bundleSession.logger().error.logThrowable(remoteException, "Failed to send event to the service to bundle");
                } finally {
                    // The callback always receives the bundled bytes, or null when none were produced.
                    bundleSession.getBinder().deliverResult(bundleCallback, bArr);
                }
                break;
            default:
                EventSourceHolder serviceHolder2 = (EventSourceHolder) this.owner;
                MeasurementSystem eventManager = (MeasurementSystem) serviceHolder2.value;
                EventManager em = eventManager.getEventManager();
                String str8 = (String) this.second;
                Bundle bundle = (Bundle) this.third;
                eventManager.clock().getClass();
                /**
                 * The event takes its name from second and its parameters from third, with origin
                 * "auto" and the current wall-clock time; it is validated before being sent with
                 * the string in first.
                 */
                MeasurementEvent event = em.createEvent(str8, bundle, "auto", System.currentTimeMillis(), false);
                CallbackGuard.validateEvent(event);
                String str9 = (String) this.first;
                eventManager.sendEvent(event, str9);
                break;

}
