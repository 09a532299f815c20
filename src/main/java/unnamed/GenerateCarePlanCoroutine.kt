/*
 * Requests a care plan for a plant from the API, using the stored image URL or else the encoded
 * original image, and publishes the result through the view model's care plan holder. On success
 * the plan is embedded in a copy of the plant detail, saved as the record's JSON, and set on the
 * view model, then usage and an analytics event are recorded. Every failure sets the holder to
 * null, except cancellation.
 */
package unnamed

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import plant.master.api.request.CarePlanRequestPlant
import plant.master.api.response.PlantDetailBean
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.AppDatabase
import plant.master.db.PlantInfo

/**
 * 生成养护计划的协程
 *
 * @param plantBean 植物详情对象
 */
suspend fun generateCarePlanCoroutine(plantBean: PlantDetailBean,viewModel: PlantDetailViewModel,plantInfo: PlantInfo){
    val result = viewModel.carePlanHolder
    try {
            val plant = CarePlanRequestPlant(plantBean.commonName, plantBean.scientificName)
            val context = viewModel.buildContext(plantBean)
            val response = if (!plantInfo.imageUrl.isNullOrBlank()) {
                // Request the care plan with the stored image URL
                viewModel.apiService.requestCarePlanByUrl(
                    plantInfo.imageUrl, "IDENTIFY", plant, context
                )
            } else {
                // No image URL: send the encoded original image instead
                val encodedImage = viewModel.encodeImage(plantInfo.originalImage)
                // With no image the request cannot be built, so null is published before any
                // network call.
                if (encodedImage.isNullOrBlank()) {
                    result.value = null
                    return
                }
                viewModel.apiService.requestCarePlanByImage(
                    encodedImage, "IDENTIFY", plant, context
                )
            }

            val apiResponse = response

            // Only code 0 with non-blank data counts as success; anything else publishes null.
            if (apiResponse.code == 0 && !apiResponse.data.isNullOrBlank()) {
                val carePlan = Gson().fromJson(apiResponse.data, PlantCarePlan::class.java)

                // The stored record keeps the whole detail as JSON, and loadPlantCoroutine reads
                // it back from sourceData, so the plan must be inside it to survive a reload.
                val newDetail = plantBean.copy(plantCarePlan = carePlan)
                val detailJson = Gson().toJson(newDetail)
                val newPlantInfo = plantInfo.copy(sourceData = detailJson)
                AppDatabase.getDatabase(AppContextHolder.context).plantDao().update(newPlantInfo)
                viewModel.plantInfo = newPlantInfo
                UsageTracker.trackUsage(AppContextHolder.context)
                val analytics = Analytics2.firebaseAnalytics
                if (analytics != null) {
                    val bundle = Bundle()
                    bundle.putString("source", "identify")
                    analytics.logEvent("care_plan_generate", bundle)
                }

                result.value = carePlan
            } else {
                result.value = null
            }

    }
    catch (e: JsonSyntaxException) {
        result.value = null

    }
    catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Rethrown so cancellation propagates instead of being swallowed by the generic catch
        // below.
        throw e
    }
    catch (e: Exception) {
        result.value = null

    }
}
