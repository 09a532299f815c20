/*
 * Coroutine body that builds a care-plan request and runs it synchronously with Retrofit, turning
 * every outcome into an ApiResponseBean instead of throwing. The request carries the repository
 * token, session id, request type and plant. The identify or diagnosis context is included only
 * when requestType equals the matching key. A successful reply returns its body. An empty body or
 * HTTP failure returns the code and message with null data, and any exception returns code -1.
 * Each invocation copies the captured arguments into a fresh instance through create and runs
 * invokeSuspend with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.CarePlanRequest;
import plant.master.api.request.CarePlanRequestPlant;
import plant.master.api.request.DiagnosisCarePlanContext;
import plant.master.api.request.IdentifyCarePlanContext;

import retrofit2.Call;
import retrofit2.Response;

public final class CarePlanFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService repository;
    public final String sessionId;
    public final String requestType;
    public final CarePlanRequestPlant plant;
    public final IdentifyCarePlanContext identifyContext;
    public final DiagnosisCarePlanContext diagnosisContext;

    public CarePlanFetchContinuation(ApiService repository, String sessionId, String requestType, CarePlanRequestPlant plant, IdentifyCarePlanContext identifyContext, DiagnosisCarePlanContext diagnosisContext, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.sessionId = sessionId;
        this.requestType = requestType;
        this.plant = plant;
        this.identifyContext = identifyContext;
        this.diagnosisContext = diagnosisContext;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CarePlanFetchContinuation(this.repository, this.sessionId, this.requestType, this.plant, this.identifyContext, this.diagnosisContext, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CarePlanFetchContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CarePlanRequestPlant plant;
        DiagnosisCarePlanContext diagnosisCarePlanContext;
        IdentifyCarePlanContext identifyCarePlanContext;
        String requestType = this.requestType;
        ApiService repository = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // No suspension point follows, so the body runs to completion in one call; throwOnFailure
        // rethrows if it was resumed with a failed result.
        ResultKt.throwOnFailure(result);
        try {
            String token = ApiService.getToken(repository);
            String sessionId = this.sessionId;
            plant = this.plant;
            // The two keys are checked independently; if requestType matches neither, both
            // contexts are sent as null.
            if (requestType.equals(AndroidUiUtils.buildKey(-81995276630618L))) {
                identifyCarePlanContext = this.identifyContext;
            } else {
                identifyCarePlanContext = null;
            }
            if (requestType.equals(AndroidUiUtils.buildKey(-82085470943834L))) {
                diagnosisCarePlanContext = this.diagnosisContext;
            } else {
                diagnosisCarePlanContext = null;
            }
            // The third and fourth request fields are always null and false here.
            CarePlanRequest request = new CarePlanRequest(token, sessionId, null, false, requestType, plant, identifyCarePlanContext, diagnosisCarePlanContext);
            // The auth value is the key prefix plus a token generated from a fresh payload, so
            // each call builds a new token.
            String authToken = AndroidUiUtils.buildKey(-82076881009242L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
            Call<ApiResponseBean<String>> carePlan = repository.retrofit.create(PlantApi.class).carePlan(authToken, request);
            System.currentTimeMillis();
            // execute blocks the calling thread, so this must run off the Android main thread,
            // which rejects network I/O.
            Response<ApiResponseBean<String>> response = carePlan.execute();
            System.currentTimeMillis();
            AndroidUiUtils.buildKey(-80719671343706L);
            AndroidUiUtils.buildKey(-80736851212890L);
            AndroidUiUtils.buildKey(-80801275722330L);
            AndroidUiUtils.buildKey(-80303059515994L);
            AndroidUiUtils.buildKey(-80285879646810L);
            response.code();
            // isSuccessful is true only for HTTP codes 200 to 299.
            if (response.isSuccessful()) {
                ApiResponseBean<String> body = response.body();
                // A successful reply with no body, such as a 204, yields (204, message, null)
                // instead of a null result.
                if (body == null) {
                    int code = response.code();
                    String message = response.message();
                    Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-80388958861914L));
                    return new ApiResponseBean(code, message, null);
                }
                return body;
            }
            // Non-2xx replies, e.g. 404, become (404, message, null) rather than an exception.
            int errorCode = response.code();
            String errorMessage = response.message();
            Intrinsics.checkNotNullExpressionValue(errorMessage, AndroidUiUtils.buildKey(-80461973305946L));
            return new ApiResponseBean(errorCode, errorMessage, null);
        } catch (Exception e) {
            AndroidUiUtils.buildKey(-80517807880794L);
            AndroidUiUtils.buildKey(-80534987749978L);
            String exceptionMessage = e.getMessage();
            // Status -1 lies outside HTTP codes; an exception with message m yields (-1, m, null),
            // and a null message uses a fallback text.
            return new ApiResponseBean(-1, exceptionMessage == null ? AndroidUiUtils.buildKey(-81097628465754L) : exceptionMessage, null);
        }
    }
}
