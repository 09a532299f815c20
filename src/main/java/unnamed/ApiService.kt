package unnamed

import android.app.ActivityThread
import android.content.Context
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.ApiResponseBean
import plant.master.api.TokenGenerator
import plant.master.api.request.BatchPlantRequest
import plant.master.api.request.CarePlanRequest
import plant.master.api.request.CarePlanRequestPlant
import plant.master.api.request.DiagnosisCarePlanContext
import plant.master.api.request.GuideRequest
import plant.master.api.request.IdentifyCarePlanContext
import plant.master.api.request.PlantRequest
import plant.master.api.request.UploadUrlRequest
import plant.master.api.request.WaterRequest
import plant.master.api.response.UploadUrlBean
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client of the app's server: one Retrofit for [PlantApi] and the calls the jobs make. Each
 * call answers an [ApiResponseBean]; a failed call (HTTP error, no server) answers a bean with the
 * HTTP code or -1 and null data, the way the request classes of this package do.
 */
open class ApiService {
    @JvmField
    val interceptor: Interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    @JvmField
    val retrofit: Retrofit = createRetrofit(this)

    /** A presigned upload URL for a webp image, or null when the server gives none. */
    suspend fun requestUploadUrl(): UploadUrlBean? = withContext(Dispatchers.IO) {
        try {
            val response = retrofit.create(PlantApi::class.java)
                .getUploadUrl(path("getUploadUrl"), UploadUrlRequest("webp")).execute()
            val body = response.body()
            if (response.isSuccessful && body != null && body.code == 0) body.data else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Identifies a plant from up to three uploaded images (their getURLs). */
    suspend fun identify(imageUrls: List<String>, premium: Boolean): ApiResponseBean<String> =
        call { it.getPlantDetailBatch(path("getPlantDetailBatch"), BatchPlantRequest(getToken(this), imageUrls, premium)) }

    /** Diagnoses the plant in a base64 image. */
    suspend fun requestDiagnosis(base64Image: String, premium: Boolean): ApiResponseBean<String> =
        call { it.diagnose(path("diagnose"), PlantRequest(getToken(this), "", premium, base64Image)) }

    /** Diagnoses the plant in an uploaded image. */
    suspend fun requestImageResult(imageUrl: String, premium: Boolean): ApiResponseBean<String> =
        call { it.diagnose(path("diagnose"), PlantRequest(getToken(this), imageUrl, premium)) }

    /** Identifies a plant from an uploaded image (its getURL). */
    suspend fun identifyByUrl(imageUrl: String, premium: Boolean): ApiResponseBean<String> =
        call { it.getPlantDetail(path("getPlantDetail"), PlantRequest(getToken(this), imageUrl, premium)) }

    /** The insect in an uploaded image (its getURL). */
    suspend fun identifyInsectByUrl(imageUrl: String): ApiResponseBean<String> =
        call { it.insect(path("insect"), PlantRequest(getToken(this), imageUrl, false)) }

    /** Diagnoses up to three images: the app's DiagnoseBatchCoroutine makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun diagnoseBatch(images: List<String>, premium: Boolean): ApiResponseBean<String> =
        withContext(Dispatchers.IO, DiagnoseBatchCoroutine(this, images, premium, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** Identifies a plant from a base64 image: the app's ScientificNameFetch makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun scientificNameFetch(base64Image: String, premium: Boolean): ApiResponseBean<String> =
        withContext(Dispatchers.IO, ScientificNameFetch(this, null, base64Image, premium) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** Toxicity of the plant in a base64 image: the app's ToxicityCall makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun identifyToxicity(base64Image: String): ApiResponseBean<String> =
        withContext(Dispatchers.IO, ToxicityCall(this, base64Image, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** The mushroom in a base64 image: the app's IdentifyPlantContinuation2 makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun identifyMushroom(base64Image: String): ApiResponseBean<String> =
        withContext(Dispatchers.IO, IdentifyPlantContinuation2(this, base64Image, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** The insect in a base64 image: the app's InsectCall makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun identifyInsect(base64Image: String): ApiResponseBean<String> =
        withContext(Dispatchers.IO, InsectCall(this, base64Image, null) as suspend CoroutineScope.() -> ApiResponseBean<String>)

    /** A care plan for the plant in an uploaded image: the app's CarePlanFetchContinuation makes the call. */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestCarePlanByUrl(
        imageUrl: String,
        source: String,
        plant: CarePlanRequestPlant,
        identifyContext: IdentifyCarePlanContext? = null,
        context: DiagnosisCarePlanContext? = null
    ): ApiResponseBean<String> = withContext(
        Dispatchers.IO,
        CarePlanFetchContinuation(this, imageUrl, source, plant, identifyContext, context, null) as suspend CoroutineScope.() -> ApiResponseBean<String>
    )

    /** A care plan for the plant in a base64 image. */
    suspend fun requestCarePlanByImage(
        base64Image: String,
        source: String,
        plant: CarePlanRequestPlant,
        identifyContext: IdentifyCarePlanContext? = null,
        context: DiagnosisCarePlanContext? = null
    ): ApiResponseBean<String> = call {
        it.carePlan(path("carePlan"), CarePlanRequest(getToken(this), "", base64Image, false, source, plant, identifyContext, context))
    }

    /** The markdown guide on one topic (type) of a plant. */
    suspend fun detailGuide(type: String, name: String): ApiResponseBean<String> =
        call { it.detailGuide(path("detailGuide"), GuideRequest(getToken(this), type, name)) }

    /** The watering answer for the form; the request goes in the app's language. */
    suspend fun submitWater(request: WaterRequest): ApiResponseBean<String> =
        call { it.waterCalculate(path("waterCalculate"), request.copy(language = getToken(this))) }

    private suspend fun call(block: (PlantApi) -> Call<ApiResponseBean<String>>): ApiResponseBean<String> =
        withContext(Dispatchers.IO) {
            try {
                val response = block(retrofit.create(PlantApi::class.java)).execute()
                val body = response.body()
                if (response.isSuccessful && body != null) body else failure(response.code(), response.message())
            } catch (e: Exception) {
                e.printStackTrace()
                failure(-1, e.message ?: e.toString())
            }
        }

    companion object {
        /** Overrides the base URL of the resources (tests point it at their stub server). */
        const val BASE_URL_PROPERTY = "server_base_url"

        /** The base URL of the app's server: the system property, else the app's resources. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: appContext().getString(R.string.server_base_url)

        /**
         * Retrofit for the server: 30 s timeouts, the service's interceptor, Gson both ways. Each
         * call builds a new OkHttpClient and Retrofit (ScreenProvider case 2 hands on to this).
         */
        @JvmStatic
        fun createRetrofit(service: ApiService): Retrofit {
            val client = OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS).addInterceptor(service.interceptor).build()
            return Retrofit.Builder().baseUrl(baseUrl()).client(client).addConverterFactory(GsonConverterFactory.create()).build()
        }

        /**
         * The first field of every request: the English name of the app's language (index 0 of the
         * saved choice follows the app's locale).
         */
        @JvmStatic
        fun getToken(service: ApiService): String {
            val context = appContext()
            val index = LocaleUtils.getSavedLanguage(context)
            if (index != 0) {
                return context.resources.getStringArray(R.array.language_English)[index]
            }
            val locale: Locale? = context.resources.configuration.locales.get(0)
            return locale?.getDisplayLanguage(Locale.ENGLISH) ?: AndroidUiUtils.buildKey(-92616730753626L)
        }

        /** An endpoint the request code names by its PlantApi name, with the per-call token. */
        private fun path(endpoint: String): String = endpoint + TokenGenerator.generateToken(TokenGenerator.createPayload())

        /** A bean with no data: Java's request classes build the same with a null payload. */
        @Suppress("UNCHECKED_CAST")
        private fun failure(code: Int, message: String): ApiResponseBean<String> =
            ApiResponseBean<String?>(code, message, null) as ApiResponseBean<String>

        private fun appContext(): Context = ActivityThread.currentApplication()
    }
}
