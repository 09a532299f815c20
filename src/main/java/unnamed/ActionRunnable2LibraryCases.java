/*
 * Each case takes the runnable's single target field, casts it to the type that case expects and
 * acts on it. The actions include showing the soft keyboard, scanning an activity's views for
 * text, dispatching pause and stop events, delivering animation results and load outcomes, loading
 * an emoji font, and queueing work. notifyListeners is the helper that case 13 calls. The kind
 * that picks a case is fixed for each instance, and target must hold the type that kind's case
 * casts to, or the cast throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

/**
 * Cases R8 merged into ActionRunnable2 from served libraries' own lambdas: Lottie (notifyListeners, kinds
 * 12, 13), Material (TextInputLayout 26, SideSheetBehavior 23, MaterialTimePicker 14, the dropdown end icon 5,
 * the keyboard request 28), Facebook (MetadataViewObserver 27, DeviceAuthDialog 3, feature modules 7),
 * CameraX (Preview 19, SurfaceView 25, futures 2), AndroidX lifecycle (ProcessLifecycleOwner 20), EmojiCompat
 * (8), AppCompat (6), WorkManager (the default: SerialExecutor) and other library kinds (0, 1, 11, 21, 24);
 * those libraries' own classes run them. Kept here, left out of the build.
 */
final class ActionRunnable2LibraryCases {
    /**
     * Copies each listener list while holding the holder's lock and calls the listeners from that
     * copy, so a listener that changes the list during the loop does not disturb the iteration.
     */
    private final void notifyListeners() {
    	LottieResult result;
        Throwable throwable;
        ResultCallback4 resultCallback4 = (ResultCallback4)this.target;
        Composition composition = resultCallback4.composition;
        // No composition yet means there is nothing to report, so no listener is called.
        if (composition == null) {
            return;
        }
        result = composition.value;
        // A non-null value wins even if error is also set. If value and error are both null, the
        // failure listeners receive a null throwable.
        if (result != null) {
            Object object = resultCallback4;
            synchronized (object) {
                ArrayList arrayList = new ArrayList(resultCallback4.successListeners);
                int n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    ((ResultListener)arrayList.get((int)i)).onResult(result);
                }
                return;
            }
        }
        throwable = composition.error;
        synchronized (resultCallback4) {
            ArrayList arrayList = new ArrayList(resultCallback4.failureListeners);
            if (!arrayList.isEmpty()) {
                int n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    ((ResultListener)arrayList.get((int)i)).onResult(throwable);
                }
            } else {
                // Only reached when no failure listener is registered; the error is logged as a
                // warning and is not thrown.
                Log2.warn("Lottie encountered an error but no failure listener was added:", throwable);
            }
            return;
        }
    }

            /**
             * Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request to show the keyboard for the
             * target view.
             */
            case 28: {
                View v = (View)this.target;
                InputMethodManager inputMethodManager = ContextServices.getSystemService(v.getContext(), InputMethodManager.class);
                inputMethodManager.showSoftInput(v, 1);
                break;
            }
            /**
             * Does nothing while CrashGuard has this class disabled. It also stops early when the
             * root view or the activity is gone; activityRef is read twice, and either read may
             * come back null.
             */
            case 27: {
                ActivityLayoutListener activityLayoutListener = (ActivityLayoutListener)this.target;
                if (!CrashGuard.isDisabled(ActivityLayoutListener.class)) {
                    // An Exception ends the scan with no report; only Throwables that are not
                    // Exceptions, such as Errors, reach CrashGuard.report.
                    try {
                        View view = CursorUtil.rootViewOf((Activity)activityLayoutListener.activityRef.get());
                        Activity activity = (Activity)activityLayoutListener.activityRef.get();
                        if (view == null || activity == null) {
                            return;
                        }
                        ArrayList arrayList = ViewTree.collectViews(view);
                        int n = arrayList.size();
                        for (int i = 0; i < n; ++i) {
                            View child = (View)arrayList.get(i);
                            // Views that are hidden, have empty text, or have text longer than 300
                            // characters are skipped; for example a 300-character label is tracked
                            // and a 301-character one is not.
                            if (ViewFilter.isHidden(child)) continue;
                            String text = ViewTree.textOf(child);
                            if (text.length() <= 0) continue;
                            if (text.length() > 300) continue;
                            HashSet<String> ignoredNames = ViewTracker.ignoredNames;
                            String localClassName = activity.getLocalClassName();
                            RuntimeSupport.checkExpression(localClassName, "activity.localClassName");
                            DefaultEmojiMapper.track(child, view, localClassName);
                        }
                    }
                    catch (Exception exception) {

                    }
                    catch (Throwable throwable) {
                        CrashGuard.report(throwable, ActivityLayoutListener.class);
                    }
                }
                break;
            }
            case 26: {
                TextInputLayout textInputLayout = (TextInputLayout)this.target;
                textInputLayout.ޠ.requestLayout();
                break;
            }
            case 25: {
                Continuation3 continuation3 = (Continuation3)this.target;
                continuation3.resume();
                break;
            }
            /**
             * A null module map means nothing is installed, and the case ends. Otherwise each
             * runner is checked for the main thread, its job is cancelled, and it is marked
             * stopped.
             */
            case 24: {
                Module module = (Module)this.target;
                ModuleMap moduleMap = (ModuleMap)module.installed;
                if (moduleMap == null) break;
                Iterator iterator = moduleMap.values().iterator();
                while (iterator.hasNext()) {
                    WorkerRunner workerRunner = (WorkerRunner)iterator.next();
                    workerRunner.getClass();
                    ThreadChecker.assertMainThread();
                    WorkHandle job = workerRunner.job;
                    job.cancel();
                    workerRunner.stopped = true;
                }
                return;
            }
            /**
             * pending is cleared before anything else. If the drag helper is still settling, the
             * saved state is re-applied through applyState and the case ends; otherwise މ is
             * called with that state, but only when Ԯ equals 2.
             */
            case 23: {
                SideSheetHolder sideSheetHolder = (SideSheetHolder)this.target;
                sideSheetHolder.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)sideSheetHolder.sheet;
                DragHelper dragHelper = sideSheetBehavior.ԯ;
                if (dragHelper != null && dragHelper.isSettling()) {
                    sideSheetHolder.applyState(sideSheetHolder.state);
                    return;
                }
                boolean settling = sideSheetBehavior.Ԯ == 2;
                if (!settling) break;
                sideSheetBehavior.މ(sideSheetHolder.state);
                break;
            }
            case 21: {
                Refreshable refreshable = (Refreshable)this.target;
                refreshable.refresh();
                return;
            }
            /**
             * ON_PAUSE is sent only when resumeCount is 0, and ON_STOP only when startCount is 0
             * and paused is set, so the pause check must run first. For example, resumeCount 0
             * with startCount 1 sends ON_PAUSE alone.
             */
            case 20: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder)this.target;
                LifecycleDispatcher lifecycleDispatcher = lifecycleHolder.registry;
                int n = lifecycleHolder.resumeCount;
                if (n == 0) {
                    lifecycleHolder.paused = true;
                    lifecycleDispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleHolder.startCount == 0 && lifecycleHolder.paused) {
                    lifecycleDispatcher.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleHolder.stopped = true;
                }
                return;
            }
            case 19: {
                PreviewUseCase previewUseCase = (PreviewUseCase)this.target;
                previewUseCase.detachSurface();
                break;
            }
            case 14: {
                MaterialTimePicker materialTimePicker = (MaterialTimePicker)this.target;
                MaterialTimePicker.ԭ(materialTimePicker);
                break;
            }
            /**
             * Delivers the finished composition's value or error through notifyListeners.
             */
            case 13: {
                ActionRunnable2 actionRunnable2 = this;
                actionRunnable2.notifyListeners();
                break;
            }
            /**
             * With no listener the case returns without touching the semaphore. Holding a permit
             * while onDone runs keeps deliveries from overlapping, and the finally returns the
             * permit even if onDone throws. An interrupt while waiting skips the callback.
             */
            case 12: {
                AsyncCompositionHolder compositionHolder = (AsyncCompositionHolder)this.target;
                Semaphore semaphore = compositionHolder.semaphore;
                CompositionCallback compositionCallback = compositionHolder.listener;
                if (compositionCallback == null) {
                    return;
                }
                try {
                    semaphore.acquire();
                }
                catch (InterruptedException interruptedException) {
                    break;
                }
                try {
                    compositionCallback.onDone(compositionHolder.composition.getResult());
                }
                finally {
                    semaphore.release();
                }
                return;
            }
            case 11: {
                ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream)this.target;
                StreamUtils.closeStream(byteArrayInputStream);
                break;
            }
            /**
             * With no listener registered the case stops at once; the listener is checked while
             * holding the lock.
             */
            case 8: {
                EmojiFontLoader emojiFontLoader = (EmojiFontLoader)this.target;
                Object lock = emojiFontLoader.lock;
                synchronized (lock) {
                    if (emojiFontLoader.listener == null) {
                        return;
                    }
                }
                try {
                    ThumbnailRequest fontRequest = emojiFontLoader.loadRequest();
                    int n = fontRequest.quality;
                    // Only a status of 0 goes on to build the typeface. A status of 2 first waits
                    // until the lock is free, then, like every other non-zero status, throws and
                    // is reported through onError.
                    if (n == 2) {
                        Object pendingLock = emojiFontLoader.lock;
                        // only waits until the lock is free
                        synchronized (pendingLock) {

                        }
                    }
                    if (n != 0) throw new RuntimeException("fetchFonts result is not OK. (" + n + ")");
                    FlexibleHolder flexibleHolder;
                    try {
                        // The outer trace section covers building the typeface and mapping the
                        // font file; the inner one covers only reading the metadata. Each
                        // endSection sits in a finally so begin and end stay paired when a step
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        DefaultEmojiMapper emojiMapper = emojiFontLoader.config;
                        Context context = emojiFontLoader.context;
                        emojiMapper.getClass();
                        ThumbnailRequest[] requestArray = new ThumbnailRequest[]{fontRequest};
                        TypefaceFactory typefaceFactory = TypefaceFactory.instance;
                        Typeface typeface = typefaceFactory.createTypeface(context, requestArray, 0);
                        MappedByteBuffer mappedByteBuffer = AppUtils.mapUriReadOnly(emojiFontLoader.context, fontRequest.uri);
                        // Both the typeface and the mapped buffer are required; if either is null
                        // the case throws, which lands in the catch and calls onError.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            flexibleHolder = new FlexibleHolder(typeface, RuntimeSupport.readMetadata(mappedByteBuffer));
                        }
                        finally {
                            Trace.endSection();
                        }
                    }
                    finally {
                        Trace.endSection();
                    }
                    // The listener is read again under the lock, so one cleared since the first
                    // check is not called.
                    Object loadedLock = emojiFontLoader.lock;
                    synchronized (loadedLock) {
                        AnalyticsHolder analyticsHolder = emojiFontLoader.listener;
                        if (analyticsHolder != null) {
                            analyticsHolder.onLoaded(flexibleHolder);
                        }
                    }
                    emojiFontLoader.finish();
                }
                catch (Throwable throwable) {
                    Object failedLock = emojiFontLoader.lock;
                    synchronized (failedLock) {
                        AnalyticsHolder analyticsHolder = emojiFontLoader.listener;
                        if (analyticsHolder != null) {
                            analyticsHolder.onError(throwable);
                        }
                    }
                    // finish runs on the failure path as well as the success path.
                    emojiFontLoader.finish();
                }
                break;
            }
            case 7: {
                ModuleFeaturePair moduleFeaturePair = (ModuleFeaturePair)this.target;
                moduleFeaturePair.module.requestInstall(FeatureNames.nameOf(moduleFeaturePair.feature));
                break;
            }
            case 6: {
                MenuHelper menuHelper = (MenuHelper)this.target;
                MenuHelper.dismissHoverMenu(menuHelper);
                break;
            }
            /**
             * The current popup state is applied first and then stored in lastPopupShowing.
             */
            case 5: {
                DropdownHolder dropdownHolder = (DropdownHolder)this.target;
                boolean popupShowing = dropdownHolder.dropdown.isPopupShowing();
                dropdownHolder.applyPopupState(popupShowing);
                dropdownHolder.lastPopupShowing = popupShowing;
                break;
            }
            case 3: {
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog)this.target;
                DeviceAuthDialog.ֈ(deviceAuthDialog);
                break;
            }
            /**
             * Passing true to Future.cancel allows a task that is already running to be
             * interrupted.
             */
            case 2: {
                DelegatingFuture delegatingFuture = (DelegatingFuture)this.target;
                delegatingFuture.cancel(true);
                break;
            }
            /**
             * started is set before execute is called.
             */
            case 1: {
                ExecutorHolder executorHolder = (ExecutorHolder)this.target;
                boolean started = true;
                executorHolder.started = started;
                executorHolder.execute();
                break;
            }
            case 0: {
                ResourceHolder resourceHolder = (ResourceHolder)this.target;
                resourceHolder.close();
                break;
            }
            /**
             * Any kind not listed falls here: the target is wrapped in an IndexedTask with 20 and
             * queued on its executor, which must be a SerialWorkExecutor or the cast throws.
             */
            default: {
                ScheduledWork scheduledWork = (ScheduledWork)this.target;
                WorkExecutor workExecutor = scheduledWork.executor;
                IndexedTask indexedTask = new IndexedTask(scheduledWork, 20);
                ((SerialWorkExecutor)workExecutor).enqueue(indexedTask);
                break;
            }
}
