/*
 * Keeps process-wide state: a lazily created random install id, plus sensor handles and flags
 * shared by other code.
 */
package unnamed

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

object InstallIdHolder {
    val sensorEventHandler = SensorEventHandler()
    @JvmField
    var installId: String? = null

    @JvmStatic
    fun getInstallId(): String? {
        // When CrashGuard has disabled this class, no id is made and the result is null.
        if (CrashGuard.isDisabled(InstallIdHolder::class.java)) return null
        return try {
            // The UUID is created on the first call and reused afterwards.
            if (installId == null) installId = UUID.randomUUID().toString()
            installId as String
        } catch (t: Throwable) {
            CrashGuard.handle(t, InstallIdHolder::class.java)
            null
        }
    }
    val firstRun = AtomicBoolean(true)

    lateinit var sensorManager: SensorManager
    var sensorHelper: SensorHelper? = null

    val enabled = AtomicBoolean(false)

    @Volatile
    var isRunning = false
}
