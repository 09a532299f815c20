/*
 * Runs one blocking mushroom request as a Kotlin suspend lambda whose invokeSuspend first resolves
 * a language name. It then sends a PlantRequest holding that name and the stored languageInput
 * through the Retrofit PlantApi with a signed header. The language comes from the saved setting:
 * index 0 follows the app's current locale, and any other index picks an entry from the
 * language_English string array. Unlike the insect and toxicity calls there is no catch, so
 * network and lookup failures propagate to whoever awaits the coroutine. HTTP errors still come
 * back as an ApiResponseBean with null data.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.PlantApp;
import plant.master.api.ApiResponseBean;
import plant.master.api.TokenGenerator;
import plant.master.api.request.PlantRequest;

import retrofit2.Call;
import retrofit2.Response;

public final class MushroomCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String languageInput;
    public final ApiService apiService;

    public MushroomCall(ApiService apiService, String s, Continuation completion) {
        super(2, completion);
        this.languageInput = s;
        this.apiService = apiService;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MushroomCall(this.apiService, this.languageInput, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MushroomCall) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        String language;

        PlantApp app = PlantApp.instance;
        int savedLanguage = LocaleUtils.getSavedLanguage(AppContextHolder.getContext());
        AndroidUiUtils.buildKey(-104402121013850L);
        // Example: with savedLanguage 0 and a French locale, the English display name "French" is
        // used; with no app instance or no locale, the fixed fallback text is used instead.
        if (savedLanguage == 0) {
            PlantApp currentApp = PlantApp.instance;
            if (currentApp != null) {
                Locale locale = currentApp.locale;
                if (locale != null) {
                    language = locale.getDisplayLanguage(Locale.ENGLISH);
                    if (language == null) {
                        language = AndroidUiUtils.buildKey(-103955444415066L);
                    }
                } else {
                    language = AndroidUiUtils.buildKey(-103955444415066L);
                }
            } else {
                language = AndroidUiUtils.buildKey(-103955444415066L);
            }
        } else {
            String[] languages = AppContextHolder.getContext().getResources().getStringArray(R.array.language_English);
            // Any nonzero value is used directly as an index, e.g. 3 reads the fourth entry. A
            // value outside the array throws ArrayIndexOutOfBoundsException, which is not caught.
            language = languages[savedLanguage];
        }

        AndroidUiUtils.buildKey(-103921084676698L);
        AndroidUiUtils.buildKey(-104006984022618L);
        PlantRequest request = new PlantRequest(language, this.languageInput, false, null);
        String signedToken = AndroidUiUtils.buildKey(-104067113564762L) + TokenGenerator.generateToken(TokenGenerator.createPayload());
        Call<ApiResponseBean<String>> call = this.apiService.retrofit.create(PlantApi.class).mushroom(signedToken, request);
        System.currentTimeMillis();
        Response<ApiResponseBean<String>> response;
        try {
            // Blocks the calling thread until the reply arrives; an IOException leaves unwrapped.
            response = call.execute();
        } catch (IOException e) {
            throw rethrow(e);
        }
        System.currentTimeMillis();
        AndroidUiUtils.buildKey(-102619709586010L);
        AndroidUiUtils.buildKey(-102705608931930L);
        AndroidUiUtils.buildKey(-102752853572186L);
        AndroidUiUtils.buildKey(-102280407169626L);
        response.code();
        if (response.isSuccessful()) {
            ApiResponseBean<String> body = response.body();
            if (body != null) {
                return body;
            } else {
                int code = response.code();
                String message = response.message();
                // A null message throws here and, with no catch, fails the coroutine.
                Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-102383486384730L));
                return new ApiResponseBean<>(code, message, null);
            }
        } else {
            int code = response.code();
            String message = response.message();
            Intrinsics.checkNotNullExpressionValue(message, AndroidUiUtils.buildKey(-102439320959578L));
            return new ApiResponseBean<>(code, message, null);
        }
    }

    // Lets a checked exception from the call pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the checked exception is thrown as it is. The
        // declared RuntimeException return only lets callers write throw rethrow(e) and is never
        // produced.
        throw (T) throwable;
    }
}
