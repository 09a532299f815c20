/*
 * Collects logs into named groups, stores them in a LogStorage database and uploads them in
 * batches through IngestionClient endpoints, with timers posted on a Handler. A caller registers a
 * group with addGroup and then feeds it through addLog. addLog fills in device and time fields,
 * lets the listeners veto the log, stores it and calls startTimer. startTimer either calls
 * uploadLogs at once or posts the group's trigger runnable. uploadLogs moves a batch from storage
 * into the group's sendingBatches and sends it. handleConnectionChange bumps generation, cancels
 * timers, drops in-flight batches and, when going offline, drains storage.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Handler;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogManager {

    public final Context context;
    /**
     * May be null; while it is, groups on the default endpoint neither store logs nor start
     * timers.
     */
    public String appSecret;
    public final UUID installId;
    /**
     * Maps each group name to its GroupState; calling addGroup again with the same name replaces
     * the entry.
     */
    public final ConcurrentHashMap groups;
    /**
     * Event listeners, called in insertion order for group, clear and log events.
     */
    public final LinkedHashSet listeners;
    public final LogStorage database;
    public final IngestionClient defaultEndpoint;
    /**
     * Every endpoint in use, including the default one; being a set, an endpoint shared by several
     * groups appears once, and handleConnectionChange closes each entry.
     */
    public final HashSet endpoints;
    public final Handler handler;
    public boolean enabled;
    /**
     * Incremented on each connection change; uploadLogs passes the value current at send time to
     * the HandlerTask it posts.
     */
    public int generation;
    /**
     * While true, addLog fails new logs at once instead of storing them.
     */
    public boolean offline;
    /**
     * Device info built by addLog the first time a log needs it, then reused for every later log.
     */
    public DeviceInfo helper;

    public LogManager(Context context, String appSecret, LogSerializer logger,
                      MainHandlerExecutor handler, Handler callbackHandler) {
        // The serializer is shared by the storage and the default endpoint.
        LogStorage database = new LogStorage(context);
        database.serializer = logger;
        IngestionClient defaultEndpoint = new IngestionClient(handler, logger, 0);
        this.context = context;
        this.appSecret = appSecret;
        this.installId = RuntimeChecks.createUuid();
        this.groups = new ConcurrentHashMap<>();
        this.listeners = new LinkedHashSet<>();
        this.database = database;
        this.defaultEndpoint = defaultEndpoint;
        this.endpoints = new HashSet<>();
        // Registered at once so that connection changes close the default endpoint too.
        this.endpoints.add(defaultEndpoint);
        this.handler = callbackHandler;
        this.enabled = true;
    }

    public final void setMaxDatabaseSize(long sizeBytes) {
        LogStorage storage = database;
        DatabaseManager manager = storage.databaseManager;
        manager.getClass();
        try {
            SQLiteDatabase sqLiteDatabase = manager.getDatabase();
            sqLiteDatabase.setMaximumSize(sizeBytes);
            long pageSize = sqLiteDatabase.getPageSize();
            long pageCount = sizeBytes / pageSize;
            long remainder = sizeBytes % pageSize;
        } catch (RuntimeException ignored) {
        }
        // Runs even when setting the size threw, since that exception is swallowed above.
        storage.onMaxSizeChanged();
    }

    public final void clearPersistedGroup(String groupName) {
        // Names that are not registered are ignored: no rows are deleted and no listener hears
        // onClear.
        if (!groups.containsKey(groupName)) {
            return;
        }
        database.deleteLogs(groupName);
        final Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((EventBusBase) it.next()).onClear(groupName);
        }
    }

    public final void removeGroup(String groupName) {
        GroupState remove = (GroupState) groups.remove(groupName);
        if (remove != null) {
            // Cancelling stops any posted trigger and removes the persisted start time.
            cancelTimer(remove);
        }
        // Listeners are told even when the name was not registered.
        for (EventBusBase eventBusBase : (Collection<EventBusBase>) listeners) {
            eventBusBase.onGroupRemoved(groupName);
        }
    }

    public final void addGroup(String groupName, int batchSize, long delay,
                               int maxLogsPerBatch, IngestionClient endpoint, ResultListener listener) {
        IngestionClient defaultEndpoint = this.defaultEndpoint;
        // A null endpoint falls back to the default one, and the chosen endpoint joins endpoints
        // so that a connection change will close it.
        IngestionClient endpointOrDefault = endpoint == null ? defaultEndpoint : endpoint;
        endpoints.add(endpointOrDefault);

        GroupState group = new GroupState(this, groupName, batchSize, delay,
                maxLogsPerBatch, endpointOrDefault, listener);
        groups.put(groupName, group);

        database.getClass();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.appendWhere("persistence_group = ?");
        int rows = 0;
        try {
            // Counts rows already stored under this group name so the first timer sees them; if
            // the query throws, the count stays 0.
            Cursor c = database.databaseManager.query(qb, new String[]{"COUNT(*)"}, new String[]{groupName}, null);
            //noinspection TryFinallyCanBeTryWithResources
            try {
                c.moveToNext();
                rows = c.getInt(0);
            } finally {
                c.close();
            }
        } catch (RuntimeException ignored) {
        }
        group.pendingLogCount = rows;

        // Groups on the default endpoint start no timer until an app secret exists; groups with
        // their own endpoint start one at once.
        if (this.appSecret != null || defaultEndpoint != endpointOrDefault) {
            startTimer(group);
        }
        for (EventBusBase l : (Collection<EventBusBase>) this.listeners) {
            l.onGroupAdded(groupName, listener, delay);
        }
    }

    public final void handleConnectionChange(boolean offline, Exception e) {
        this.offline = offline;
        // Uploads record the generation that was current when they were sent; the increment makes
        // those recorded values differ from the new one.
        this.generation++;
        ConcurrentHashMap groups = this.groups;
        for (GroupState group : (Collection<GroupState>) groups.values()) {
            cancelTimer(group);
            // Every in-flight batch is dropped; only when going offline are its logs reported to
            // the group's listener as failed with e.
            for (Iterator<?> it = group.sendingBatches.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry e2 = (Map.Entry) it.next();
                it.remove();
                if (offline) {
                    ResultListener listener = group.listener;
                    if (listener != null) {
                        for (RequestTask log : (List<RequestTask>) e2.getValue()) {
                            listener.onFailure(log, e);
                        }
                    }
                }
            }
        }
        for (IngestionClient endpoint : (HashSet<IngestionClient>) this.endpoints) {
            try {
                endpoint.close();
            } catch (IOException ex) {
                // A failure to close one endpoint is swallowed, so the remaining endpoints are
                // still closed.
                Objects.toString(endpoint);
            }
        }
        // Going offline empties each group's storage through drainLogs and returns before the
        // reset below.
        if (offline) {
            ConcurrentHashMap map = groups;
            for (GroupState group2 : (Collection<GroupState>) map.values()) {
                drainLogs(group2);
            }
            return;
        }
        // Only a return to online clears the storage's pending id and group sets.
        this.database.pendingIds.clear();
        this.database.pendingGroups.clear();
    }

    public final void addLog(RequestTask log, String groupName, int deviceType) {
        GroupState group = (GroupState) this.groups.get(groupName);
        // A log for an unregistered group is dropped without any callback.
        if (group == null) {
            return;
        }
        ResultListener listener = group.listener;
        // While offline a log is neither stored nor sent; the listener sees it start and then fail
        // at once.
        if (this.offline) {
            if (listener != null) {
                listener.onBeforeSending(log);
                listener.onFailure(log, new ChannelRequestException());
            }
            return;
        }
        Collection eventBuses = this.listeners;
        for (EventBusBase eventBusBase : (Collection<EventBusBase>) eventBuses) {
            eventBusBase.onPreparingLog(log);
        }
        if (log.device == null) {
            // If building the device info fails, the log is dropped silently and helper stays
            // null, so the next log tries again.
            if (this.helper == null) {
                try {
                    this.helper = DeviceInfoHelper.getDeviceInfo(this.context);
                } catch (DeviceInfoException e2) {
                    return;
                }
            }
            log.device = this.helper;
        }
        if (log.userId == null) {
            UserContext.getInstance().getClass();
            log.userId = null;
        }
        // A timestamp set by the caller is kept; only a missing one becomes the current time.
        if (log.timestamp == null) {
            log.timestamp = new Date();
        }
        for (EventBusBase eventBusBase2 : (Collection<EventBusBase>) eventBuses) {
            eventBusBase2.onPreparedLog(log, groupName, deviceType);
        }
        // Once a listener filters the log, the remaining listeners are not asked.
        Iterator<EventBusBase> it = ((Collection<EventBusBase>) eventBuses).iterator();
        boolean forwarded = false;
        while (it.hasNext()) {
            EventBusBase eventBusBase3 = it.next();
            if (forwarded || eventBusBase3.shouldFilter(log)) {
                forwarded = true;
            }
        }
        // The log is stored only when no listener filtered it and the group can upload, meaning an
        // app secret exists or the group uses its own endpoint.
        if (!forwarded && (this.appSecret != null || group.ingestion != this.defaultEndpoint)) {
            try {
                this.database.putLog(log, groupName, deviceType);
            } catch (PersistenceException e5) {
                if (listener != null) {
                    listener.onBeforeSending(log);
                    listener.onFailure(log, e5);
                }
                return;
            }
            String typeName = null;
            // The pause key is the first target token up to its first dash; for example,
            // "abc-123-x" gives "abc", and a log with no tokens gives null.
            Iterator tags = log.getTargetTokens().iterator();
            if (tags.hasNext()) {
                String tag = (String) tags.next();
                Pattern pattern = TargetTokenParser.TOKEN_PATTERN;
                typeName = tag.split("-")[0];
            }
            // A paused key leaves the log stored but uncounted, and no timer starts.
            if (group.pausedTargetKeys.contains(typeName)) {
                return;
            }
            group.pendingLogCount++;
            // When disabled, the count still rises but no timer starts.
            if (this.enabled) {
                startTimer(group);
            }
        }
    }

    public final void drainLogs(GroupState group) {
        ArrayList servedLogs = new ArrayList<>();
        String groupKey = group.name;
        ResultListener listener = group.listener;
        List emptyList = Collections.EMPTY_LIST;
        // Reads up to 100 stored logs of the group, excluding no keys, and reports each one as
        // failed.
        this.database.getLogs(groupKey, emptyList, 100, servedLogs);
        if (servedLogs.size() > 0 && listener != null) {
            for (Object log : servedLogs) {
                listener.onBeforeSending((RequestTask) log);
                listener.onFailure((RequestTask) log, new ChannelRequestException());
            }
        }
        // A full page means more may remain, so the method recurses. For example, 250 stored logs
        // with a listener are read in pages of 100, 100 and 50, and the short page then deletes
        // all of the group's rows. Without a listener, one page is read and the rows are deleted
        // at once.
        if (servedLogs.size() >= 100 && listener != null) {
            drainLogs(group);
        } else {
            this.database.deleteLogs(group.name);
        }
    }

    public final void uploadLogs(GroupState group) {
        if (!this.enabled) {
            return;
        }
        IngestionClient endpoint = this.defaultEndpoint;
        endpoint.getClass();
        // The allowedNetworkRequests preference, true when absent, blocks every upload while it is
        // false.
        if (!SharedPreferencesManager.preferences.getBoolean("allowedNetworkRequests", true)) {
            return;
        }
        int pendingCount = group.pendingLogCount;
        ResultListener listener = group.listener;
        HashMap requestsPerGroup = group.sendingBatches;
        // Sends at most one batch: 7 pending with batchSize 50 gives 7, and 120 pending gives 50.
        final int batchSize = Math.min(pendingCount, group.batchSize);
        // The timer is cancelled before the parallel-batch check, so a call that sends nothing
        // also leaves no timer pending.
        cancelTimer(group);
        // No new batch starts while maxParallelBatches are already in flight.
        if (requestsPerGroup.size() != group.maxParallelBatches) {
            ArrayList logs = new ArrayList<>(batchSize);
            String groupName = group.name;
            HashSet filteredForwarders = group.pausedTargetKeys;
            String batchId = this.database.getLogs(groupName, filteredForwarders, batchSize, logs);
            // The pending count drops by the planned size even when storage returns no batch id.
            group.pendingLogCount -= batchSize;

            // A null id means no batch was fetched, so nothing is sent or posted.
            if (batchId != null) {
                if (listener != null) {
                    for (Object log : logs) {
                        listener.onBeforeSending((RequestTask) log);
                    }
                }
                // Recorded before sending so that handleConnectionChange can fail these logs while
                // the request is out.
                requestsPerGroup.put(batchId, logs);

                final int currentGeneration = this.generation;
                LogContainer payload = new LogContainer();
                payload.logs = logs;

                final IngestionClient ingestionChannel = group.ingestion;
                final String secret = this.appSecret;

                final ChildHolder callback = new ChildHolder(this, group, batchId, 14, false);

                switch (ingestionChannel.type) {
                    case 0:
                        // Type 0 endpoints send the install id and app secret as headers and post
                        // to the logs path appended to the base URL.
                        HashMap headers = new HashMap();
                        headers.put("Install-ID", this.installId.toString());
                        headers.put("App-Secret", secret);
                        CaptureResultHelper request = new CaptureResultHelper(ingestionChannel.serializer, payload);
                        String url = ingestionChannel.baseUrl.concat("/logs?api-version=1.0.0");
                        // The preference is read again just before sending; if it is now false,
                        // the callback gets a ConnectException instead of a request being made.
                        if (!SharedPreferencesManager.preferences.getBoolean("allowedNetworkRequests", true)) {
                            callback.onCallFailed(new ConnectException("SDK is in offline mode."));
                        } else {
                            ingestionChannel.httpClient.callAsync(url, headers, request, callback);
                        }
                        break;
                    default:
                        HashMap headers2 = new HashMap();
                        // Collects each target token of the batch once, in first-seen order, and
                        // joins them with commas; tokens a and b give "a,b", and no tokens give an
                        // empty header.
                        Set<String> allApiKeys = new LinkedHashSet();
                        for (Object channelEvent : payload.logs) {
                            RequestTask casted = (RequestTask) channelEvent;
                            allApiKeys.addAll(casted.getTargetTokens());
                        }
                        StringBuilder builder = new StringBuilder();
                        Iterator<String> itApi = allApiKeys.iterator();
                        while (itApi.hasNext()) {
                            String apiKey = itApi.next();
                            builder.append(apiKey);
                            builder.append(",");
                        }
                        if (!allApiKeys.isEmpty()) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        headers2.put("apikey", builder.toString());

                        JSONObject ticketsJson = new JSONObject();
                        for (Object channelEvent : payload.logs) {
                            // This branch needs every log to be a CommonSchemaLog; any other
                            // RequestTask fails the cast.
                            CommonSchemaLog casted = (CommonSchemaLog) (RequestTask) channelEvent;
                            ArrayList tickets = casted.extensions.protocol.ticketKeys;
                            if (tickets == null) {
                                continue;
                            }
                            for (Object ticketKey : tickets) {
                                String email = (String) ticketKey;
                                // Only keys found in TicketCache are added; a JSONException skips
                                // the remaining keys of that log only.
                                String ticket = (String) TicketCache.tickets.get(email);
                                if (ticket != null) {
                                    try {
                                        ticketsJson.put(email, ticket);
                                    } catch (JSONException ignored) {
                                        break;
                                    }
                                }
                            }
                        }
                        // The Tickets header, and Strict with it, is sent only when at least one
                        // key matched.
                        if (ticketsJson.length() > 0) {
                            headers2.put("Tickets", ticketsJson.toString());
                            if (TicketConfig.strict) {
                                headers2.put("Strict", Boolean.TRUE.toString());
                            }
                        }
                        headers2.put("Content-Type", "application/x-json-stream; charset=utf-8");
                        headers2.put("Client-Version", "ACS-Android-Java-no-5.0.4-no");
                        long uploadTime = System.currentTimeMillis();
                        headers2.put("Upload-Time", String.valueOf(uploadTime));

                        TaggedHolder request2 = new TaggedHolder(13, ingestionChannel.serializer, payload, false);
                        String url2 = ingestionChannel.baseUrl;
                        // Same late offline check as the other branch.
                        if (!SharedPreferencesManager.preferences.getBoolean("allowedNetworkRequests", true)) {
                            callback.onCallFailed(new ConnectException("SDK is in offline mode."));
                        } else {
                            ingestionChannel.httpClient.callAsync(url2, headers2, request2, callback);
                        }
                        break;
                }

                // Posted after the request starts and carries the generation read before sending.
                final HandlerTask t = new HandlerTask(this, group, currentGeneration, 4, false);
                this.handler.post(t);
            }
        }
    }

    public final void cancelTimer(GroupState group) {
        // Only a scheduled group is affected; the flag, the posted trigger and the persisted start
        // time are cleared together.
        if (group.scheduled) {
            group.scheduled = false;
            handler.removeCallbacks(group.triggerRunnable);
            SharedPreferencesManager.remove("startTimerPrefix." + group.name);
        }
    }

    public final void startTimer(GroupState group) {
        String groupName = group.name;
        int pendingCount = group.pendingLogCount;
        long delay = group.batchInterval;
        Long timerDelay = null;
        // Intervals above 3000 ms are timed from a persisted start, so a wait can carry over;
        // shorter intervals compare only the pending count with batchSize.
        if (delay > 3_000) {
            // Long intervals keep their start time in the preferences.
            long now = System.currentTimeMillis();
            String groupPrefix = groupName;
            String prefKey = "startTimerPrefix." + groupPrefix;
            long scheduledTime = SharedPreferencesManager.preferences.getLong(prefKey, 0);

            if (group.pendingLogCount > 0) {
                // With no stored start, or one in the future, the start resets to now and the full
                // delay applies. Otherwise only the rest of the delay remains: a delay of 10000
                // started 4000 ms ago gives 6000, and one started 15000 ms ago gives 0.
                if (scheduledTime == 0
                        || scheduledTime > now) {
                    String groupPrefix2 = groupName;
                    String prefKey2 = ExceptionFactory.concat("startTimerPrefix.", groupPrefix2);
                    SharedPreferences.Editor edit = SharedPreferencesManager.preferences.edit();
                    edit.putLong(prefKey2, now);
                    edit.apply();
                    timerDelay = delay;
                } else {
                    timerDelay = Math.max(delay - (now - scheduledTime), 0);
                }
            } else {
                // With nothing pending, no timer starts, and a start whose deadline has passed is
                // removed.
                long deadline = scheduledTime + delay;
                if (deadline < now) {
                    String groupPrefix3 = groupName;
                    SharedPreferencesManager.remove("startTimerPrefix." + groupPrefix3);
                }
            }
        } else {
            // A full batch uploads at once, a partial one waits the whole delay, and zero pending
            // schedules nothing; on the long-interval path a full batch does not shorten the wait.
            if (pendingCount >= group.batchSize) {
                timerDelay = 0L;
            } else if (pendingCount > 0) {
                timerDelay = delay;
            }
        }
        if (timerDelay != null) {
            // Zero uploads within this call. A positive wait is posted only if no trigger is
            // pending, so an earlier schedule is never pushed back.
            if (timerDelay == 0L) {
                uploadLogs(group);
            } else if (!group.scheduled) {
                group.scheduled = true;
                handler.postDelayed(group.triggerRunnable, timerDelay.longValue());
            }
        }
    }
}
