/*
 * Wraps the CameraManager held in the primary field and turns certain runtime failures into the
 * checked CameraCompatException. isShutterSoundBug matches only a plain RuntimeException thrown on
 * SDK 28 whose top stack frame is a method named _enableShutterSound. getCharacteristics and
 * openCamera2 convert only those and rethrow every other runtime exception unchanged.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

public class Camera2Compat extends TaggedHolder {
    public static boolean isShutterSoundBug(RuntimeException runtimeException) {
        StackTraceElement[] stackTrace;
        boolean z = false;
        if (Build.VERSION.SDK_INT != 28)
            return false;
        // Subclasses of RuntimeException never match, since the exception's class must equal
        // RuntimeException exactly.
        if (runtimeException.getClass().equals(RuntimeException.class) && (stackTrace = runtimeException.getStackTrace()) != null && stackTrace.length >= 0 && "_enableShutterSound".equals(stackTrace[0].getMethodName())) {
            z = true;
        }
        if (z)
            return true;
        return false;
    }

    @Override // unnamed.TaggedHolder
    public CameraCharacteristics getCharacteristics(String str) throws CameraCompatException {
        try {
            return super.getCharacteristics(str);
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e))
                throw new CameraCompatException(e);
            throw e;
        }
    }

    @Override // unnamed.TaggedHolder
    public void openCamera2(String id, Executor executor, CameraDevice.StateCallback callback) throws CameraCompatException {
        try {
            ((CameraManager)this.primary).openCamera(id, executor, callback);
        } catch (CameraAccessException e) {
            // Access failures from the manager always become CameraCompatException.
            throw new CameraCompatException(e);
        } catch (IllegalArgumentException | SecurityException e) {
            throw e;
        } catch (RuntimeException e) {
            if (isShutterSoundBug(e))
                throw new CameraCompatException(e);
            throw e;
        }
    }

    /**
     * Forwards to the CameraManager; primary must hold one or the cast fails.
     */
    @Override // unnamed.TaggedHolder
    public final void registerAvailability(Transform transform, CameraAvailabilityCallback availabilityCallback) {
        ((CameraManager)this.primary).registerAvailabilityCallback(transform, availabilityCallback);
    }

    @Override // unnamed.TaggedHolder
    public final void unregisterAvailability(CameraManager.AvailabilityCallback availabilityCallback) {
        ((CameraManager)this.primary).unregisterAvailabilityCallback(availabilityCallback);
    }

    /**
     * The context and config go to TaggedHolder unchanged.
     */
    public Camera2Compat(Context context, CameraCompatConfig config) {
        super(context, config);
    }
}
