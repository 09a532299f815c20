/*
 * Holds two untyped slots, primary and secondary, that each method casts to the type its role
 * needs, so which methods work depends on the constructor used. The Camera2 methods read a
 * CaptureResult from secondary to fill EXIF tags or to map AE, AF, AWB and flash values to app
 * states, and others submit capture requests through a session kept in primary. Further roles
 * cover JSON serialization of a log batch, header masking before logging, stack trace trimming and
 * a database query for dependent work ids. The int-array methods share state: ensureCapacity
 * creates or grows the -1-filled array in primary, and insertRange and removeRange shift it while
 * keeping the indexes of items listed in secondary in step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.u58f;
import androidx.work.impl.WorkDatabase_Impl;

import com.luck.picture.lib.PictureSelectorFragment;

import java.net.URL;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONStringer;

/** @noinspection ALL*/
public class CaptureResultHelper implements ResponseParser, CropRegion, Task, StackTraceFilter, MenuCallback, HttpLogger, ResultListener, ProgressListener {
    /**
     * What this slot holds depends on the constructor that ran; each method casts it to the type
     * it expects, so calling a method on an instance built for another role throws
     * ClassCastException.
     */
    public Object primary;
    public Object secondary;
    /**
     * Shared marker placed in secondary by the FileSource constructor.
     */
    public static final AppEventsHelper SENTINEL = new AppEventsHelper(11);

    @Override
    public void onResult(Object result) {
        // The Void result is ignored; success just closes the helper held by the CaptureHandle in
        // secondary.
        Void unused = (Void) result;
        ((CaptureHandle) secondary).helper.close();
    }

    @Override
    public void addExifTags(ExifTags exifTags) {
        ArrayList tags = exifTags.tags;
        var result = (CaptureResult) secondary;
        // The inherited CropRegion default runs first; each key below is then added only when the
        // result reports it, so an absent key writes no tag.
        CropRegion.super.addExifTags(exifTags);
        // A BufferUnderflowException while reading the orientation is swallowed so the remaining
        // tags are still written.
        try {
            Integer orientation = result.get(CaptureResult.JPEG_ORIENTATION);
            if (orientation != null) {
                int rotation = orientation;
                exifTags.setOrientation(rotation);
            }
        } catch (BufferUnderflowException ignored) {
        }

        Long exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
        if (exposureTime != null) {
            long nanos = exposureTime;
            // Converts nanoseconds to seconds, e.g. 10,000,000 ns becomes "0.01".
            exifTags.addTag("ExposureTime", String.valueOf((double) nanos / (double) TimeUnit.SECONDS.toNanos(1L)), tags);
        }

        Float aperture = result.get(CaptureResult.LENS_APERTURE);
        if (aperture != null) {
            float fNumber = aperture;
            exifTags.addTag("FNumber", String.valueOf(fNumber), tags);
        }

        Integer sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);
        if (sensitivity != null) {
            int iso = sensitivity;
            Integer boost = result.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
            if (boost != null) {
                int boostValue = boost;
                // The boost ratio is truncated to an int before multiplying: a boost of 100 leaves
                // iso unchanged and 250 doubles it.
                iso *= (int) ((float) boostValue / 100.0F);
            }

            exifTags.addTag("SensitivityType", String.valueOf(3), tags);
            // The value written is capped at 65535.
            exifTags.addTag("PhotographicSensitivity", String.valueOf(Math.min(65535, iso)), tags);
        }

        Float focalLength = result.get(CaptureResult.LENS_FOCAL_LENGTH);
        if (focalLength != null) {
            exifTags.setFocalLength(focalLength);
        }

        Integer awbMode =  result.get(CaptureResult.CONTROL_AWB_MODE);
        if (awbMode != null) {
            int whiteBalance = awbMode;
            // AWB mode 0 passes 2 to ExifValues.toWhiteBalance and any other mode passes 1; a
            // returned 0 writes "0", 1 writes "1" and anything else passes null.
            whiteBalance = ExifValues.toWhiteBalance(whiteBalance == 0 ? 2 : 1);
            exifTags.addTag("WhiteBalance", whiteBalance != 0 ? (whiteBalance != 1 ? null : String.valueOf(1)) : String.valueOf(0), tags);
        }

    }

    @Override
    public CaptureConfig getConfig() {
        return  (CaptureConfig) primary;
    }

    @Override
    public long getTimestamp() {
        Long timestamp = ((CaptureResult) secondary).get(CaptureResult.SENSOR_TIMESTAMP);
        // -1 stands for a result without a sensor timestamp.
        return timestamp == null ? -1L : timestamp;
    }

    @Override
    public NodeVisitor encodeTo(JsonSink jsonSink) {
        // A fresh visitor from primary takes the string in secondary and the sink, and is returned
        // to the caller.
        var visitor = ((NodeVisitor) primary).newVisitor();
        visitor.accept(( String) secondary, jsonSink);
        return  visitor;
    }
    /**
     * Stores the fragment manager in primary and the frame layout in secondary.
     */
    public CaptureResultHelper(PlantStepsAdapter adapter, u58f fragmentManager, FrameLayout frameLayout) {
        primary = fragmentManager;
        secondary = frameLayout;

    }

    @Override
    public String toJson() throws JSONException {
        var serializer = (LogSerializer) primary;
        LogBatch batch = (LogBatch) secondary;
        // getClass() throws a NullPointerException when primary is null, before any JSON is built.
        serializer.getClass();
        JSONStringer stringer = new JSONStringer();
        // Produces {"logs":[{...},...]} with one object per batch element, each filled by its own
        // writeTo; an empty batch gives {"logs":[]}.
        stringer.object();
        stringer.key("logs").array();
        ArrayList logs = batch.logs;
        int size = logs.size();
        int i = 0;

        while (i < size) {
            Object element = logs.get(i);
            i++;
            // Each element must be a RequestTask, or the cast throws ClassCastException.
            JsonWritable log = (RequestTask) element;
            stringer.object();
            log.writeTo(stringer);
            stringer.endObject();
        }

        stringer.endArray();
        stringer.endObject();
        return stringer.toString();
    }

    @Override
    public AeState getAeState() {
        Integer state =  ((CaptureResult) secondary).get(CaptureResult.CONTROL_AE_STATE);
        AeState aeState = AeState.UNKNOWN;
        if (state == null) return aeState;

        int value = state;

        // Camera2 AE states map one to one except SEARCHING (1) and PRECAPTURE (5), which both
        // become SEARCHING; unlisted values stay UNKNOWN.
        switch (value) {
            case 0:
                aeState = AeState.INACTIVE;
                break;
            case 1:
            case 5:
                aeState = AeState.SEARCHING;
                break;
            case 2:
                aeState = AeState.CONVERGED;
                break;
            case 3:
                aeState = AeState.LOCKED;
                break;
            case 4:
                aeState = AeState.FLASH_REQUIRED;
        }

        return aeState;
    }

    @Override
    public void onFailure(Throwable throwable) {
        var handle = (CaptureHandle) secondary;
        var api = (Api) primary;
        // A cancelled request returns here without sending an event or closing the helper.
        if ( ((RequestState) api.state).cancelled) return;

        // The event carries the id of the first entry, so entries must not be empty or get(0)
        // throws.
        int requestId =  ((RequestEntry) ((ArrayList) api.entries).get(0)).getId();

        Graph graph;
        // A DetailedException is forwarded as is and any other throwable is wrapped with a fixed
        // message; in both cases JpegEncoder.checkThread() runs before the event reaches the
        // sink's consumer.
        if (throwable instanceof DetailedException) {
            graph = handle.graph;
            ErrorEvent event = new ErrorEvent(requestId, (DetailedException) throwable);
            graph.getClass();
            JpegEncoder.checkThread();
            ResultSink sink = (ResultSink) graph.sink;
            sink.consumer.accept(event);
        } else {
            graph = handle.graph;
            ErrorEvent event = new ErrorEvent(requestId,  new DetailedException("Failed to submit capture request", throwable));
            graph.getClass();
            JpegEncoder.checkThread();
            var sink = (ResultSink) graph.sink;
            sink.consumer.accept(event);
        }

        // The helper is closed only after the error event has been delivered.
        handle.helper.close();
    }

    @Override
    public void restoreState(Bundle bundle, RequestCallback callback) {
        BundleRequestHandler handler = (LifecycleBridge) primary;
        var request = (FragmentHost) secondary;
        handler.getClass();
        // Throws when secondary is null, before the handler is asked to restore.
        Intrinsics.checkNotNullParameter(request, "request");
        handler.restore(request, bundle, callback);
    }

    @Override
    public AwbState getAwbState() {
        Integer state =  ((CaptureResult) secondary).get(CaptureResult.CONTROL_AWB_STATE);
        AwbState awbState = AwbState.UNKNOWN;
        if (state == null) return  awbState;

        int value = state;

        // Camera2 AWB SEARCHING (1) becomes METERING; unlisted values keep UNKNOWN.
        switch (value) {
            case 0:
                awbState = AwbState.INACTIVE;
                break;
            case 1:
                awbState =AwbState.METERING;
                break;
            case 2:
                awbState = AwbState.CONVERGED;
                break;
            case 3:
                awbState =AwbState.LOCKED;
        }

        return  awbState;
    }

    /**
     * Kind 12 prepares two AtomicInteger counters; every other kind gets an AnimationState for
     * setTransform and a null secondary.
     */
    public CaptureResultHelper(int kind) {
        switch (kind) {
            case 12:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                return;
            default:
                primary = new AnimationState();
                secondary = null;
                return;
        }
    }

    public CaptureResultHelper(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The flag only selects this overload; its argument order is the reverse of the two-argument
     * constructor.
     */
    public CaptureResultHelper(Object secondary, Object primary, boolean swapped) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public CaptureResultHelper() {}

    @Override
    public void loadData() {
        ((PictureSelectorFragment) secondary).beginLoadData();
    }

    @Override
    public void logRequest(URL url, HashMap hashMap) {
        // Levels above 2 skip the masking work entirely.
        if (LogConfig.level > 2) return;
        Objects.toString(url);
        // The headers are copied so the caller's map keeps the unmasked secret.
        HashMap headers = new HashMap(hashMap);
        String secret = (String) headers.get("App-Secret");
        if (secret != null) {
            Class[] classes = ClassRegistry.classes;
            // Mask everything but the last 8 characters (all of it when shorter)
            int maskedLength = secret.length() - (secret.length() < 8 ? 0 : 8);
            char[] mask = new char[maskedLength];
            Arrays.fill(mask, '*');
            // A 12-character secret gets 4 stars followed by its last 8 characters; a 5-character
            // secret becomes 5 stars.
            headers.put("App-Secret", new String(mask) + secret.substring(maskedLength));
        }

        headers.toString();
    }

    @Override
    public int getFlashMode() {
        Integer state =  ((CaptureResult) secondary).get(CaptureResult.FLASH_STATE);
        int flashMode;
        if (state != null) {
            int value = state;
            // Camera2 flash states UNAVAILABLE and CHARGING give 2, READY gives 3, FIRED and
            // PARTIAL give 4; an absent or unknown state gives 1.
            switch (value) {
                case 0:
                case 1:
                    flashMode = 2;
                    break;
                case 2:
                    flashMode = 3;
                    break;
                case 3:
                case 4:
                    flashMode = 4;
                    break;
                default:
                    flashMode = 1;
            }
        } else {
            flashMode = 1;
        }

        return  flashMode;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return  (CaptureResult) secondary;
    }

    @Override
    public void onPermissionDenied() {
        ((PictureSelectorFragment) secondary).handlePermissionDenied(( String[]) primary);
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        // Traces of at most 1024 frames are returned unchanged.
        if (length <= 1024) return  stackTrace;

        StackTraceFilter[] filters = (StackTraceFilter[]) primary;
        StackTraceElement[] trimmed = stackTrace;

        // The loop runs at most once, so only the first filter in primary is applied, and it
        // receives the original trace.
        for(int i = 0; i < 1; ++i) {
            StackTraceFilter strategy = filters[i];
            length = trimmed.length;
            if (length <= 1024) break;

            trimmed = strategy.filter(stackTrace);
        }

        // If the result is still longer than 1024 frames, the RuntPatcher in secondary trims it
        // further.
        return trimmed.length > 1024 ? ((RuntPatcher) secondary).filter(trimmed) : trimmed;
    }

    @Override
    public AfState getAfState() {
        Integer state = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AF_STATE);
        AfState afState =  AfState.UNKNOWN;

        if (state == null) return afState;

        // Camera2 PASSIVE_SCAN (1) and ACTIVE_SCAN (3) both become SCANNING; values outside 0 to 6
        // leave UNKNOWN.
        switch (state) {
            case 0:
                afState = AfState.INACTIVE;
                break;
            case 1:
            case 3:
                afState = AfState.SCANNING;
                break;
            case 2:
                afState = AfState.PASSIVE_FOCUSED;
                break;
            case 4:
                afState = AfState.LOCKED_FOCUSED;
                break;
            case 5:
                afState = AfState.LOCKED_NOT_FOCUSED;
                break;
            case 6:
                afState = AfState.PASSIVE_NOT_FOCUSED;
                break;
        }

        return afState;
    }

    @Override
    public Deferred configure(Object value) {
        Token token = (Token) value;
        var task = (ProducerTask) secondary;
        // Both branches return the same ud9f.Ԭ(null) result; only a non-null token touches the
        // reporter.
        if (token == null) {
            return ud9f.Ԭ(null);
        } else {
            TaggedHolder holder = (TaggedHolder) task.holder;
            CrashReporter reporter = (CrashReporter) holder.secondary;
            // The reporter is prepared first, then its camera holder gets the executor from
            // primary and its session holder is released.
            CrashReporter.prepare((CrashReporter) holder.secondary);
            reporter.cameraHolder.attach(null, (Executor) primary);
            reporter.sessionHolder.release(null);
            return ud9f.Ԭ(null);
        }
    }



    public CaptureResultHelper(CameraCaptureSession cameraCaptureSession, HandlerHolder handlerHolder) {
        // getClass() rejects a null session with a NullPointerException.
        cameraCaptureSession.getClass();
        primary = cameraCaptureSession;
        secondary = handlerHolder;
    }

    public int captureBurst2(ArrayList requestGroups, Transform controlToPattern, CameraCaptureSession.CaptureCallback imageListener) {
        try {
            // The listener is wrapped with the transform in a CameraHolder, callbacks run on the
            // handler held in secondary, and the returned int is the session's sequence id.
            CameraHolder callback = new CameraHolder(controlToPattern, imageListener);
            HandlerHolder handlerHolder = (HandlerHolder) secondary;
            return ((CameraCaptureSession) primary).captureBurst(requestGroups, callback, handlerHolder.handler);
        } catch (Throwable e) {
            // Any throwable, checked ones included, leaves unchanged through rethrow.
            throw rethrow(e);
        }
    }

    public void reset() {
        int[] data = (int[]) primary;
        if (data != null) {
            // Every slot returns to -1 and the item list is dropped, but the array and its length
            // are kept.
            Arrays.fill(data, -1);
        }

        secondary = null;
    }

    public void ensureCapacity(int position) {
        int[] data = (int[]) primary;
        if (data == null) {
            // First allocation has at least 11 slots: position 3 gives max(3,10)+1 = 11, position
            // 20 gives 21.
            data = new int[Math.max(position, 10) + 1];
            primary = data;
            Arrays.fill(data, -1);
        } else if (position >= data.length) {
            int newLength;
            // Double the size until the position fits
            for (newLength = data.length; newLength <= position; newLength *= 2) {
            }

            // The length doubled until it exceeds position, e.g. 11 with position 30 becomes 22
            // then 44; old values are copied and the new slots set to -1.
            int[] grown = new int[newLength];
            primary = grown;
            System.arraycopy(data, 0, grown, 0, data.length);
            Arrays.fill(grown, data.length, grown.length, -1);
        }

    }

    public int getAfMode() {
        Integer mode = ((CaptureResult) secondary).get(CaptureResult.CONTROL_AF_MODE);
        int afMode;
        if (mode != null) {
            int value = mode;
            // Camera2 AF modes OFF and EDOF give 2, AUTO and MACRO give 3, the two continuous
            // modes give 4; an absent or other value gives 1.
            switch (value) {
                case 0:
                case 5:
                    afMode = 2;
                    break;
                case 1:
                case 2:
                    afMode = 3;
                    break;
                case 3:
                case 4:
                    afMode = 4;
                    break;
                default:
                    afMode = 1;
            }
        } else {
            afMode = 1;
        }

        return afMode;
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public int startRepeating(CaptureRequest captureRequest, Transform controlToPattern, CameraCaptureSession.CaptureCallback imageListener) {
        try {
            CameraHolder callback = new CameraHolder(controlToPattern, imageListener);
            HandlerHolder handlerHolder = (HandlerHolder) secondary;
            // Same wrapping as captureBurst2; returns the sequence id of the repeating request.
            return ((CameraCaptureSession) primary).setRepeatingRequest(captureRequest, callback,
                    handlerHolder.handler);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ArrayList getDependentWorkIds(String prerequisiteId) {
        Vi _db = (WorkDatabase_Impl) primary;
        aj statement = aj.Ϳ(1,
                "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // Parameter 1 is filled by different calls for a null and a non-null id.
        if (prerequisiteId== null) {
            statement.ؠ(1);
        } else {
            statement.ԯ(1, prerequisiteId);
        }
        _db.assertNotSuspendingTransaction();
        Cursor _cursor = u490.ֈ(_db, statement, false);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item;
                // A null column value is kept as a null element, so the list may contain nulls.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            statement.Ԩ();
        }
    }

    public Object finish(AnimationState transform) {
        // The argument is ignored; the value in secondary is returned, which is null after the int
        // constructor's default branch.
        return  (AnimationValue) secondary;
    }

    public Object setTransform(float startX, float startY, Object startTag, Object endTag, float endX, float endY, float duration) {
        // Overwrites every field of the AnimationState in primary, so the instance must come from
        // a constructor that placed one there.
        AnimationState tr = (AnimationState) primary;
        tr.startX = startX;
        tr.startY = startY;
        tr.startTag = startTag;
        tr.endTag = endTag;
        tr.endX = endX;
        tr.endY = endY;
        tr.duration = duration;
        return finish(tr);
    }
    public CaptureResultHelper(FileSource fileSource) {
        primary = fileSource;
        secondary = SENTINEL;

    }

    public void insertRange(int typePos, int count) {
        int[] data = (int[]) primary;
        // Does nothing when no array exists yet or typePos is past its end.
        if (data == null || typePos >= data.length) return;

        int end = typePos + count;
        ensureCapacity(end);
        int[] grown = (int[]) primary;
        // The tail moves right by count, the opened gap is set to -1 and the last count entries
        // drop off the end, e.g. count 2 at typePos 1 turns [a,b,c,d,e,...] into
        // [a,-1,-1,b,c,...].
        System.arraycopy(grown, typePos, grown, end, grown.length - typePos - count);
        Arrays.fill((int[]) primary, typePos, end, -1);
        List items = (ArrayList) secondary;
        if (items != null) {

            // Items at or after typePos are shifted by count so they keep pointing at the same
            // values.
            for(int i = items.size() - 1; i >= 0; --i) {
                IntArrayParcelable item = (IntArrayParcelable) ((ArrayList) secondary).get(i);
                int index = item.index;
                if (index >= typePos) {
                    item.index = index + count;
                }
            }
        }

    }

    public void removeRange(int typePos, int count) {
        int[] data = (int[]) primary;
        if (data == null || typePos >= data.length) return;

        int end = typePos + count;
        ensureCapacity(end);
        int[] grown = (int[]) primary;
        // The tail moves left by count and the freed last count slots become -1.
        System.arraycopy(grown, end, grown, typePos, grown.length - typePos - count);
        int[] current = (int[]) primary;
        Arrays.fill(current, current.length - count, current.length, -1);
        List items = (ArrayList) secondary;
        if (items != null) {

            // Walking backwards lets removals happen without skipping items; items inside
            // [typePos, end) are removed and later ones move down, e.g. typePos 2 with count 3
            // removes indexes 2 to 4 and turns 7 into 4.
            for(int i = items.size() - 1; i >= 0; --i) {
                IntArrayParcelable item = (IntArrayParcelable) ((ArrayList) secondary).get(i);
                int index = item.index;
                if (index >= typePos) {
                    if (index < end) {
                        ((ArrayList) secondary).remove(i);
                    } else {
                        item.index = index - count;
                    }
                }
            }
        }

    }

    public void setCardPadding(int left, int top, int right, int bottom) {
        CardView view = (CardView) secondary;
        view.ޠ.set(left, top, right, bottom);
        Rect padding = view.ޟ;
        // Each side passed on is the requested value plus the matching side of the view's ޟ rect,
        // e.g. left 8 with ޟ.left 4 gives 12.
        CardView.Ϳ(view, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);

    }

}
