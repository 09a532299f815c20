/*
 * Holds a fixed list of camera session outputs with a state callback and an executor, and serves
 * them through CaptureSessionState. The output list is copied at construction and cannot change
 * afterwards, while the callback holder can still be set through setCallback and read through
 * getCallback. Equality and hashing use only the callback holder and the outputs, so two configs
 * with different state callbacks or executors can still be equal.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionConfig implements CaptureSessionState {
    public SessionCallbackHolder inputConfig = null;
    public final List outputs;
    public final CaptureStateCallback stateCallback;
    public final Transform executor;

    public CameraSessionConfig(ArrayList arrayList, Transform transform, CaptureStateCallback stateCallback) {
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // show up in outputs.
        this.outputs = Collections.unmodifiableList(new ArrayList(arrayList));
        this.stateCallback = stateCallback;
        this.executor = transform;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CameraSessionConfig)) {
            return false;
        }
        CameraSessionConfig cameraSessionConfig = (CameraSessionConfig) obj;
        // Outputs are compared position by position, so the same outputs in a different order make
        // the configs unequal.
        if (Objects.equals(this.inputConfig, cameraSessionConfig.inputConfig)) {
            List list = this.outputs;
            int size = list.size();
            List list2 = cameraSessionConfig.outputs;
            if (size == list2.size()) {
                for (int i = 0; i < list.size(); i++) {
                    if (!((OutputConfig) list.get(i)).equals(list2.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Shifting left by 5 and subtracting multiplies by 31; an empty outputs list (hash 1) with
        // no callback holder gives 1 ^ 31 = 30, then 30 * 31 = 930, then 930 * 31 = 28830.
        int hashCode = this.outputs.hashCode() ^ 31;
        SessionCallbackHolder callbackHolder = this.inputConfig;
        int combined = (callbackHolder == null ? 0 : callbackHolder.holder.key.hashCode()) ^ ((hashCode << 5) - hashCode);
        return (combined << 5) - combined;
    }

    @Override
    public final Object getSessionTag() {
        return null;
    }

    @Override
    public final int getSessionId() {
        return 0;
    }

    @Override
    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    @Override
    public final List getSurfaces() {
        return this.outputs;
    }

    @Override
    public final SessionCallbackHolder getCallback() {
        return this.inputConfig;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void submitRequest(CaptureRequest captureRequest) {
    }

    @Override
    public final void setCallback(SessionCallbackHolder sessionCallbackHolder) {
        this.inputConfig = sessionCallbackHolder;
    }
}
