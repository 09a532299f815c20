/*
 * Coroutine body that fetches plant details for a plant id. It builds a PlantRequest from the user
 * token, a fixed request value, the def flag and the id. It sends the request through a Retrofit
 * PlantApi call with a generated authorization token and waits for the response. The outcome is
 * always returned as an ApiResponseBean and is never thrown. A successful response with a body
 * returns that body. Any other response, and any exception, becomes a bean with a code, a message
 * and null data. The body has no suspension point, so it finishes in one invokeSuspend pass.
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
import plant.master.api.request.PlantRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class ScientificNameFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean def;
    public final ApiService client;
    public final String plantId;


    public ScientificNameFetch(ApiService client, Continuation continuation, String plantId, boolean def) {
        super(2, continuation);
        this.client = client;
        this.plantId = plantId;
        this.def = def;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScientificNameFetch(this.client, continuation, this.plantId, this.def);
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation creates a fresh instance bound to the given continuation and runs it at
        // once with Unit as the resume value.
        return ((ScientificNameFetch) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object o) {
        String plantId = this.plantId;
        ApiService client = this.client;
        CoroutineSingletons suspendedCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, that failure is rethrown here before
        // any request is made.
        ResultKt.throwOnFailure(o);
        try {
            String userId = ApiService.getToken(client);
            AndroidUiUtils.buildKey1(-99450023721562L);
            AndroidUiUtils.buildKey1(-99467203590746L);
            AndroidUiUtils.buildKey1(-99050591763034L);
            plantId.length();
            String requestValue = AndroidUiUtils.buildKey1(-99097836403290L);
            boolean def = this.def;
            PlantRequest plantRequest = new PlantRequest(userId, requestValue, def, plantId);
            // The header value is a fixed prefix followed by a token generated from a new payload,
            // so each call carries a freshly generated token.
            String token = AndroidUiUtils.buildKey1(-99119311239770L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
            Call<ApiResponseBean<String>> call = client.retrofit.create(PlantApi.class).getPlantDetail(token, plantRequest);
            System.currentTimeMillis();
            // execute is synchronous and blocks the calling thread until the HTTP exchange
            // completes or fails.
            Response<ApiResponseBean<String>> response = call.execute();
            System.currentTimeMillis();
            AndroidUiUtils.buildKey1(-99879520451162L);
            AndroidUiUtils.buildKey1(-99965419797082L);
            AndroidUiUtils.buildKey1(-100008369470042L);
            response.code();
            // isSuccessful covers status codes 200 to 299.
            if (response.isSuccessful()) {
                ApiResponseBean<String> body = response.body();
                // A 2xx reply with an empty body, such as 204, is reported as its status code and
                // message with null data.
                if (body == null) {
                    int code = response.code();
                    String message = response.message();
                    Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey1(-99518743198298L));
                    return new ApiResponseBean<>(code, message, null);
                }
                return body;
            }
            // For a non-2xx reply, for example 404 Not Found, the result is ApiResponseBean(404,
            // "Not Found", null).
            int code = response.code();
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey1(-99626117380698L));
            return new ApiResponseBean<>(code, message, null);
        } catch (Exception e) {
            AndroidUiUtils.buildKey1(-99681951955546L);
            AndroidUiUtils.buildKey1(-99699131824730L);
            e.printStackTrace();
            String message = e.getMessage();
            // Falls back to a fixed string when the exception has no message.
            String errorMessage = message == null ? AndroidUiUtils.buildKey1(-98195893271130L) : message;
            return new ApiResponseBean<>(-1, errorMessage, null);
        }
    }
}
