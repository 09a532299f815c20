/*
 * Holds one target object and a kind number, and each method casts the target to the type its
 * caller needs, then runs the case for that kind. The execute cases maintain the event database
 * inside transactions. They read dropped-event counts, or delete expired events after recording
 * them as dropped, or clear dropped counts while stamping the upload time, or pass each found
 * event to the uploader. The other methods pass values to an event listener, a fragment owner, a
 * component holder, an image processor, a latch or task, or a future's completer.
 */
package unnamed;

/*
 * Cases R8 merged into DispatchTask from datatransport's, Fragment's, Firebase components', CameraX's, Crashlytics', OkHttp's and other served libraries' own lambdas; that library's own classes run them.
 * Kept here, left out of the build.
 */
final class DispatchTaskLibraryCases {
    @Override
    public MappedValue apply(Object obj) {
        // The result comes straight from the target function, and the cast throws
        // ClassCastException if the function returns another type.
        return (MappedValue) ((UnaryFunction) this.target).invoke(obj);
    }


    @Override
    public Object mapValue(Object obj) {
        return (MappedResult) ((UnaryFunction) this.target).invoke(obj);
    }


    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.Ϳ((EventListener) this.target, call);
    }


    @Override
    public Object execute() {
        // kind picks the case, and any kind other than 15, 16 or 17 falls to the default, which
        // treats the target as an UploadWorker.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 15:
                EventDatabase store = (EventDatabase) ((MetricsLoader) obj);
                store.getClass();
                int code = MetricsSnapshot.CODE;
                // The Qz and the map are handed, together with the store, to the cursor callback
                // (Continuation3 kind 11) that turns the rows into the snapshot.
                Qz metrics = new Qz();
                metrics.parent = null;
                metrics.children = new ArrayList<>();
                metrics.label = null;
                metrics.text = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase openDatabase = store.openDatabase();
                openDatabase.beginTransaction();
                try {
                    // setTransactionSuccessful runs only after readCursor returns, so a read that
                    // throws ends the transaction in finally without marking it successful.
                    MetricsSnapshot snapshot = (MetricsSnapshot) EventDatabase.readCursor(openDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new Continuation3(store, hashMap, metrics, 11));
                    openDatabase.setTransactionSuccessful();
                    return snapshot;
                } finally {
                    openDatabase.endTransaction();
                }
            case 16:
                EventDatabase cleanupStore = (EventDatabase) ((EventCleaner) obj);
                // Events older than maxAgeMs count as expired. With the clock at 10,000 ms and
                // maxAgeMs at 3,000, the cutoff is 7,000, and events stamped below 7,000 are
                // removed.
                long cutoffMs = cleanupStore.clock.currentTimeMs() - cleanupStore.config.maxAgeMs;
                SQLiteDatabase openDatabase2 = cleanupStore.openDatabase();
                openDatabase2.beginTransaction();
                int delete;
                try {
                    String[] strArr = {String.valueOf(cutoffMs)};
                    // Expired events are counted per transport before the delete, and each count
                    // is recorded as dropped with MESSAGE_TOO_OLD. The count and the delete share
                    // one transaction and the same cutoff argument.
                    Cursor rawQuery = openDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            int count = rawQuery.getInt(0);
                            String string = rawQuery.getString(1);
                            cleanupStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        // Closing the cursor in finally frees it even when recording a drop
                        // throws.
                        rawQuery.close();
                    }
                    delete = openDatabase2.delete("events", "timestamp_ms < ?", strArr);
                    openDatabase2.setTransactionSuccessful();
                } finally {
                    openDatabase2.endTransaction();
                }
                // Returns the number of event rows the delete removed.
                return Integer.valueOf(delete);
            case 17:
                EventDatabase metricsStore = (EventDatabase) ((StoreOwner) obj).source;
                SQLiteDatabase openDatabase3 = metricsStore.openDatabase();
                openDatabase3.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so neither is committed without the other.
                    openDatabase3.compileStatement("DELETE FROM log_event_dropped").execute();
                    openDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.clock.currentTimeMs()).execute();
                    openDatabase3.setTransactionSuccessful();
                    return null;
                } finally {
                    openDatabase3.endTransaction();
                }
            default:
                UploadWorker worker = (UploadWorker) obj;
                // Each event the query built from QueryFunction kind 20 finds is uploaded with the
                // arguments 1 and false.
                for (EventContext eventContext : (Iterable<EventContext>) ((EventDatabase) worker.store).findEvents(new QueryFunction(20))) {
                    worker.uploader.upload(eventContext, 1, false);
                }
                return null;
        }
    }


    @Override
    public void onCancel() {
        androidx.fragment.app.u78a owner = (androidx.fragment.app.u78a) this.target;
        // Throws NullPointerException if the owner is null, before its method is called.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.Ϳ();
    }


    @Override
    public void register(ValueProvider provider) {
        uc20 subscriber = (uc20) this.target;
        ComponentHost host = (ComponentHost) provider.get();
        FlexibleHolder holder = host.getComponent().holder;
        ((Set) holder.quaternary).add(subscriber);
        qN task = ((AsyncTaskCache) holder.primary).getOrStartTask();
        task.addListener((Executor) holder.tertiary, new Continuation3(holder, task, subscriber, 8));
    }


    @Override
    public void onResult(ImageSource source) {
        ImageHandler handler = (ImageHandler) this.target;
        handler.getClass();
        // A null image is skipped, and an IllegalStateException thrown while getting or processing
        // the image is caught, so the method returns normally.
        try {
            ImagePlanes image = source.getImage();
            if (image != null) {
                handler.processor.process(image);
            }
        } catch (IllegalStateException e) {
            e.getMessage();
        }
    }


    @Override
    public Object apply2(qN task) {
        switch (this.kind) {
            case 8:
                String sessionId;
                File file;
                ((FileSource) this.target).getClass();
                boolean handled = false;
                // A successful task returns true whether or not the report file's delete succeeds,
                // while a failed task is cancelled and returns false.
                if (task.isSuccessful()) {
                    ReportWithSessionId reportWithSessionId = (ReportWithSessionId) task.getResult();
                    sessionId = reportWithSessionId.sessionId;
                    file = reportWithSessionId.reportFile;
                    if (file.delete()) {
                        file.getPath();
                    } else {
                        file.getPath();
                    }
                    handled = true;
                } else {
                    task.cancel();
                }
                return Boolean.valueOf(handled);
            default:
                ((CountDownLatch) this.target).countDown();
                return null;
        }
    }


    @Override
    public Object setResult(u676 completer) {
        // Each case keeps the completer on its target, or sets it into the texture view's frame
        // future, and returns a label naming that future.
        switch (this.kind) {
            case 6:
                CameraHolder cameraHolder = (CameraHolder) this.target;
                cameraHolder.completer = completer;
                return "RequestCompleteListener[" + cameraHolder + "]";
            case 11:
                TaskQueue taskQueue = (TaskQueue) this.target;
                taskQueue.completer = completer;
                return "SettableFuture hashCode: " + taskQueue.hashCode();
            case 12:
                SurfaceOutputHolder surfaceOutput = (SurfaceOutputHolder) this.target;
                surfaceOutput.completer = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                TextureViewHolder textureView = (TextureViewHolder) this.target;
                textureView.frameFuture.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }


}
