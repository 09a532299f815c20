/*
 * Declares the Retrofit endpoints for the plant features: diagnosis, chat, details, search,
 * insects, mushrooms, toxicity, care plans, guides, watering and upload URLs. Most calls are POST
 * methods with no path, so each caller passes the full endpoint through @Url; a relative value
 * resolves against the Retrofit base URL. Each returns a Call that runs only when executed or
 * enqueued.
 */
package unnamed;

import plant.master.api.ApiResponseBean;
import plant.master.api.request.BatchPlantRequest;
import plant.master.api.request.CarePlanRequest;
import plant.master.api.request.ChatRequest;
import plant.master.api.request.GuideRequest;
import plant.master.api.request.PlantRequest;
import plant.master.api.request.SearchRequest;
import plant.master.api.request.UploadUrlRequest;
import plant.master.api.request.WaterRequest;
import plant.master.api.response.TrefleSearchResponse;
import plant.master.api.response.TrefleSpeciesResponse;
import plant.master.api.response.UploadUrlBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PlantApi {
    /**
     * All thirteen POST methods send a JSON body with this explicit header. Every one except
     * getUploadUrl wraps its result as a String in ApiResponseBean.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> diagnose(@Url String path, @Body PlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> chat(@Url String path, @Body ChatRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> diagnoseBatch(@Url String path, @Body BatchPlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> getPlantDetailBatch(@Url String path, @Body BatchPlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> getPlantDetail(@Url String path, @Body PlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> searchPlant(@Url String path, @Body SearchRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> insect(@Url String path, @Body PlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> mushroom(@Url String path, @Body PlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> toxicity(@Url String path, @Body PlantRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> carePlan(@Url String path, @Body CarePlanRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> detailGuide(@Url String path, @Body GuideRequest body);

    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<String>> waterCalculate(@Url String path, @Body WaterRequest body);

    /**
     * This is the only POST whose payload is typed, as an UploadUrlBean, instead of a String.
     */
    @Headers("Content-Type: application/json")
    @POST
    Call<ApiResponseBean<UploadUrlBean>> getUploadUrl(@Url String path, @Body UploadUrlRequest body);

    /**
     * The fixed relative path resolves against the base URL. The token and keyword are sent as the
     * query parameters token and q.
     */
    @GET("plants/search")
    Call<TrefleSearchResponse> searchTreflePlant(@Query("token") String token, @Query("q") String keyword);

    /**
     * The path comes from the caller and the token is appended as a query parameter. The result is
     * a raw species response, not wrapped in ApiResponseBean.
     */
    @GET
    Call<TrefleSpeciesResponse> getTrefleSpecies(@Url String path, @Query("token") String token);
}
