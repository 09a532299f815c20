/*
 * Reset callback for a MeteringRepeating session. On reset it rebuilds the session config. Then,
 * if the session's resetCallback holds a CameraTask, it asks that task's camera whether
 * MeteringRepeating is attached. If so, it queues a reset of that use case on the camera executor.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

public final class MeteringRepeatingCheck implements ResetCallback {
    public final /* synthetic */ MeteringRepeating session;

    public MeteringRepeatingCheck(MeteringRepeating meteringRepeating) {
        this.session = meteringRepeating;
    }

    @Override // unnamed.ResetCallback
    public final void onReset() {
        MeteringRepeating meteringRepeating = this.session;
        meteringRepeating.sessionConfig = meteringRepeating.createSessionConfig();
        CameraTask cameraTask = (CameraTask) meteringRepeating.resetCallback;
        // With no CameraTask set, the work stops after the config rebuild.
        if (cameraTask != null) {
            CameraController camera = cameraTask.camera;
            boolean booleanValue;
            try {
                // future.get() blocks the calling thread until the camera task answers; an
                // interruption or a failed task becomes a RuntimeException.
                booleanValue = ((Boolean) FutureAdapter.getFuture(new CameraTask(camera, 0)).future.get()).booleanValue();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException("Unable to check if MeteringRepeating is attached.", e);
            }
            if (booleanValue) {
                MeteringRepeating attached = camera.meteringRepeating;
                Target target = (Target) attached.sessionConfig;
                UseCaseSettings useCaseSettings = (UseCaseSettings) attached.useCaseConfig;
                String useCaseId = CameraController.useCaseId(attached);
                List singletonList = Collections.singletonList(ConfigMode.METERING_REPEATING);
                // The reset uses the attached instance's current session and use-case configs,
                // with the single METERING_REPEATING mode, and runs on the camera executor, not on
                // this thread.
                camera.executor.execute(new ResetUseCaseTask(camera, useCaseId, target, useCaseSettings, null, singletonList, 0));
            }
        }
    }
}
