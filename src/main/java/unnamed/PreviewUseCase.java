/*
 * Camera preview use case that builds its configuration from defaults and caller options, and
 * creates a capture pipeline when a surface provider is attached or the session is updated.
 * createPipeline releases earlier resources, builds a WorkerRunner from the crop rect, rotation
 * and mirroring, and derives the processor and its deferrable surface. It hands the processor to
 * the surface provider on the executor, then fills the pipeline builder with the frame-rate range,
 * template and options. Rotation updates are posted when the view port changes or when a pipeline
 * is built while a provider is set. Building a pipeline, changing the provider and releasing a
 * surface request assert the main thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PreviewUseCase extends CameraUseCase
{
    /**
     * Used as the executor for surface provider callbacks whenever a non-null provider is set.
     */
    public static final CoroutineDispatcher DEFAULT_CONFIG = Intrinsics.defaultDispatcher();
    public static final DefaultOptions DEFAULT_OPTIONS;
    public Executor executor;
    public Pipeline pipeline;
    public DeferrableSurface deferrableSurface;
    /**
     * Rebuilt for each pipeline and released in releaseResources; it is null while no pipeline is
     * active.
     */
    public WorkerRunner surfaceRequest;
    public SurfaceProvider surfaceProvider;
    /**
     * Created from the WorkerRunner for the attached camera. Its deferrable surface is kept in
     * deferrableSurface, and it is delivered to the surface provider.
     */
    public SurfaceRequest processor;
    
    static {
        DEFAULT_OPTIONS = new DefaultOptions();
    }
    
    @Override
    public final String toString() {
        return "Preview:".concat(this.getName());
    }
    
    @Override
    public final ConfigTag getDefaultConfig(final boolean b, final ScheduleOptions scheduleOptions) {
        final ConfigTag defaultConfig = DefaultOptions.DEFAULT_TAG;
        // When b is true the default tag is merged with the retrieved options; a null result
        // yields a null config.
        MergeableMap merge2 = scheduleOptions.retrieve(defaultConfig.getId(), 1);
        if (b) {
            merge2 = MergeableMap.merge(merge2, defaultConfig);
        }
        if (merge2 != null) {
            return new ResultHolder(HostContext.build((CaptureConfigBuilder)((ValueHolder)this.createConfigBuilder(merge2)).value));
        }
        return null;
    }
    
    @Override
    public final HashSet getSupportedFormats() {
        final HashSet<Integer> set = new HashSet<Integer>();
        // Format 1 is the only one reported.
        set.add(1);
        return set;
    }
    
    @Override
    public final Dispatchable2 createConfigBuilder(final MergeableMap mergeableMap) {
        return new ValueHolder(CaptureConfigBuilder.fromConfig(mergeableMap));
    }
    
    @Override
    public final ConfigTag finalizeConfig(final MutableConfig mutableConfig, final Dispatchable2 holder2) {
        ((CaptureConfigBuilder)holder2.getConfig()).setOption(CameraKeys.FORMAT, 34);
        // The format option on the builder is set to 34 before the delegate is built.
        return holder2.createDelegate();
    }
    
    @Override
    public final Listener createSessionConfig(final MergeableMap mergeableMap) {
        // Needs an existing pipeline, otherwise a NullPointerException is thrown. The options go
        // to the pipeline and onto a fresh builder taken from sessionConfig.
        this.pipeline.configure(mergeableMap);
        this.setCameraConfig(this.pipeline.getCameraConfig());
        final FlexibleHolder create = this.sessionConfig.create();
        create.quaternary = mergeableMap;
        return create.buildVideoSpec();
    }
    
    @Override
    public final Listener updateSessionConfig(final Listener listener) {
        // Rebuilds the whole pipeline from the current config and returns the listener it was
        // given.
        this.pipeline = this.createPipeline(this.getCameraId(), (ResultHolder)this.currentConfig, listener);
        this.setCameraConfig(this.pipeline.getCameraConfig());
        return listener;
    }
    
    @Override
    public final void clearResources() {
        this.releaseResources();
    }
    
    @Override
    public final void setViewPortRect(final Rect viewPortRect) {
        this.viewPortRect = viewPortRect;
        final WorkConfig attachedCamera = this.getAttachedCamera();
        final WorkerRunner surfaceRequest = this.surfaceRequest;
        // The rotation update is posted only when both a camera and a surface request exist;
        // otherwise the rect is only stored, and the next createPipeline uses it.
        if (attachedCamera != null && surfaceRequest != null) {
            final int relativeRotation = this.getRelativeRotation(attachedCamera, this.isMirrored(attachedCamera));
            // TARGET_ROTATION reads as -1 when it is unset.
            final int intValue = (Integer)((SessionKeys)this.currentConfig).getOrDefault(SessionKeys.TARGET_ROTATION, -1);
            JpegEncoder.post(new RotationUpdate(surfaceRequest, relativeRotation, intValue));
        }
    }
    
    /**
     * Each resource is released only if present and then nulled, so repeated calls do nothing. The
     * processor is cleared every time.
     */
    public final void releaseResources() {
        final ResultItem deferrableSurface = this.deferrableSurface;
        if (deferrableSurface != null) {
            deferrableSurface.close();
            this.deferrableSurface = null;
        }
        final WorkerRunner surfaceRequest = this.surfaceRequest;
        if (surfaceRequest != null) {
            JpegEncoder.assertMainThread();
            surfaceRequest.resources.release();
            surfaceRequest.released = true;
            this.surfaceRequest = null;
        }
        this.processor = null;
    }
    
    /**
     * Requires an attached camera, otherwise a NullPointerException is thrown. It releases any
     * earlier surface first, so at most one WorkerRunner exists, and checkState then confirms the
     * slot is empty.
     */
    public final Pipeline createPipeline(final String s, final ResultHolder resultHolder, final Listener listener) {
        JpegEncoder.assertMainThread();
        final WorkConfig cameraConfig = this.getAttachedCamera();
        Objects.requireNonNull(cameraConfig);
        this.releaseResources();
        DiffType.checkState(null, this.surfaceRequest == null);
        final Matrix matrix = super.matrix;
        final boolean supported = cameraConfig.isSupported();
        final Size resolution = listener.resolution;
        Rect viewPortRect;
        // Without a view port the full resolution is used as crop rect
        if ((viewPortRect = super.viewPortRect) == null && resolution != null) {
            final int width = resolution.getWidth();
            final int height = resolution.getHeight();
            viewPortRect = new Rect(0, 0, width, height);
        }
        // Throws when there is neither a view port nor a resolution; with no view port and a
        // 1920×1080 resolution, the crop rect is (0,0,1920,1080).
        Objects.requireNonNull(viewPortRect);
        // The last argument is true only when the camera is supported and mirrored.
        this.surfaceRequest = new WorkerRunner(1, 34, listener, matrix, supported, viewPortRect, this.getRelativeRotation(cameraConfig, this.isMirrored(cameraConfig)), (Integer)((SessionKeys)super.currentConfig).getOrDefault(SessionKeys.TARGET_ROTATION, -1), cameraConfig.isSupported() && this.isMirrored(cameraConfig));
        final ActionRunnable2 runnable = new ActionRunnable2(this, 19);
        JpegEncoder.assertMainThread();
        this.surfaceRequest.start();
        // The ActionRunnable2 callback is registered after start, on the new WorkerRunner.
        this.surfaceRequest.callbacks.add(runnable);
        this.processor = this.surfaceRequest.createProcessor(cameraConfig);
        this.deferrableSurface = this.processor.deferrable;
        // Without a provider there is no rotation post, no processor handoff, and no surface
        // attached to the pipeline below.
        if (this.surfaceProvider != null) {
            final WorkConfig attachedCamera = this.getAttachedCamera();
            final WorkerRunner surfaceRequest = this.surfaceRequest;
            if (attachedCamera != null && surfaceRequest != null) {
                final int relativeRotation = this.getRelativeRotation(attachedCamera, this.isMirrored(attachedCamera));
                final int intValue = (Integer)((SessionKeys)super.currentConfig).getOrDefault(SessionKeys.TARGET_ROTATION, -1);
                JpegEncoder.post(new RotationUpdate(surfaceRequest, relativeRotation, intValue));
            }
            final SurfaceProvider surfaceProvider = this.surfaceProvider;
            final SurfaceRequest surfaceRequest2 = this.processor;
            // The processor reaches the provider through the executor, not inline on this thread.
            this.executor.execute(new DispatchRunnable3(surfaceProvider, 9, surfaceRequest2));
        }
        final Pipeline from = Pipeline.create(resultHolder, listener.resolution);
        final ConfigHolder builder = from.builder;
        final Range fpsRange = listener.fpsRange;
        ((CaptureConfigBuilder)builder.value).setOption(CaptureKeys.FPS_RANGE, fpsRange);
        // A template of 0 leaves the builder's template unset.
        final int templateType = resultHolder.getTemplateType();
        if (templateType != 0) {
            if (templateType != 0) {
                ((CaptureConfigBuilder)builder.value).setOption(ConfigTag.TEMPLATE_KEY, templateType);
            }
        }
        final MergeableMap options = listener.options;
        if (options != null) {
            builder.addOptions(options);
        }
        if (this.surfaceProvider != null) {
            // CONTROL reads as -1 when it is unset.
            from.attach(this.deferrableSurface, listener.extra, (Integer)((SessionKeys)super.currentConfig).getOrDefault(SessionKeys.CONTROL, -1));
        }
        // The callback captures the camera id, config and listener given to this call.
        from.listeners.add(new PipelineCallback(this, s, resultHolder, listener, 1));
        return from;
    }
    
    public final void setSurfaceProvider(final SurfaceProvider surfacePro) {
        // Passing null clears the provider, sets state 2 and notifies the change, without
        // releasing the current pipeline.
        JpegEncoder.assertMainThread();
        if (surfacePro == null) {
            this.surfaceProvider = null;
            this.state = 2;
            this.notifyStateChanged();
            return;
        }
        this.surfaceProvider = surfacePro;
        // The executor is reset to the default dispatcher each time a non-null provider is set.
        this.executor = DEFAULT_CONFIG;
        Size resolution = null;
        final Listener sessionConfig;
        if ((sessionConfig = this.sessionConfig) != null) {
            resolution = sessionConfig.resolution;
        }
        // A pipeline is built only once sessionConfig has a resolution; notifyActive runs either
        // way.
        if (resolution != null) {
            this.pipeline = this.createPipeline(this.getCameraId(), (ResultHolder)super.currentConfig, this.sessionConfig);
            this.setCameraConfig(this.pipeline.getCameraConfig());
            this.notifyInactive();
        }
        this.notifyActive();
    }
    
    public PreviewUseCase(final ConfigTag configTag) {
        super(configTag);
    }
}
