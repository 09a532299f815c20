/*
 * Adds plants to the garden, either from a diagnosis result or from a saved plant info row. Each
 * save inserts a GardenPlant row and an "add to garden" record. A diagnosis save also inserts a
 * diagnosis-link record and stores only a minimal detail JSON in plantDate. It can then launch a
 * background enrichment that searches for full details, first by scientific name and then by
 * common name, and overwrites plantDate if the stored profile is still not enriched. Every caller
 * shares the set of plants being enriched and the map of in-flight searches, because the object is
 * a singleton.
 */
package plant.master.db.garden

import android.content.Context

import com.google.gson.Gson

import java.time.Instant
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.PlantDiagnosis
import plant.master.api.response.PlantDetailBean
import plant.master.db.AppDatabase
import plant.master.db.DiagnosisInfo
import plant.master.db.PlantInfo

import unnamed.PlantApiService

private const val TAG = "GardenPlantRepository"

object GardenPlantRepository {

    private val gson = Gson()

    /**
     * SupervisorJob keeps one failed enrichment from cancelling the scope's other jobs. Nothing
     * here cancels the scope, so launched work outlives the caller.
     */
    private val enrichmentScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds the ids of plants whose enrichment is queued or running; a second enqueue for the same
     * id is dropped.
     */
    private val enrichingGardenPlantIds = ConcurrentHashMap.newKeySet<Long>()
    /**
     * Plain map keyed by the lowercased search name; it is only read or written while holding
     * detailSearchLock.
     */
    private val inFlightDetailSearches = mutableMapOf<String, Deferred<PlantDetailBean?>>()
    private val detailSearchLock = Any()

    /**
     * Saves the diagnosed plant to the garden with a minimal detail profile; when requested,
     * the full plant details are looked up in the background afterwards.
     */
    suspend fun saveDiagnosisToGarden(
        context: Context,
        db: AppDatabase,
        diagnoseHistory: DiagnosisInfo,
        plantDiagnosis: PlantDiagnosis,
        space: PlantSpace,
        enqueueBackgroundDetailEnrichment: Boolean = true
    ): GardenPlant {
        // The placeholder still parses as a PlantDetailBean, holding only names and images.
        // hasEnrichedProfile therefore returns false for it, so enrichment will go ahead.
        val placeholderJson = gson.toJson(buildMinimalDiagnosisPlantDetail(plantDiagnosis))
        // The id is passed as 0L; the records and the returned plant all use the row id that
        // insertGardenPlant returns.
        val gardenPlant = GardenPlant(
            0L,
            customName = plantDiagnosis.plantInfo.name,
            scientificName = plantDiagnosis.plantInfo.scientificName,
            plantName = plantDiagnosis.plantInfo.name,
            "", "", "", "",
            plantDate = placeholderJson,
            plantImage = diagnoseHistory.originalImage,
            "", "", "", "", "",
            null,
            spaceId = space.id,
            coverImagePath = diagnoseHistory.originalImage
        )
        val id = db.gardenPlantDao().insertGardenPlant(gardenPlant)

        insertAddGardenRecord(
            context = context,
            database = db,
            gardenPlantId = id,
            imageUri = diagnoseHistory.originalImage
        )
        // diagnosisInfoId links this record back to the diagnosis history row. A null image
        // becomes a one-element list holding an empty string.
        db.gardenRecordDao().insertRecord(
            GardenPlantRecord(
                gardenPlantId = id,
                timestamp = Instant.now(),
                recordType = GardenRecordType.DIAGNOSIS_LINK,
                imagePaths = listOf(diagnoseHistory.originalImage.orEmpty()),
                diagnosisInfoId = diagnoseHistory.id
            )
        )

        // The local gardenPlant still carries id 0, so the copy takes the inserted row id.
        val savedPlant = gardenPlant.copy(id = id)

        // Enqueueing does not suspend; this function returns before any detail lookup finishes.
        if (enqueueBackgroundDetailEnrichment) {
            enqueueDiagnosisPlantDetailEnrichment(
                db = db,
                gardenPlantId = savedPlant.id,
                plantDiagnosis = plantDiagnosis
            )
        }

        return savedPlant
    }

    suspend fun savePlantInfoToGarden(
        context: Context,
        db: AppDatabase,
        plantInfo: PlantInfo,
        space: PlantSpace,
    ): GardenPlant {
        // If sourceData is malformed JSON, the Gson exception propagates here, before anything is
        // inserted.
        val bean = gson.fromJson(plantInfo.sourceData, PlantDetailBean::class.java)

        // Unlike the diagnosis path, this stores the full sourceData as plantDate and passes
        // plantInfo.id where the diagnosis path passes null.
        val gardenPlant = GardenPlant(
            0L,
            customName = plantInfo.name,
            scientificName = bean.scientificName ?: "",
            plantName = plantInfo.name,
            "", "", "", "",
            plantDate = plantInfo.sourceData,
            plantImage = plantInfo.originalImage,
            "", "", "", "", "",
            plantInfo.id,
            spaceId = space.id,
            coverImagePath = plantInfo.originalImage
        )
        val id = db.gardenPlantDao().insertGardenPlant(gardenPlant)
        // The source plant is flagged inGarden only after the garden row exists.
        db.plantDao().update(plantInfo.copy(inGarden = true))
        insertAddGardenRecord(
            context = context,
            database = db,
            gardenPlantId = id,
            imageUri = plantInfo.originalImage
        )
        return gardenPlant.copy(id = id)
    }

    private suspend fun insertAddGardenRecord(
        context: Context,
        database: AppDatabase,
        gardenPlantId: Long,
        imageUri: String?
    ) {
        // The text comes from a string resource, so it follows the device locale; a null imageUri
        // is stored as a list with one empty string.
        database.gardenRecordDao().insertRecord(
            GardenPlantRecord(
                gardenPlantId = gardenPlantId,
                timestamp = Instant.now(),
                recordType = GardenRecordType.TEXT_IMAGE,
                textContent = context.getString(R.string.add_garden),
                imagePaths = listOf(imageUri.orEmpty())
            )
        )
    }

    fun enqueueDiagnosisPlantDetailEnrichment(
        db: AppDatabase,
        gardenPlantId: Long,
        plantDiagnosis: PlantDiagnosis,
    ) {
        // add returns false when the id is already present, so duplicate requests for the same
        // plant never run in parallel.
        if (!enrichingGardenPlantIds.add(gardenPlantId)) {
            return
        }

        enrichmentScope.launch {
            try {
                // If the row was deleted before the job ran, nothing is updated.
                val currentPlant = db.gardenPlantDao().getGardenPlantByIdOnce(gardenPlantId)
                    ?: return@launch
                // JSON that cannot be parsed is treated as null, which counts as not enriched, so
                // the lookup proceeds.
                val currentDetail = runCatching {
                    gson.fromJson(currentPlant.plantDate, PlantDetailBean::class.java)
                }.getOrNull()
                if (hasEnrichedProfile(currentDetail)) {
                    return@launch
                }

                // When no candidate yields details, plantDate keeps the placeholder.
                val detailBean = findDiagnosisPlantDetail(plantDiagnosis)
                    ?: return@launch
                db.gardenPlantDao().updatePlantDate(
                    gardenPlantId,
                    gson.toJson(detailBean)
                )
            } finally {
                // The id is removed even after a failure or early return, so a later enqueue can
                // retry.
                enrichingGardenPlantIds.remove(gardenPlantId)
            }
        }
    }

    private suspend fun findDiagnosisPlantDetail(plantDiagnosis: PlantDiagnosis): PlantDetailBean? {
        val searchService = PlantApiService()
        // Scientific name is tried first. For example, scientificName "Rosa" and name " rosa "
        // both trim to names equal when lowercased, so only "Rosa" remains; blank names are
        // dropped.
        val searchCandidates = buildList {
            add(plantDiagnosis.plantInfo.scientificName)
            add(plantDiagnosis.plantInfo.name)
        }
            .map(String::trim)
            .filter(String::isNotEmpty)
            .distinctBy { it.lowercase(Locale.US) }

        // The first candidate with a result wins and later candidates are not searched.
        for (candidate in searchCandidates) {
            val detailBean = searchPlantDetail(searchService, candidate)
            if (detailBean != null) {
                return detailBean.withDiagnosisFallbacks(plantDiagnosis)
            }
        }
        return null
    }

    /**
     * Fields that are blank or null in the search result, and an empty image list, are filled from
     * the diagnosis.
     */
    private fun PlantDetailBean.withDiagnosisFallbacks(plantDiagnosis: PlantDiagnosis): PlantDetailBean {
        return copy(
            commonName = commonName?.takeIf { it.isNotBlank() } ?: plantDiagnosis.plantInfo.name,
            scientificName = scientificName?.takeIf { it.isNotBlank() } ?: plantDiagnosis.plantInfo.scientificName,
            trefleImages = trefleImages?.takeIf { it.isNotEmpty() } ?: plantDiagnosis.trefleImages,
        )
    }

    // Concurrent lookups of the same name share one in-flight search; its creator starts and clears it.
    private suspend fun searchPlantDetail(
        searchService: PlantApiService,
        candidate: String,
    ): PlantDetailBean? {
        // The lowercased form is only the sharing key; the search itself is sent with the caller's
        // original candidate string.
        val normalizedCandidate = candidate.trim().lowercase(Locale.US)
        if (normalizedCandidate.isEmpty()) {
            return null
        }

        var shouldStart = false
        // Checking and inserting under the lock means only one caller creates the Deferred for a
        // key. LAZY lets that creator start it after leaving the lock.
        val deferred = synchronized(detailSearchLock) {
            inFlightDetailSearches[normalizedCandidate] ?: enrichmentScope.async(start = CoroutineStart.LAZY) {
                performPlantDetailSearch(searchService, candidate)
            }.also {
                inFlightDetailSearches[normalizedCandidate] = it
                shouldStart = true
            }
        }
        if (shouldStart) {
            deferred.start()
        }

        try {
            return deferred.await()
        } finally {
            // Only the creator removes the entry once its await ends. Results are not cached, so a
            // call arriving after removal starts a new search.
            if (shouldStart) {
                synchronized(detailSearchLock) {
                    inFlightDetailSearches.remove(normalizedCandidate)
                }
            }
        }
    }

    private suspend fun performPlantDetailSearch(
        searchService: PlantApiService,
        candidate: String,
    ): PlantDetailBean? {
        // Network and parse exceptions both become null, which the caller treats as "try the next
        // candidate".
        return runCatching {
            val response = withContext(Dispatchers.IO) {
                searchService.searchPlant(candidate)
            }
            val responseData = response.data
            // A non-zero code, or data that is null or blank, counts as no result.
            if (response.code != 0 || responseData.isNullOrBlank()) {
                null
            } else {
                gson.fromJson(responseData, PlantDetailBean::class.java)
            }
        }.getOrNull()
    }


    /**
     * Every detail field except names and images is null, which is exactly what hasEnrichedProfile
     * treats as not enriched.
     */
    private fun buildMinimalDiagnosisPlantDetail(plantDiagnosis: PlantDiagnosis): PlantDetailBean {
        return PlantDetailBean(
            commonName = plantDiagnosis.plantInfo.name,
            scientificName = plantDiagnosis.plantInfo.scientificName,
            family = null,
            distribution = null,
            morphology = null,
            health = null,
            growingConditions = null,
            uses = null,
            careGuide = null,
            fertilizationFrequency = null,
            wateringFrequency = null,
            commonPestsAndDiseases = null,
            commonIssues = null,
            trefleImages = plantDiagnosis.trefleImages,
        )
    }

    /**
     * Names and images never count. The profile is enriched if any string field is non-blank, any
     * list is non-empty, or any other detail object is non-null.
     */
    private fun hasEnrichedProfile(bean: PlantDetailBean?): Boolean {
        if (bean == null) return false

        return !bean.family.isNullOrBlank() ||
                !bean.distribution.isNullOrBlank() ||
                !bean.morphology.isNullOrBlank() ||
                bean.growingConditions != null ||
                bean.uses != null ||
                bean.careGuide != null ||
                bean.fertilizationFrequency != null ||
                bean.wateringFrequency != null ||
                !bean.commonPestsAndDiseases.isNullOrEmpty() ||
                !bean.commonIssues.isNullOrEmpty()
    }
}
