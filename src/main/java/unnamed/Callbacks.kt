package unnamed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model of a plant's care guide on one topic (detail GuideActivity, DetailGuideDialog):
 * [load] asks the server's detailGuide for the plant's scientific name; the guide's markdown text
 * arrives in [careData] (only on a code-0 answer), and [finished] turns true after every attempt.
 */
class Callbacks : ViewModel() {
    @JvmField
    val api = PlantApiService()

    @JvmField
    val careData = MutableLiveData<String>()

    @JvmField
    val finished = MutableLiveData<Boolean>()

    /** type: 0 sunlight, 1 water, 2 planting, 3 pruning, 4 soil, 5 flower, 6 fruit. */
    fun load(context: Context, name: String, type: Int) {
        val topic = when (type) {
            1 -> "water"
            2 -> "planting"
            3 -> "prun"
            4 -> "soil"
            5 -> "flower"
            6 -> "fruit"
            else -> "sunlight"
        }
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { api.detailGuide(topic, name) }
                if (response.code == 0) {
                    careData.postValue(response.data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finished.postValue(true)
        }
    }
}
