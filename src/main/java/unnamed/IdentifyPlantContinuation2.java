/*
 * Coroutine body that sends the given identifier to PlantApi.mushroom through the service's
 * Retrofit instance and turns the outcome into an ApiResponseBean. It builds a PlantRequest from
 * the service token, fixed key strings and the identifier, and sends a header value made from a
 * built prefix plus a freshly generated token. It runs the call synchronously. Success, an empty
 * body, an HTTP error and any thrown exception each map to a bean, so callers get a result object
 * rather than an exception from the request itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.PlantRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class IdentifyPlantContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $identifier;
    public final ApiService this$0;

    public IdentifyPlantContinuation2(ApiService apiService, String str, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = apiService;
        this.$identifier = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invocation gets a fresh instance that holds the same service and identifier. The
        // scope argument is not kept.
        return new IdentifyPlantContinuation2(this.this$0, this.$identifier, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the fresh instance and runs its body straight away with Unit as the resume
        // value.
        return ((IdentifyPlantContinuation2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiResponseBean apiResponseBean;
        CoroutineSingletons decoded = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; this happens before the try, so
        // such a failure is not turned into a bean.
        ResultKt.throwOnFailure(obj);
        try {
            String clientId = ApiService.getToken(this.this$0);
            AndroidUiUtils.buildKey(-97860885822042L);
            AndroidUiUtils.buildKey(-97878065691226L);
            AndroidUiUtils.buildKey(-98109993925210L);
            this.$identifier.length();
            PlantRequest plantRequest = new PlantRequest(clientId, AndroidUiUtils.buildKey(-98724174248538L), false, this.$identifier);
            // A new token is generated for every request, so no token is reused between calls.
            String token = AndroidUiUtils.buildKey(-98728469215834L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
            // The PlantApi proxy is created from the shared Retrofit instance on each call.
            Call<ApiResponseBean<String>> callMushroom = this.this$0.retrofit.create(PlantApi.class).mushroom(token, plantRequest);
            System.currentTimeMillis();
            // execute() blocks the current thread until the response arrives or an I/O error is
            // thrown; a thrown error lands in the catch below.
            Response<ApiResponseBean<String>> responseExecute = callMushroom.execute();
            System.currentTimeMillis();
            AndroidUiUtils.buildKey(-98891677973082L);
            AndroidUiUtils.buildKey(-98908857842266L);
            AndroidUiUtils.buildKey(-98586735295066L);
            responseExecute.code();
            if (responseExecute.isSuccessful()) {
                apiResponseBean = responseExecute.body();
                // A 2xx response with no body still yields a bean, holding the HTTP code and
                // message with null data.
                if (apiResponseBean == null) {
                    int iCode = responseExecute.code();
                    String strMessage = responseExecute.message();
                    Intrinsics.checkNotNullExpressionValue(strMessage, AndroidUiUtils.buildKey(-98543785622106L));
                    apiResponseBean = new ApiResponseBean(iCode, strMessage, null);
                }
            } else {
                // Non-2xx responses keep the server's status. For example, a 404 "Not Found"
                // becomes ApiResponseBean(404, "Not Found", null).
                int iCode2 = responseExecute.code();
                String strMessage2 = responseExecute.message();
                Intrinsics.checkNotNullExpressionValue(strMessage2, AndroidUiUtils.buildKey(-98668339673690L));
                apiResponseBean = new ApiResponseBean(iCode2, strMessage2, null);
            }
        } catch (Exception e) {
            // Any exception, including network and conversion errors, becomes code -1 with the
            // exception message, or a built fallback text when that message is null.
            AndroidUiUtils.buildKey(-97092086676058L);
            AndroidUiUtils.buildKey(-97040547068506L);
            e.printStackTrace();
            String message = e.getMessage();
            if (message == null) {
                message = AndroidUiUtils.buildKey(-97182280989274L);
            }
            apiResponseBean = new ApiResponseBean(-1, message, null);
        }
        return apiResponseBean;
    }
}
