/*
 * Deletes a toxicity row on the adapter's coroutine scope, then dismisses the popup once the
 * delete returns.
 */
package unnamed

import android.widget.PopupWindow
import kotlinx.coroutines.launch
import plant.master.db.ToxicityInfo

fun MyToxicityAdapter.deleteToxicity(info: ToxicityInfo, window: PopupWindow) {
    lifecycleCoroutine.launch {
        fragment.toxicityDao.delete(info)
        window.dismiss()
    }
}
