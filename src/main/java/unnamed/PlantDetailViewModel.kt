package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import plant.master.api.response.PlantDetailBean
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.PlantInfo
import plant.master.db.garden.GardenPlant

/**
 * The view model of an identify result (PlantDetailActivity and its tabs): the saved row
 * ([plantInfo]) and its answer ([plantHolder], loaded by LoadPlantCoroutine), the care plan made
 * for it ([carePlanHolder], null when none could be made) and the garden plant it was saved as
 * ([plantState], SavePlantInfoContinuation).
 */
class PlantDetailViewModel : ViewModel() {
    @JvmField
    var plantInfo: PlantInfo? = null

    @JvmField
    val plantHolder = MutableLiveData<PlantDetailBean>()

    @JvmField
    val carePlanHolder = MutableLiveData<PlantCarePlan?>()

    @JvmField
    val plantState = MutableLiveData<GardenPlant>()
}
