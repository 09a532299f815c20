package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import plant.master.db.garden.PlantSpace

/**
 * The spaces screens' view model (SpacesFragment, CreateSpaceActivity, SpaceDetailActivity).
 * dispatcher carries each space addSpace saved, with the id the database gave it.
 */
class GardenViewModel : ViewModel() {

    @JvmField
    val dispatcher = MutableLiveData<PlantSpace>()

    /** Saves a new space under that name (insertSpaceJob, on the IO dispatcher). */
    fun addSpace(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            insertSpaceJob(PlantSpace(name = name), SpaceCallback { dispatcher.postValue(it) })
        }
    }
}
