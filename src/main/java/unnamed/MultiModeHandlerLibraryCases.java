/*
 * Handlers chosen by the mode field: apply reads from SQLite the transport contexts that still
 * have stored events (modes 12 and 19 return null), and onStateChanged, on a start signal,
 * installs a crash handler and uploads crash-shield reports (14), uploads error reports (15), or
 * starts sampling and a periodic monitor task. registerComponents forwards the container to a
 * registrar factory picked by mode, and the status and failure callbacks do nothing. Each handler
 * uses only mode, its argument and static state of the classes it calls; a false start signal
 * makes onStateChanged return without doing any work.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cases R8 merged into MultiModeHandler from datatransport's (SQLiteEventStore), CameraX's, Facebook's
 * (InstrumentManager) and Firebase's (component registrars) own lambdas; those libraries' own classes run
 * them. Kept here, left out of the build. For these MultiModeHandler also implemented ComponentFactory,
 * ValueMapper, Module, Observer, Initializer, Emitter and Dispatcher.
 */
final class MultiModeHandlerLibraryCases {
    /**
     * 根据模式执行映射操作
     */
    @Override
    public Object apply(Object o) {
        // Modes 12 and 19 ignore the list and return null; every other mode treats the argument as
        // an SQLiteDatabase.
        switch (mode) {
            case 12: {
                List list = (List) o;
                CaptureConfig captureConfig = RecurringTask.DEFAULT;
                return null;
            }
            case 19: {
                List list = (List) o;
                return null;
            }
            default: {
                // 默认模式，查询存在事件的传输上下文，返回传输上下文列表
                ArrayList arrayList = null;
                // The join on events keeps only contexts with at least one event, and DISTINCT
                // stops a context with several events from showing up more than once.
                Cursor rawQuery = ((SQLiteDatabase) o).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                // The cursor is closed on both the normal and the failing path; an exception while
                // building a context propagates after the close.
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        ChildHolder builder = ChildHolderFactory.create();
                        builder.setName(rawQuery.getString(1));
                        // Column indexes follow the SELECT order: 1 backend_name, 2 priority, 3
                        // extras; _id at index 0 is selected but not read.
                        builder.priority = Priority.fromValue(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // extras is stored as Base64 text and decoded with default flags; a null
                        // column leaves extras null instead of decoding.
                        builder.extras = string == null ? null : Base64.decode(string, 0);
                        arrayList2.add(builder.build());
                    }
                    rawQuery.close();
                    arrayList = arrayList2;
                } catch (Throwable th) {
                    rawQuery.close();
                    throw th;
                }
                // A database with no matching rows gives an empty list, not null.
                return arrayList;
            }
        }
    }

    /**
     * 处理状态更新事件，但在当前类中没有实际操作。
     *
     * @param result              状态
     */
    @Override
    public void onStatusUpdate(WeakRefHolder result) {
    }

    /**
     * 处理失败事件，但在当前类中没有实际操作。
     */
    @Override
    public void onFailure(Exception e) {
    }

    /**
     * 处理状态改变事件
     *
     * @param start 是否开始
     */
    @Override
    public void onStateChanged(boolean start) {
        switch (mode) {
            case 14: {
                // 模式 14，安装崩溃处理器并上报 Crash Shield 报告
                if (start) {
                    // The lock makes the check and the install one step, so at most one
                    // CrashHandler is created, and it wraps the default handler that was in place
                    // before it.
                    synchronized (CrashHandler.lock) {
                        AppContext appContext = AppContext.INSTANCE;
                        if (Flags.isEnabled()) {
                            // Pending crash reports are sent while holding the lock, before the
                            // handler check.
                            CrashReportSender.sendPending();
                        }
                        if (CrashHandler.instance == null) {
                            Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultHandler));
                        }
                    }
                    // Report upload and CrashGuard.enabled both depend on the CrashShield feature;
                    // the upload also needs the flags on and data not restricted.
                    if (FeatureGate.isEnabled(Feature.CrashShield)) {
                        DimensionUtils.crashShieldEnabled = true;
                        if (Flags.isEnabled() && !DataRestrictions.isRestricted()) {
                            File reportDir = ReportFiles.getCrashReportDir();
                            File[] listFiles;
                            // A missing directory and a failed listing both yield an empty array,
                            // so the loop below runs zero times.
                            if (reportDir == null) {
                                listFiles = new File[0];
                            } else {
                                listFiles = reportDir.listFiles(new CrashShieldFileFilter(7));
                                if (listFiles == null) {
                                    listFiles = new File[0];
                                }
                            }
                            ArrayList requests = new ArrayList();
                            for (File file : listFiles) {
                                InstrumentReport report = InstrumentReports.load(file);
                                // Only reports that pass isValid become requests; a report whose
                                // JSON can't be built is skipped rather than failing the rest.
                                if (report.isValid()) {
                                    JSONObject params = new JSONObject();
                                    try {
                                        params.put("crash_shield", report.toString());
                                        String tag = LogTags.TAG;
                                        // The path is the app id followed by /instruments; for an
                                        // app id of 123 it is 123/instruments.
                                        requests.add(GraphRequest.newPostRequest(null,
                                                String.format("%s/instruments", Arrays.copyOf(new Object[]{AppContext.getAppId()}, 1)),
                                                params,
                                                new ReportCallback(report, 2)));
                                    } catch (JSONException e) {
                                        // 无法写入的报告被跳过
                                    }
                                }
                            }
                            // No batch is built when no report qualified; otherwise it is
                            // validated and then run on the app executor.
                            if (!requests.isEmpty()) {
                                RequestBatch batch = new RequestBatch(requests);
                                String tag = LogTags.TAG;
                                RequestValidation.validate(batch);
                                new BatchRequestTask(batch).executeOnExecutor(AppContext.getExecutor(), new Void[0]);
                            }
                        }
                        CrashGuard.enabled = true;
                    }
                    FeatureGate.isEnabled(Feature.ThreadCheck);
                }
                return;
            }
            case 15: {
                // 模式 15，收集并上报错误报告
                if (start) {
                    AppContext appContext2 = AppContext.INSTANCE;
                    if (Flags.isEnabled() && !DataRestrictions.isRestricted()) {
                        File reportDir = ReportFiles.getCrashReportDir();
                        File[] listFiles;
                        if (reportDir == null) {
                            listFiles = new File[0];
                        } else {
                            // The listing must not be null here: the check that follows throws if
                            // listFiles returned null.
                            listFiles = reportDir.listFiles(new CrashShieldFileFilter(4));
                            Intrinsics.checkNotNullExpressionValue(listFiles, "reportDir.listFiles { _,\u2026OR_REPORT_PREFIX)))\n    }");
                        }
                        ArrayList records2 = new ArrayList();
                        for (File file : listFiles) {
                            Intrinsics.checkNotNullParameter(file, "file");
                            CrashReport report = new CrashReport();
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "file.name");
                            report.fileName = name;
                            // timestamp and errorMessage are set only when the file yields a JSON
                            // object; since optLong falls back to 0, a parsed file always gets a
                            // timestamp, so the message decides whether the record is kept.
                            JSONObject readJsonFile = ReportFiles.readJsonFile(name);
                            if (readJsonFile != null) {
                                report.timestamp = Long.valueOf(readJsonFile.optLong("timestamp", 0L));
                                report.errorMessage = readJsonFile.optString("error_message", null);
                            }
                            if (report.errorMessage != null && report.timestamp != null) {
                                records2.add(report);
                            }
                        }
                        // Records are sorted before at most 1000 go into the array; with 1500
                        // records, 1000 are sent, while the callback receives the full sorted
                        // list.
                        ListSorting.sortWith(records2, new SortKeyComparator(5));
                        JSONArray errorReports = new JSONArray();
                        for (int i = 0; i < records2.size() && i < 1000; i++) {
                            errorReports.put(records2.get(i));
                        }
                        ReportFiles.sendReports("error_reports", errorReports, new ReportCallback(records2, 1));
                    }
                }
                return;
            }
            default: {
                // 默认情况，启动采样并定时执行监控任务
                if (start) {
                    // Under the class lock, getAndSet lets startup run only once even if start
                    // comes again; the flag is set before sampling starts, so a later failure is
                    // not retried.
                    AtomicBoolean atomicBoolean = Sampler.started;
                    Class<Sampler> cls = Sampler.class;
                    synchronized (cls) {
                        // Nothing happens when CrashGuard has disabled the Sampler class; any
                        // throwable during startup goes to CrashGuard for that class instead of
                        // propagating.
                        if (!CrashGuard.isDisabled(cls)) {
                            try {
                                if (!Sampler.started.getAndSet(true)) {
                                    AppContext appContext = AppContext.INSTANCE;
                                    if (Flags.isEnabled()) {
                                        Sampler.startSampling();
                                    }
                                    int i2 = Monitor.tickCount;
                                    if (!CrashGuard.isDisabled(Monitor.class)) {
                                        try {
                                            // The monitor task starts at once and then repeats
                                            // with 500 ms between the end of one run and the start
                                            // of the next; a scheduling failure disables only the
                                            // Monitor class.
                                            Monitor.scheduler.scheduleWithFixedDelay(Monitor.task, 0, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e1) {
                                            CrashGuard.markFailed(e1, Monitor.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.markFailed(e, cls);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据模式创建并返回对应的组件实例。
     *
     * @param response          组件容器
     * @return 组件实例
     */
    @Override
    public Object registerComponents(DrawableManager response) {
        // Each listed mode picks one registrar factory and passes the container through unchanged;
        // any mode without its own case gets the transport registrar's factory.
        switch (this.mode) {
            case 0: {
                return FirebaseInstallationsRegistrar.Ϳ(response);
            }
            case 4: {
                return FirebaseSessionsRegistrar.ԫ(response);
            }
            case 5: {
                return FirebaseSessionsRegistrar.Ԭ(response);
            }
            case 6: {
                return FirebaseSessionsRegistrar.Ϳ(response);
            }
            case 7: {
                return FirebaseSessionsRegistrar.Ԩ(response);
            }
            case 8: {
                return FirebaseSessionsRegistrar.Ԫ(response);
            }
            case 9: {
                return FirebaseSessionsRegistrar.ԩ(response);
            }
            default: {
                return TransportRegistrar.Ϳ(response);
            }
        }
    }

}
