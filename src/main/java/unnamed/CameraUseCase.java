/*
 * Base class for a camera use case. It keeps a default config, binds to one camera at a time, and
 * rebuilds its effective config on each bind. bindToCamera stores the camera under the lock, adds
 * it to the listener set and calls getMergedConfig. getMergedConfig layers the extra config, the
 * defaults and the bind-time config, then passes the result to the subclass's createConfigBuilder
 * and finalizeConfig. unbindFromCamera reverses this and restores the default config, and the
 * notify methods copy the listener set under the lock and call listeners outside it.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public abstract class CameraUseCase {
    /**
     * Holds whatever bindToCamera adds, which is the attached camera; entries are cast to
     * UseCaseListener when notified.
     */
    public final HashSet listeners;
    public final Object lock;
    public int state;
    public Rect viewPortRect;
    public final Object defaultConfig;
    public ConfigTag currentConfig; // 实际生效的配置（合并默认配置与绑定时传入的配置）
    public Matrix matrix;
    public TaskChain cameraConfig; // 包含了多个 ResultItem 及对应的 UseCase 类型
    public WorkConfig attachedCamera; // 当前绑定的相机
    public ConfigTag attachedConfig; // 绑定时传入的配置
    public ConfigTag extraConfig; // 附加配置
    public Listener sessionConfig; // 会话配置

    public CameraUseCase(ConfigTag config) {
        this.listeners = new HashSet();
        this.lock = new Object();
        this.state = 2;
        this.matrix = new Matrix();
        this.cameraConfig = TaskChain.create();

        // defaultConfig is never reassigned, so unbindFromCamera can always restore currentConfig
        // to it and every merge starts from the same defaults.
        this.defaultConfig = config;
        this.currentConfig = config;
    }

    public abstract void clearResources();

    /**
     * 绑定到相机后的回调，子类可覆盖
     */
    public void onAttached() {
    }

    public void onDetached() {
    }

    public void onPostBind() {
    }

    public void onPrepare() {
    }

    public final void bindToCamera(WorkConfig cameraInternal, ConfigTag config, ConfigTag configTag) {
        // The camera and the listener set change together inside one locked block, so a reader
        // holding the lock sees both updates or neither.
        synchronized (this.lock) {
            this.attachedCamera = cameraInternal;
            this.listeners.add(cameraInternal);
        }
        this.attachedConfig = config;
        this.extraConfig = configTag;
        // The merge needs the camera's config factory, so it runs only after the camera is stored;
        // onAttached then runs with the new currentConfig already in place.
        this.currentConfig = getMergedConfig(cameraInternal.getConfigFactory(), this.attachedConfig, this.extraConfig);
        onAttached();
    }

    public final void unbindFromCamera(WorkConfig cameraInternal) {
        clearResources();
        synchronized (this.lock) {
            // The camera passed in must be the one currently attached; DiffType.checkArgument
            // checks this before anything is removed, and clearResources has already run by then.
            DiffType.checkArgument(cameraInternal == this.attachedCamera);
            this.listeners.remove(this.attachedCamera);
            this.attachedCamera = null;
        }
        this.sessionConfig = null;
        this.viewPortRect = null;
        // Bind-time and extra configs, session config and viewport are all dropped, so the next
        // bind merges from the defaults again.
        this.currentConfig = (ConfigTag) this.defaultConfig;
        this.attachedConfig = null;
        this.extraConfig = null;
    }

    /**
     * 获取默认配置
     *
     * @param applyStreamSharing 是否启用流共享
     * @param cameraInfoInternal 调度选项
     * @return 默认的 UseCase 配置
     */
    public abstract ConfigTag getDefaultConfig(boolean applyStreamSharing, ScheduleOptions cameraInfoInternal);

    /**
     * 创建 UseCase 配置构建器
     * 子类必须实现此方法来定义如何创建特定类型 UseCase 的配置构建器
     *
     * @param config 合并后的 UseCase 配置
     * @return UseCase 配置构建器
     */
    public abstract Dispatchable2 createConfigBuilder(MergeableMap config);

    public abstract HashSet getSupportedFormats();

    /**
     * 设置视口矩形
     *
     * @param viewPortRect 视口矩形区域
     */
    public void setViewPortRect(Rect viewPortRect) {
        this.viewPortRect = viewPortRect;
    }

    /**
     * 创建会话配置
     * 子类必须实现此方法来创建特定的会话配置
     *
     * @param mergedConfig 合并后的配置
     * @return 会话配置实例
     */
    public abstract Listener createSessionConfig(MergeableMap mergedConfig);

    /**
     * 更新会话配置
     * 子类必须实现此方法来更新现有的会话配置
     *
     * @return 更新后的会话配置实例
     */
    public abstract Listener updateSessionConfig(Listener sessionConfig);

    public final String getCameraId() {
        WorkConfig attachedCamera = getAttachedCamera();
        // When nothing is attached, DiffType.checkNotNull gets a message that names this use case.
        DiffType.checkNotNull(attachedCamera, "No camera attached to use case: " + this);
        return attachedCamera.getConfigFactory().getCameraId();
    }

    public final WorkConfig getAttachedCamera() {
        synchronized (this.lock) {
            return attachedCamera;
        }
    }

    public final CameraDescriptor getCameraInfo() {
        CameraDescriptor cameraInfo;
        synchronized (this.lock) {
            WorkConfig attachedCamera = this.attachedCamera;
            if (attachedCamera != null) {
                return attachedCamera.getCameraInfo();
            }
            // With no camera attached, the shared CameraDescriptor.EMPTY is returned instead of
            // null.
            cameraInfo = CameraDescriptor.EMPTY;
        }
        return cameraInfo;
    }

    public final void notifyActive() {
        this.state = 1;
        notifyStateChanged();
    }

    public final void notifyInactive() {
        HashSet snapshot;
        synchronized (this.lock) {
            // The set is copied under the lock so the callbacks below run without holding it and
            // iterate a fixed copy.
            snapshot = new HashSet(this.listeners);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            UseCaseListener listener = (UseCaseListener) it.next();
            listener.onAttach(this);
        }
    }

    public final void notifyStateChanged() {
        int state = ExceptionFactory.toState(this.state);
        HashSet snapshot;
        synchronized (this.lock) {
            snapshot = new HashSet(this.listeners);
        }
        // A mapped state of 0 calls onDetach, 1 calls onUpdate, and any other value notifies
        // nobody.
        if (state == 0) {
            Iterator it = snapshot.iterator();
            while (it.hasNext()) {
                UseCaseListener listener = (UseCaseListener) it.next();
                listener.onDetach(this);
            }

        } else if (state == 1) {
            Iterator it2 = snapshot.iterator();
            while (it2.hasNext()) {
                UseCaseListener listener = (UseCaseListener) it2.next();
                listener.onUpdate(this);
            }

        }
    }

    /**
     * 获取合并后的配置
     * 合并附加配置、默认配置和绑定时传入的配置
     */
    public final ConfigTag getMergedConfig(ConfigFactory cameraInfoInternal, ConfigTag config, ConfigTag extraConfig) {
        CaptureConfigBuilder createWithPriority;

        // The extra config is the starting layer; its target name is removed so the name never
        // comes from it.
        if (extraConfig != null) {
            createWithPriority = CaptureConfigBuilder.from(extraConfig);
            createWithPriority.map.remove(TargetNameConfig.TARGET_NAME);
        } else {
            createWithPriority = CaptureConfigBuilder.create();
        }

        // configs is the builder's own map, so the removals below change the config being built.
        TreeMap configs = createWithPriority.map;
        // If the defaults set a rotation or a resolution, an aspect ratio carried over from the
        // extra config is dropped.
        if (((ConfigReader) defaultConfig).containsKey(SessionKeys.TARGET_ROTATION)
                || ((ConfigReader) defaultConfig).containsKey(SessionKeys.TARGET_RESOLUTION)) {

            if (configs.containsKey(SessionKeys.TARGET_ASPECT_RATIO)) {
                configs.remove(SessionKeys.TARGET_ASPECT_RATIO);
            }
        }

        // A surface resolution from the extra config is dropped only when the default aspect-ratio
        // parameters have a non-null second value.
        if (((ConfigReader) defaultConfig).containsKey(SessionKeys.TARGET_ASPECT_RATIO)
                && configs.containsKey(SessionKeys.SURFACE_RESOLUTION)) {

            CallParams callParams = (CallParams) (((ConfigReader) defaultConfig).get((SessionKeys.TARGET_ASPECT_RATIO)));
            if (callParams.second != null) {
                configs.remove(SessionKeys.SURFACE_RESOLUTION);
            }
        }

        // 合并默认配置
        for (Option option : (Set<Option>) ((ConfigReader) defaultConfig).keySet()) {
            // Defaults are merged option by option with MergeableMap.mergeEntry, and the bind-time
            // options follow, so the layers apply in the order extra, default, bind-time.
            MergeableMap.mergeEntry(createWithPriority, createWithPriority, (MergeableMap) defaultConfig, option);
        }

        // 合并传入的配置，忽略目标名
        if (config != null) {
            for (Option option : (Set<Option>) config.keySet()) {
                // The comparison is by option id, so the target name is skipped even when it
                // arrives as a different Option object with the same id.
                if (!option.id.equals(TargetNameConfig.TARGET_NAME.id)) {
                    MergeableMap.mergeEntry(createWithPriority, createWithPriority, config, option);
                }
            }
        }

        // 旋转与分辨率不兼容，取其一
        if (configs.containsKey(SessionKeys.TARGET_RESOLUTION)) {
            if (configs.containsKey(SessionKeys.TARGET_ROTATION)) {
                configs.remove(SessionKeys.TARGET_ROTATION);
            }
        }

        // 宽高比参数的模式非 0 时启用开关
        if (configs.containsKey(SessionKeys.TARGET_ASPECT_RATIO)
                && ((CallParams) createWithPriority.get(SessionKeys.TARGET_ASPECT_RATIO)).mode != 0) {
            createWithPriority.insertOption(ConfigTag.ENABLE_FLAG, Boolean.TRUE);
        }
        // The subclass turns the merged map into a builder and then into the final config for this
        // camera's factory.
        return finalizeConfig(cameraInfoInternal, createConfigBuilder(createWithPriority));
    }


    /**
     * 获取 UseCase 名称，配置中没有时使用带哈希值的默认名
     */
    public final String getName() {
        ConfigReader config = currentConfig;
        String defaultName = "<UnknownUseCase-" + hashCode() + ">";
        // Example: with no target name and a hashCode of 42, the name is "<UnknownUseCase-42>".
        String name = (String) config.getOrDefault(TargetNameConfig.TARGET_NAME, defaultName);
        Objects.requireNonNull(name);
        return name;
    }

    /**
     * 最终处理 UseCase 配置
     */
    public abstract ConfigTag finalizeConfig(ConfigFactory cameraInfoInternal, Dispatchable2 sessionConfigBuilder);

    /**
     * 计算相对旋转角度
     *
     * @return 相对旋转角度
     */
    public final int getRelativeRotation(WorkConfig cameraInternal, boolean oppositeFacing) {
        ConfigFactory useCaseConfigFactory = cameraInternal.getConfigFactory();
        int sensorRotation = useCaseConfigFactory.getSensorRotation(((SessionKeys) currentConfig).getSensorRotation());

        // The value is negated and passed through RotationUtils.adjust only when isFrontFacing is
        // false and oppositeFacing is true; otherwise the factory's value is returned as is.
        if (!cameraInternal.isFrontFacing() && oppositeFacing) {
            sensorRotation = RotationUtils.adjust(-sensorRotation);
        }
        return sensorRotation;
    }

    public final boolean isMirrored(WorkConfig cameraInternal) {
        // A missing mirror mode reads as -1 and is treated like 0, so it does not mirror.
        int intValue = ((Integer) ((SessionKeys) currentConfig).getOrDefault(SessionKeys.MIRROR_MODE, -1)).intValue();
        if (intValue == -1 || intValue == 0) {
            return false;
        }

        if (intValue == 1) {
            return true;
        } else if (intValue == 2) {
            // Mode 2 mirrors only when the camera's lens facing value is 0.
            return cameraInternal.getConfigFactory().getLensFacing() == 0;
        } else {
            // Any mode other than -1, 0, 1 or 2 throws an AssertionError instead of returning
            // false.
            throw new AssertionError("Unknown mirrorMode: " + intValue);
        }
    }

    public final void setCameraConfig(TaskChain taskChain) {
        this.cameraConfig = taskChain;
        Iterator it = taskChain.getSteps().iterator();
        while (it.hasNext()) {
            ResultItem resultItem = (ResultItem) it.next();
            // Steps that already name a use case class keep it; only null entries get this
            // object's runtime class.
            if (resultItem.useCaseClass == null) {
                resultItem.useCaseClass = getClass();
            }
        }
    }
}
