/*
 * Sends a batch of plant IDs to a Retrofit endpoint and turns every outcome into an
 * ApiResponseBean. The coroutine plumbing in create and invoke only rebuilds an instance with the
 * same repository, ID list and flag, then runs invokeSuspend. invokeSuspend has no suspension
 * points and calls Call.execute, so it blocks the thread running it until the HTTP exchange ends.
 * Failures never escape: HTTP errors, empty bodies and thrown exceptions all become beans with a
 * null payload.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Objects;

import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.BatchPlantRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class DiagnoseBatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List plantIds;
    public final boolean includeDetails;
    public final ApiService repository;

    public DiagnoseBatchCoroutine(ApiService apiService, List plantIds,
            boolean includeDetails, Continuation continuation) {
        super(2, continuation);
        this.repository = apiService;
        this.plantIds = plantIds;
        this.includeDetails = includeDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the new continuation; the captured ID list is
        // shared by reference, not copied.
        return new DiagnoseBatchCoroutine(this.repository, this.plantIds, this.includeDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. The returned value is the finished bean, because
        // invokeSuspend never suspends.
        return ((DiagnoseBatchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiService apiService = this.repository;
        // The repository's token travels in the request body, while the separately generated
        // signature below goes into a header.
        String token = ApiService.getToken(apiService);
        AndroidUiUtils.buildKey(-89060497832538L);
        AndroidUiUtils.buildKey(-89077677701722L);
        AndroidUiUtils.buildKey(-89223706589786L);
        this.plantIds.size();
        List list = this.plantIds;
        boolean z = this.includeDetails;

        BatchPlantRequest batchRequest = new BatchPlantRequest(token, list, z, null);
        String buildKey3 = AndroidUiUtils.buildKey(-89322490837594L);
        // The header is a fixed prefix plus a token generated on every run, so no two calls are
        // meant to share a signature.
        String sign = TokenGenerator.generateToken(TokenGenerator.createPayload());
        StringBuilder sb = new StringBuilder(buildKey3);
        sb.append(sign);
        String header = sb.toString();

        // A new PlantApi proxy is created from the repository's Retrofit instance on each run.
        PlantApi api = (PlantApi) apiService.retrofit.create(PlantApi.class);
        Call<ApiResponseBean<String>> call = api.diagnoseBatch(header, batchRequest);
        try {
            System.currentTimeMillis();
            Response<ApiResponseBean<String>> response = call.execute();
            System.currentTimeMillis();
            AndroidUiUtils.buildKey(-90134239656538L);
            AndroidUiUtils.buildKey(-90151419525722L);
            AndroidUiUtils.buildKey(-89726217763418L);
            Objects.toString(this.plantIds);
            AndroidUiUtils.buildKey(-89790642272858L);
            response.code();
            if (response.isSuccessful()) {
                ApiResponseBean<String> apiResponseBean = response.body();
                // A successful status with no body is still reported, using the HTTP code and
                // reason phrase; for example, a 204 reply yields a bean with code 204 and a null
                // payload.
                if (apiResponseBean == null) {
                    int code = response.code();
                    String message = response.message();
                    String buildKey7 = AndroidUiUtils.buildKey(-89756282534490L);
                    // The Kotlin intrinsic throws NullPointerException on a null message, and the
                    // catch below turns that into a -1 result.
                    Intrinsics.checkNotNullExpressionValue(message, buildKey7);
                    return new ApiResponseBean<>(code, message, null);
                }
                return apiResponseBean;
            } else {
                // Non-2xx replies keep their own status, for example 500, so callers can tell
                // server errors apart from local failures.
                int code = response.code();
                String message = response.message();
                String buildKey7 = AndroidUiUtils.buildKey(-89880836586074L);
                Intrinsics.checkNotNullExpressionValue(message, buildKey7);
                return new ApiResponseBean<>(code, message, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            if (message == null) {
                message = AndroidUiUtils.buildKey(-88270223850074L);
            }
            // -1 marks a local failure such as a network exception. It can't collide with a real
            // HTTP status.
            return new ApiResponseBean<>(-1, message, null);
        }
    }
}
