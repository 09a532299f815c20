package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import plant.master.api.request.CareGuideSummary
import plant.master.api.request.CarePlanFrequency
import plant.master.api.request.CarePlanGrowingConditions
import plant.master.api.request.CarePlanPlantingDifficulty
import plant.master.api.request.CarePlanTags
import plant.master.api.request.IdentifyCarePlanContext
import plant.master.api.request.IdentifyCarePlanDisease
import plant.master.api.request.IdentifyCarePlanHealth
import plant.master.db.AppDatabase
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

    @JvmField
    val apiService = ApiService()

    /**
     * Asks the server for a care plan of [bean] (the answer saved as [plantInfo]); the plan, or null
     * when none could be made, arrives in [carePlanHolder] (generateCarePlanCoroutine).
     */
    fun generateCarePlan(plantInfo: PlantInfo, bean: PlantDetailBean) {
        viewModelScope.launch { generateCarePlanCoroutine(bean, this@PlantDetailViewModel, plantInfo) }
    }

    /** Deletes the saved identify result [info] (before the user identifies again). */
    suspend fun deletePlant(info: PlantInfo?) {
        if (info == null) return
        AppDatabase.getDatabase(AppContextHolder.context).plantDao().delete(info)
    }

    /** Saves the edited garden plant [plant] (GardenPlantSettingActivity: name, age, height, placement, photo). */
    fun updatePlant(plant: GardenPlant) {
        viewModelScope.launch { updateGardenPlantContinuation(plant) }
    }

    /** What the server is told about the identified plant a plan is asked for: its health, conditions, frequencies and care guide. */
    fun buildContext(bean: PlantDetailBean): IdentifyCarePlanContext {
        val health = bean.health
        val disease = health?.diseases
        val conditions = bean.growingConditions
        val guide = bean.careGuide
        return IdentifyCarePlanContext(
            health = health?.let {
                IdentifyCarePlanHealth(
                    it.status,
                    it.currentCondition,
                    it.tags?.let { tags -> CarePlanTags(tags.severity, tags.category, tags.specialWarning) },
                    disease?.let { d -> IdentifyCarePlanDisease(d.name, d.confidence, d.overview, d.cause, d.treatment?.mapNotNull { t -> t.action }) }
                )
            },
            growingConditions = conditions?.let {
                CarePlanGrowingConditions(it.sunlight, it.temperature, it.humidity, it.water, it.soil, it.hardiness)
            },
            wateringFrequency = bean.wateringFrequency?.let { CarePlanFrequency(it.value, it.unit) },
            fertilizationFrequency = bean.fertilizationFrequency?.let { CarePlanFrequency(it.value, it.unit) },
            careGuideSummary = guide?.let {
                CareGuideSummary(
                    it.fertilization,
                    it.growthRate,
                    it.plantingDifficulty?.let { p -> CarePlanPlantingDifficulty(p.difficulty, p.desc) }
                )
            }
        )
    }

    /** The photo at [path] (a uri or a file path) as base64 without line breaks; null when there is none to read. */
    fun encodeImage(path: String?): String? = encodePhoto(path)
}
