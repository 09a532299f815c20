/*
 * Deletes one diagnosis record through the database reached from the fragment's context, then
 * dismisses the popup; if the delete throws, the popup stays open.
 */
package unnamed

import android.widget.PopupWindow

import kotlinx.coroutines.CoroutineScope

import plant.master.db.AppDatabase
import plant.master.db.DiagnosisInfo

class DeleteDiagnosisContinuation(
    val adapter: DatabaseOwner,
    val info: DiagnosisInfo,
    val window: PopupWindow
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = AppDatabase.getDatabase(adapter.fragment.requireContext()).diagnosisDao()
        dao.delete(info)
        window.dismiss()
    }
}
