/*
 * Starts a plant search when the search field is submitted from the keyboard. It hides the result
 * views, shows the refresh spinner and runs the search on the IO dispatcher in the view model's
 * scope. It then closes the keyboard and logs an event.
 */
package unnamed

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plant.master.ui.activity.search.SearchActivity

/**
 * 回车搜索监听
 */
@Suppress("unused")
class SearchEditorActionListener(private val activity: SearchActivity) : OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Any key event with the Enter code qualifies, whatever its action.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE
            || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            val content = v.text.toString()
            // Empty text is ignored, and so is long text: 29 characters pass, but 30 do not.
            if (!TextUtils.isEmpty(content) && content.length < 30) {
                activity.binding.bottomLayout.visibility = View.INVISIBLE
                activity.binding.scrollView.visibility = View.INVISIBLE
                activity.binding.refreshLayout.setRefreshing(true)
                val viewModel = activity.viewModel.value as SearchViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    searchPlant(viewModel, content)
                }
                val inputMethodManager =
                    activity.hostContext.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(
                    activity.binding.promoEdit.windowToken,
                    0
                )
                activity.fbLogger.logEvent("searchPlant")
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }

}
