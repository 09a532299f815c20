/*
 * Asks the worker for its foreground info and passes it to underlying.set.
 */
package unnamed

import androidx.work.CoroutineWorker

internal suspend fun ForegroundInfoFuture.`ForegroundWorkerJob`(worker: CoroutineWorker) {
  underlying.set(worker.getForegroundInfo())
}
