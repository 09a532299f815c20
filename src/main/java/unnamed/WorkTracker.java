/*
 * Coordinates a fixed set of CameraUseCase objects, keeping a pause flag, a worker and a merged
 * config for each one, and reacts on the main thread to attach, detach and update callbacks. The
 * constructor merges each use case's config once and collects the results into resultSet for a
 * shared TaskGate. It then marks every use case as not paused and gives each its own TaskWorker.
 * Detach sets the flag and launches the single item, attach launches only when the flag is already
 * set, and update clears the flag and resets the worker and its queue.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class WorkTracker implements UseCaseStateListener {
    public final ScheduleOptions callbacks;
    /**
     * WorkerRunner for each use case, read by every callback. The constructor leaves it empty, and
     * requireNonNull fails for any use case without an entry.
     */
    public final HashMap handles;
    public final Updater updater;
    public final TaskGate dispatcher;
    public final HashMap workers;
    /**
     * Holds a flag for every use case in jobSet; callbacks for a use case outside that set fail at
     * requireNonNull.
     */
    public final HashMap pausedFlags;
    public final HashSet jobSet;
    public final HashMap resultMap;
    public final HashSet resultSet;
    public final WorkConfig config;

    public WorkTracker(WorkConfig config, HashSet jobSet, ScheduleOptions callbacks, DispatchTask dispatchTask) {
        this.handles = new HashMap();
        this.workers = new HashMap();
        this.pausedFlags = new HashMap();
        this.updater = new Updater(this, 2);
        this.config = config;
        this.callbacks = callbacks;
        this.jobSet = jobSet;
        HashMap resultMapLocal = new HashMap();
        for (Iterator iterator = jobSet.iterator(); iterator.hasNext(); ) {
            CameraUseCase useCase = (CameraUseCase) iterator.next();
            // Each use case's default config is merged with the viewport rect and stored under
            // that use case.
            Object snapshot = useCase.getMergedConfig(config.getViewPortRect(), null, useCase.getDefaultConfig(true, callbacks));
            resultMapLocal.put(useCase, snapshot);
        }
        this.resultMap = resultMapLocal;
        // Equal merged configs collapse into one entry in this set.
        this.resultSet = new HashSet(resultMapLocal.values());
        this.dispatcher = new TaskGate(config, (HashSet) this.resultSet);

        for (Iterator iterator = jobSet.iterator(); iterator.hasNext(); ) {
            CameraUseCase useCase = (CameraUseCase) iterator.next();
            // Every use case starts out not paused.
            this.pausedFlags.put(useCase, Boolean.FALSE);
            TaskWorker worker = new TaskWorker(this.config, this, dispatchTask);
            this.workers.put(useCase, worker);
        }
    }

    public static void launchWith(WorkerRunner worker, ResultItem item, Target config) {
        // Called before the try block, so exceptions from prepare are not caught here.
        worker.prepare();
        try {
            // makes the exception catchable when no call below declares it
            if (false) {
                throw (TaskCancelledException) null;
            }
            JpegEncoder.assertMainThread();
            worker.reset();

            TaskQueue queue = worker.queue;
            Objects.requireNonNull(queue);
            // The item is submitted with a CompletionCallback bound to this same queue.
            queue.submit(item, new CompletionCallback(queue, 0));
        } catch (TaskCancelledException e) {
            // On cancellation, each error listener of the target config is notified, and the item
            // is not submitted again.
            for (ErrorListener listener : (List<ErrorListener>) config.errorListeners) {
                listener.onError();
            }
        }
    }

    public static ResultItem getSingleItem(CameraUseCase useCase) {
        List items;
        if (useCase instanceof ImageCapture) {
            items = useCase.useCaseConfig.getItems();
        } else {
            items = Collections.unmodifiableList(useCase.useCaseConfig.sessionConfig.items);
        }

        // More than one item fails the state check; zero items returns null, and callers then skip
        // launching.
        DiffType.checkState(null, items.size() <= 1);
        if (items.size() == 1) {
            return (ResultItem) items.get(0);
        }
        return null;
    }

    @Override
    public final void onAttach(CameraUseCase useCase) {
        JpegEncoder.assertMainThread();
        WorkerRunner worker = (WorkerRunner) this.handles.get(useCase);
        Objects.requireNonNull(worker);
        Boolean isPaused = (Boolean) this.pausedFlags.get(useCase);
        Objects.requireNonNull(isPaused);
        // Attaching a use case that is not paused does nothing.
        if (isPaused.booleanValue()) {
            ResultItem item = getSingleItem(useCase);
            if (item != null) {
                launchWith(worker, item, useCase.useCaseConfig);
                return;
            }
            return;
        }
    }

    @Override
    public final void onDetach(CameraUseCase useCase) {
        JpegEncoder.assertMainThread();
        HashMap flagsMap = this.pausedFlags;
        Boolean currentFlag = (Boolean) flagsMap.get(useCase);
        Objects.requireNonNull(currentFlag);
        // Repeated detaches launch only once, until an update clears the flag again.
        if (!currentFlag.booleanValue()) {
            flagsMap.put(useCase, Boolean.TRUE);
            ResultItem item = getSingleItem(useCase);
            if (item != null) {
                WorkerRunner worker = (WorkerRunner) this.handles.get(useCase);
                Objects.requireNonNull(worker);
                launchWith(worker, item, useCase.useCaseConfig);
            }
        }
    }

    @Override
    public final void onUpdate(CameraUseCase useCase) {
        JpegEncoder.assertMainThread();
        HashMap flagsMap = this.pausedFlags;
        Boolean currentFlag = (Boolean) flagsMap.get(useCase);
        Objects.requireNonNull(currentFlag);
        if (!currentFlag.booleanValue()) {
            return;
        }
        // The flag is cleared before the reset, so a second update in a row returns early.
        flagsMap.put(useCase, Boolean.FALSE);
        WorkerRunner worker = (WorkerRunner) this.handles.get(useCase);
        Objects.requireNonNull(worker);
        JpegEncoder.assertMainThread();
        worker.reset();
        TaskQueue queue = worker.queue;
        // Both the worker and its queue are reset; nothing is resubmitted here.
        queue.reset();
    }
}
