/*
 * Runs a plant search as a coroutine body. It picks a language name from the saved setting and
 * builds a SearchRequest with the query. It then adds an authorization value made from a freshly
 * generated token and calls the search endpoint through the service's Retrofit instance. The call
 * runs synchronously inside invokeSuspend, which never suspends, and every outcome, including
 * exceptions, is returned as an ApiResponseBean rather than thrown.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.SearchRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class SearchPlantCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final ApiService service;

    public SearchPlantCoroutine(ApiService apiService, String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.service = apiService;
    }

    /**
     * Each coroutine start gets a new instance carrying the same service and query; the scope
     * argument is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchPlantCoroutine((ApiService) this.service, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchPlantCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        PlantApp app = PlantApp.instance;
        int language = LocaleUtils.getSavedLanguage(AppContextHolder.getContext());
        AndroidUiUtils.buildKey(-90752714947162L);
        String displayLanguage;
        // Index 0 follows the app's current locale; other indices pick a fixed language name.
        if (language == 0) {
            // A null app instance, locale or display name each falls back to the same built
            // string.
            PlantApp current = PlantApp.instance;
            if (current != null) {
                Locale locale = current.locale;
                if (locale != null) {
                    displayLanguage = locale.getDisplayLanguage(Locale.ENGLISH);
                    if (displayLanguage == null) {
                        displayLanguage = AndroidUiUtils.buildKey(-90718355208794L);
                    }
                } else {
                    displayLanguage = AndroidUiUtils.buildKey(-90718355208794L);
                }
            } else {
                displayLanguage = AndroidUiUtils.buildKey(-90718355208794L);
            }
        } else {
            // The saved index must be a valid position in R.array.language_English; for example, 2
            // picks the array's third entry, and an index past the end throws.
            displayLanguage = AppContextHolder.getContext().getResources().getStringArray(R.array.language_English)[language];
        }
        String str = this.query;
        SearchRequest request = new SearchRequest(displayLanguage, str);
        String authorization = AndroidUiUtils.buildKey(-90821434423898L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
        Call createSpecific = this.service.retrofit.create(PlantApi.class).searchPlant(authorization, request);
        try {
            // execute() blocks the calling thread until a response arrives or the request fails.
            Response execute = createSpecific.execute();
            if (execute.isSuccessful()) {
                ApiResponseBean apiResponseBean = (ApiResponseBean) execute.body();
                if (apiResponseBean != null) {
                    return apiResponseBean;
                }
                // A successful status with no body becomes a bean carrying the HTTP code and
                // message and no data.
                int code = execute.code();
                String message = execute.message();
                Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-90937398540890L));
                return new ApiResponseBean(code, message, null);
            }
            // Non-successful statuses are returned the same way, so failure is signalled by the
            // code rather than by throwing.
            int code2 = execute.code();
            String message2 = execute.message();
            Intrinsics.checkNotNullExpressionValue(message2, AndroidUiUtils.buildKey(-89361145543258L));
            return new ApiResponseBean(code2, message2, null);
        } catch (Exception e) {
            e.printStackTrace();
            String message3 = e.getMessage();
            // Failures such as network errors become code -1 with the exception message, or with a
            // built fallback when the message is null.
            String errorText = message3 == null ? AndroidUiUtils.buildKey(-89416980118106L) : message3;
            return new ApiResponseBean(-1, errorText, null);
        }
    }
}
