/*
 * Coroutine body that asks the toxicity endpoint about text and returns an ApiResponseBean. It
 * picks a language name from the saved setting, builds a PlantRequest with it and a fresh token,
 * and runs the Retrofit call synchronously. Every HTTP reply becomes a bean: the server body on
 * success, otherwise one carrying only the status code and message; an IOException escapes
 * unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.PlantRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class ToxicityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final ApiService apiClient;
    public ToxicityCheck(ApiService apiClient, String text, Continuation continuation) {
        // Arity 2 matches invoke, which receives the scope and the continuation.
        super(2, continuation);
        this.text = text;
        this.apiClient = apiClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invoke runs on a new instance with the same apiClient and text.
        return new ToxicityCheck(apiClient, text, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws ClassCastException.
        return ((ToxicityCheck)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body never suspends, so it runs start to finish
        // in one pass.
        ResultKt.throwOnFailure(obj);

        String appLanguage;
        int languageIndex = LocaleUtils.getSavedLanguage(AppContextHolder.getContext());
        AndroidUiUtils.buildKey(-92513651538522L);
        // Index 0 follows the app locale, other indices pick a fixed language name
        if(languageIndex == 0) {
            PlantApp app;

            // A missing app instance, locale or display name each falls back to the same buildKey
            // string.
            if((app = PlantApp.instance) != null) {
                Locale locale;
                if((locale = app.locale) != null) {
                    // Example: Locale.GERMAN gives German.
                    String name = locale.getDisplayLanguage(Locale.ENGLISH);
                    if(name == null) {
                        appLanguage = AndroidUiUtils.buildKey(-92616730753626L);
                    }
                    else {
                        appLanguage = name;
                    }
                }
                else {
                    appLanguage = AndroidUiUtils.buildKey(-92616730753626L);
                }
            }
            else {
                appLanguage = AndroidUiUtils.buildKey(-92616730753626L);
            }
        }
        else {
            // The saved index picks an entry of language_English directly, and an index past the
            // array end throws ArrayIndexOutOfBoundsException.
            appLanguage = AppContextHolder.getContext().getResources().getStringArray(R.array.language_English)[languageIndex];
        }

        AndroidUiUtils.buildKey(-92582371015258L);
        AndroidUiUtils.buildKey(-93218026175066L);

        PlantRequest request = new PlantRequest(appLanguage, text, false, null);

        // A new token is generated on every run.
        String appToken = AndroidUiUtils.buildKey(-93278155717210L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
        Call<ApiResponseBean<String>> call = apiClient.retrofit.create(PlantApi.class).toxicity(appToken, request);

        System.currentTimeMillis();
        // execute blocks the calling thread until the reply arrives; nothing here switches
        // dispatchers, so the caller's context decides the thread.
        Response<ApiResponseBean<String>> response = ToxicityCheck.<RuntimeException>execute(call);
        System.currentTimeMillis();

        AndroidUiUtils.buildKey(-92930263366234L);
        AndroidUiUtils.buildKey(-93016162712154L);
        AndroidUiUtils.buildKey(-93063407352410L);
        AndroidUiUtils.buildKey(-93140716763738L);

        response.code();
        // Example: a 200 with an empty body yields ApiResponseBean(200, message, null), the same
        // shape a 500 gives.
        if(response.isSuccessful()) {
            ApiResponseBean bean = response.body();
            if(bean == null) {
                bean = new ApiResponseBean(response.code(), response.message(), null);
            }
            return bean;
        }
        return new ApiResponseBean(response.code(), response.message(), null);
    }

    /** call.execute(), its IOException passed on unchanged (a Kotlin suspend block declares no checked exceptions). */
    @SuppressWarnings("unchecked")
    private static <E extends Exception> Response<ApiResponseBean<String>> execute(Call<ApiResponseBean<String>> call) throws E {
        try {
            return call.execute();
        } catch (java.io.IOException e) {
            // E is erased at run time, so the cast never fails and the original IOException is
            // rethrown as is.
            throw (E) e;
        }
    }
}
