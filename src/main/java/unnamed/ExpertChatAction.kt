/*
 * Runs one of several UI actions on the expert chat screen, picked by an index fixed at
 * construction, each time the object is called with a single argument. The actions are: styling a
 * bar config white and light, toggling the send button, filling the input field and raising the
 * keyboard, showing an image picked from a file path, and appending chat messages to the view
 * model. Each branch casts the argument to the type it expects, so passing the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig
import java.io.File
import plant.identifier.identify.flower.diagnosis.R
import plant.master.db.ChatMessage
import plant.master.ui.activity.chat.ExpertChatActivity

class ExpertChatAction(
    private val activity: ExpertChatActivity,
    private val index: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (index) {
            0 -> {
                val obj = p1 as BarConfig
                obj.color = activity.getColor(R.color.white)
                obj.light = true
            }

            1 -> {
                val disabled = p1 as Boolean
                // A true flag disables the button. A false flag enables it and restores the
                // enabled icon.
                activity.getBinding().sendButton.isEnabled = !disabled
                if (disabled) {
                    activity.getBinding().sendButton.setImageResource(
                        R.drawable.send_disable_30
                    )
                } else {
                    activity.getBinding().sendButton.setImageResource(R.drawable.send_30)
                }
            }

            2 -> {
                val text = p1 as String
                // Focus comes first because the soft keyboard is requested for this field below.
                activity.getBinding().inputEdit.requestFocus()
                activity.getBinding().inputEdit.setText(text)
                // Putting the cursor at the text length places it after the inserted text, so
                // further typing appends.
                activity.getBinding().inputEdit.setSelection(activity.getBinding().inputEdit.text.length)
                val imm =
                    activity.getHostContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(activity.getBinding().inputEdit, InputMethodManager.SHOW_IMPLICIT)
            }

            3 -> {
                val path = p1 as String?
                if (path != null) {
                    activity.showSelectedImage(Uri.fromFile(File(path)))
                }
            }

            4 -> {
                val data = p1 as List<ChatMessage>
                activity.getViewModel().append(data)
            }

            else -> {
                // This flag has the opposite sense to index 1: true enables the button with the
                // active icon, and false disables it with the grey one.
                val enable = p1 as Boolean
                if (enable) {
                    activity.getBinding().sendButton.isEnabled = true
                    activity.getBinding().sendButton.setImageResource(R.drawable.send_30)
                } else {
                    activity.getBinding().sendButton.isEnabled = false
                    activity.getBinding().sendButton.setImageResource(
                        R.drawable.send_disable_30
                    )
                }
            }
        }
        // Every branch returns Unit, so callers get no result from any action.
        return Unit
    }
}
