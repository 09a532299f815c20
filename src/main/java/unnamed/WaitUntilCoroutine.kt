package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * time is an epoch-millisecond deadline; with 1200 ms left it posts about 1200, 700, 200, then 0
 * and stops.
 */
fun CoroutineScope.launchWaitUntil(promotion: PromotionViewModel, time: Long): Job {
    val lock = promotion.lock
    return launch {
        // Posts the remaining time every half second until the deadline passes or the job is cancelled
        while (coroutineContext[Job]?.isActive != false) {
            val now = System.currentTimeMillis()
            if (now < time) {
                lock.postValue(time - now)
                delay(500L)
            } else {
                lock.postValue(0L)
                break
            }
        }
    }
}
