package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import plant.master.api.response.PlantDetailBean

/**
 * The search screen's view model (SearchActivity): the answer of the last search by name
 * ([dispatcher], null when the server found nothing or failed; SearchResultHandler shows it).
 */
class SearchViewModel : ViewModel() {
    @JvmField
    val apiService = PlantApiService()

    @JvmField
    val dispatcher = MutableLiveData<PlantDetailBean?>()
}

/** Searches the plant named [query] (SearchEditorActionListener, on the IO dispatcher) and publishes its details. */
suspend fun searchPlant(viewModel: SearchViewModel, query: String) {
    val response = viewModel.apiService.searchPlant(query)
    val data = response.data
    val bean = if (response.code == 0 && !data.isNullOrBlank()) {
        try {
            Gson().fromJson(data, PlantDetailBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else {
        null
    }
    viewModel.dispatcher.postValue(bean)
}
