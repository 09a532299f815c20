package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.NumberFormat
import java.util.Locale
import plant.identifier.identify.flower.diagnosis.R
import plant.master.ui.activity.chat.CreditFragment
import plant.master.ui.activity.chat.ExpertChatActivity
import plant.master.ui.activity.vip.BillingActivity

/**
 * The expert chat screen's own buttons; [action] picks the button: 0 send, 1 attach a photo (the
 * photo-source sheet, whose options ExpertChatClickListener runs), 2 clear the chat, 3 remove the
 * chosen photo, 4 the credits (the credit dialog, CreditFragment, whose button opens the paywall), 5 back.
 */
class ExpertChatButtonListener(private val activity: ExpertChatActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = activity.getBinding()
        when (action) {
            0 -> {
                val text = binding.inputEdit.text.toString().trim()
                val imageUri = activity.pendingImageUri
                if (text.isEmpty() && imageUri == null) return
                // Each message costs one credit ("chat_count", 3 at first) unless the user is pro.
                val prefs = activity.applicationContext.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)
                if (!ActivityUtils.isVip(activity.applicationContext)) {
                    val left = prefs.getInt("chat_count", 3)
                    if (left <= 0) {
                        openBilling()
                        return
                    }
                    prefs.edit().putInt("chat_count", left - 1).apply()
                    binding.creditText.text = activity.resources.getString(
                        R.string.left_credit, NumberFormat.getIntegerInstance(Locale.getDefault()).format(left - 1)
                    )
                }
                binding.inputEdit.setText("")
                removeImage()
                send(activity.getViewModel(), imageUri, text)
            }
            1 -> {
                val dialog = BottomSheetDialog(activity)
                val sheet = LayoutInflater.from(activity).inflate(R.layout.dialog_chat_photo_source, null, false)
                sheet.findViewById<TextView>(R.id.chatCameraText)?.setOnClickListener(ExpertChatClickListener(dialog, activity, 0))
                sheet.findViewById<TextView>(R.id.chatAlbumText)?.setOnClickListener(ExpertChatClickListener(dialog, activity, 1))
                dialog.setContentView(sheet)
                dialog.show()
            }
            2 -> activity.getViewModel().clearMessages()
            3 -> removeImage()
            4 -> CreditFragment.show(activity, null)
            else -> activity.finish()
        }
    }

    /**
     * Stores the user's message (with its photo, uploaded) and asks the expert for the reply; the
     * send button stays off until the reply is stored (sendState).
     */
    private fun send(viewModel: ChatRepository, imageUri: Uri?, content: String) {
        val context = activity.applicationContext
        viewModel.isTyping.value = false
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.sendMessage(imageUri, context, content)
            withContext(Dispatchers.Main) { viewModel.requestAiReply(viewModel.messageDao.getMessages()) }
        }
    }

    private fun removeImage() {
        activity.pendingImageUri = null
        activity.getBinding().previewContainer.visibility = View.GONE
    }

    private fun openBilling() {
        val intent = Intent(activity, BillingActivity::class.java)
        intent.putExtra("source", "ExpertChat")
        activity.startActivity(intent)
    }
}
