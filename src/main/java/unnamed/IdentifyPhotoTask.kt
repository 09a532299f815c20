/*
 * Loads an image URI on the IO dispatcher through LoadImageUriTask, then hands it to the activity
 * for identification. The hand-off happens only if the activity is neither finishing nor
 * destroyed. Any other failure shows a permission-denied toast and closes the activity.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.widget.Toast
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import plant.identifier.identify.flower.diagnosis.R
import plant.master.ui.activity.identify.IdentifyActivity

class IdentifyPhotoTask(private val activity: IdentifyActivity) : suspend (CoroutineScope) -> Unit {

    /** The form the identify demo launches it in (from Java, with no continuation of its own). */
    constructor(activity: IdentifyActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = identify()

    suspend fun identify() {
        try {
            // withContext returns to the caller's dispatcher, so identifyImage runs on the
            // original context after the load.
            val uri = withContext(Dispatchers.IO, LoadImageUriTask(activity))
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.identifyImage(uri, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(activity, R.string.permission_request_denied, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
