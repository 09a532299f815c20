/*
 * Performs one blocking insect request as a Kotlin suspend lambda: invoke clones it through create
 * and runs invokeSuspend. invokeSuspend builds a PlantRequest from an ApiService token, a fixed
 * query and the stored input, then calls the insect endpoint of the Retrofit PlantApi with a
 * signed header. The result is always an ApiResponseBean, with code -1 after any Exception.
 * Nothing suspends, so it finishes in one step on the running thread.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.PlantRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class InsectCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService apiService;
    public final String input;

    public InsectCall(ApiService apiService, String s, Continuation completion) {
        super(2, completion);
        this.apiService = apiService;
        this.input = s;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value; the copy binds the same apiService and input to the new completion, so
        // each start gets fresh coroutine state.
        return new InsectCall(this.apiService, this.input, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InsectCall) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            String token = ApiService.getToken(this.apiService);
            AndroidUiUtils.buildKey(-93561623558746L);
            AndroidUiUtils.buildKey(-93578803427930L);
            AndroidUiUtils.buildKey(-93716242381402L);
            // A null input throws here, and the catch below turns that into code -1.
            this.input.length();
            String query = AndroidUiUtils.buildKey(-94347602573914L);
            PlantRequest request = new PlantRequest(token, query, false, this.input);
            String signedToken = AndroidUiUtils.buildKey(-94334717672026L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
            Call<ApiResponseBean<String>> call = this.apiService.retrofit.create(PlantApi.class).insect(signedToken, request);
            System.currentTimeMillis();
            // The thread waits here for the full HTTP round trip or an IOException.
            Response<ApiResponseBean<String>> response = call.execute();
            System.currentTimeMillis();
            AndroidUiUtils.buildKey(-94506516363866L);
            AndroidUiUtils.buildKey(-94042659895898L);
            AndroidUiUtils.buildKey(-94192983751258L);
            response.code();
            if (response.isSuccessful()) {
                ApiResponseBean<String> body = response.body();
                // A 2xx reply can still lack a body, e.g. 204; that case is answered with the HTTP
                // code, reason phrase and null data.
                if (body != null) {
                    return body;
                } else {
                    int code = response.code();
                    String message = response.message();
                    // Throws on a null message; inside this try that also ends in the code -1
                    // result.
                    Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-94150034078298L));
                    return new ApiResponseBean<>(code, message, null);
                }
            } else {
                int code = response.code();
                String message = response.message();
                Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-94223048522330L));
                return new ApiResponseBean<>(code, message, null);
            }
        } catch (Exception exception) {
            AndroidUiUtils.buildKey(-92698335132250L);
            AndroidUiUtils.buildKey(-92646795524698L);
            exception.printStackTrace();
            String exceptionMessage = exception.getMessage();
            // Exceptions without a message get a fixed fallback text, so the returned message is
            // non-null.
            String errorMessage = (exceptionMessage != null ? exceptionMessage : AndroidUiUtils.buildKey(-92779939510874L));
            int code = -1;
            return new ApiResponseBean<>(code, errorMessage, null);
        }
    }
}
