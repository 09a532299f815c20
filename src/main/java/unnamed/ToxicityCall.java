/*
 * Sends one toxicity query as a Kotlin suspend lambda. invokeSuspend fetches a token from
 * ApiService and wraps it, with a fixed query string and the stored input, in a PlantRequest. It
 * then calls the toxicity endpoint of the Retrofit PlantApi with a header made of a prefix plus a
 * freshly generated token. Every outcome is returned as an ApiResponseBean: the body on success,
 * the HTTP code and message when the body is missing or the status is an error, and code -1 when
 * anything throws. Nothing suspends, so it completes in a single invokeSuspend.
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

public final class ToxicityCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiService apiService;
    public final String input;

    public ToxicityCall(ApiService apiService, String s, Continuation completion) {
        super(2, completion);
        this.apiService = apiService;
        this.input = s;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create yields a new instance carrying the same apiService and input but the new
        // completion; the value argument is unused.
        return new ToxicityCall(this.apiService, this.input, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToxicityCall) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            String token = ApiService.getToken(this.apiService);
            AndroidUiUtils.buildKey(-78868540439130L);
            AndroidUiUtils.buildKey(-78885720308314L);
            AndroidUiUtils.buildKey(-77365301885530L);
            // Dereferences input, so a null input ends in the catch with code -1.
            this.input.length();
            String query = AndroidUiUtils.buildKey(-77429726394970L);
            PlantRequest request = new PlantRequest(token, query, false, this.input);
            String signedToken = AndroidUiUtils.buildKey(-77434021362266L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
            Call<ApiResponseBean<String>> call = this.apiService.retrofit.create(PlantApi.class).toxicity(signedToken, request);
            System.currentTimeMillis();
            // Synchronous execute: the coroutine's thread blocks until the reply or an
            // IOException.
            Response<ApiResponseBean<String>> response = call.execute();
            System.currentTimeMillis();
            AndroidUiUtils.buildKey(-77150553520730L);
            AndroidUiUtils.buildKey(-77167733389914L);
            AndroidUiUtils.buildKey(-77842043255386L);
            response.code();
            if (response.isSuccessful()) {
                ApiResponseBean<String> body = response.body();
                // A success status alone is not enough; a missing body, e.g. on 204, is reported
                // through the code and message instead.
                if (body != null) {
                    return body;
                } else {
                    int code = response.code();
                    String message = response.message();
                    Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-77902172797530L));
                    return new ApiResponseBean<>(code, message, null);
                }
            } else {
                int code = response.code();
                String message = response.message();
                Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-77889287895642L));
                return new ApiResponseBean<>(code, message, null);
            }
        } catch (Exception exception) {
            AndroidUiUtils.buildKey(-77927942601306L);
            AndroidUiUtils.buildKey(-77945122470490L);
            exception.printStackTrace();
            String exceptionMessage = exception.getMessage();
            // Falls back to a fixed text when the exception carries no message, keeping the
            // returned message non-null.
            String errorMessage = (exceptionMessage != null ? exceptionMessage : AndroidUiUtils.buildKey(-77537100577370L));
            int code = -1;
            return new ApiResponseBean<>(code, errorMessage, null);
        }
    }
}
