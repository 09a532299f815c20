package unnamed

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.launch
import plant.master.db.DiagnosisInfo

/**
 * The delete and share items of a diagnosis history row's popup (DiagnosisClickListener3). The
 * argument order picks the action, as in the other history lists: the adapter first deletes, the
 * diagnosis first shares.
 */
class PopupItemClickListener private constructor(
    private val owner: DatabaseOwner,
    private val diagnosis: DiagnosisInfo,
    private val popup: PopupWindow,
    private val share: Boolean
) : View.OnClickListener {

    constructor(owner: DatabaseOwner, diagnosis: DiagnosisInfo, popup: PopupWindow) :
        this(owner, diagnosis, popup, false)

    constructor(diagnosis: DiagnosisInfo, popup: PopupWindow, owner: DatabaseOwner) :
        this(owner, diagnosis, popup, true)

    override fun onClick(view: View) {
        if (share) shareDiagnosis() else deleteDiagnosis()
    }

    // The row goes from the database, then from the list on screen; the popup closes after both.
    private fun deleteDiagnosis() {
        owner.fragment.lifecycleScope.launch {
            owner.fragment.diagnosisDao.delete(diagnosis)
            owner.items.remove(diagnosis)
            owner.refresh()
            popup.dismiss()
        }
    }

    // Sends the diagnosis picture; with no picture or no activity the popup only closes.
    private fun shareDiagnosis() {
        val pic = diagnosis.miniPic
        val activity = owner.fragment.activity
        if (pic != null && activity != null) {
            val uri = FileProvider.getUriForFile(activity, "plant.master.provider", File(pic))
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_TEXT, "Diagnosis")
            intent.type = "image/jpeg"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, "Diagnosis"))
        }
        popup.dismiss()
    }
}
