package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Cases R8 merged into TransportContextWriter from datatransport's (SQLiteEventStore: the next request
 * time of a transport context) and camera2/CameraX's (waiting for a capture session update) own
 * lambdas; those libraries' own classes run them. Kept here, left out of the build.
 */
final class TransportContextWriterLibraryCases implements DatabaseFunction, CompleterResolver {
    public final long nextRequestMs;
    public final Object context;

    public TransportContextWriter(long nextRequestMs, TransportTarget transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.context = transportContext;
    }

    @Override
    public final Object apply(Object object) {
        String[] whereArgs = new String[2];
        TransportTarget transportContext = (TransportTarget)this.context;
        SQLiteDatabase database = (SQLiteDatabase)object;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        whereArgs[0] = transportContext.backendName;
        JobPriority priority = transportContext.priority;
        // Priority is keyed by its integer code, both in the match and on insert.
        whereArgs[1] = String.valueOf(PriorityCodes.toInt(priority));
        // Acts as an upsert: update the row for this backend and priority, and insert only when
        // none matched.
        if (database.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", whereArgs) < 1) {
            contentValues.put("backend_name", transportContext.backendName);
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toInt(priority)));
            database.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override
    public final Object waitForSession(FutureCompleter completer) {
        CameraSessionControl cameraControl = (CameraSessionControl)this.context;
        long currentTime = this.nextRequestMs;
        SessionUpdateListener listener = new SessionUpdateListener(currentTime, completer);
        cameraControl.addCaptureResultListener(listener);
        // The returned id carries the same timestamp given to the listener.
        return "waitForSessionUpdateId:" + currentTime;
    }
}
