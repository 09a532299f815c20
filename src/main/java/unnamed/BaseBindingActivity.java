/*
 * Base activity that applies the saved language before the context attaches. In onCreate it
 * inflates the subclass's view binding, sets it as content, registers a media-picker result
 * contract and creates an app-events logger. It then runs preInit, setupStatusBar, postInit and
 * initViews in that order. The binding, context and logger getters throw Kotlin's
 * uninitialized-property exception if called before onCreate has set their fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.view.LayoutInflater;

import com.facebook.appevents.AppEventsLogger;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.Locale;

public abstract class BaseBindingActivity<T extends ViewBinding> extends BaseActivity {
    public T binding;
    public BaseBindingActivity hostActivity;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public AppEventsLogger fbLogger;

    @Override
    public final void attachBaseContext(Context context) {
        // Index 0 follows the system and takes the first locale of the default LocaleList; any
        // other index selects from LocaleUtils.locales, so a saved index must lie inside that
        // array.
        int languageIndex = LocaleUtils.getSavedLanguage(context);
        Locale locale;
        if (languageIndex == 0) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = LocaleUtils.locales[languageIndex];
        }
        // The locale must be wrapped into the context before super attaches it, so resources
        // resolve in the chosen language.
        super.attachBaseContext(LocaleUtils.wrapContext(context, locale));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostActivity = this;
        Function1 bindingInflater = getBindingInflater();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // Unchecked cast: the subclass's inflater must return a binding of type T.
        T viewBinding = (T) bindingInflater.invoke(layoutInflater);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        setContentView(getBinding().getRoot());
        // Done in onCreate because activity result contracts must be registered before the
        // activity reaches STARTED.
        registerForActivityResult(new PickVisualMediaContract(0), new MultiCallback(this, 0));
        this.fbLogger = AppEventsLogger.newLogger(this);
        // Binding and logger are set before these hooks, so subclasses may call getBinding and
        // getFbLogger from any of them.
        preInit();
        setupStatusBar();
        postInit();
        initViews();
    }

    public void preInit() {
    }

    public void setupStatusBar() {
        // Default status-bar setup; subclasses override setupStatusBar to change it.
        UltimateBarXKt.statusBar(this, new StatusBarConfigurator(0));
    }

    public void postInit() {
    }

    public abstract Function1 getBindingInflater();

    public final T getBinding() {
        T viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the next line is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final Context getHostContext() {
        BaseBindingActivity baseBindingActivity = this.hostActivity;
        if (baseBindingActivity != null) {
            return baseBindingActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final AppEventsLogger getFbLogger() {
        AppEventsLogger dispatchHolder = this.fbLogger;
        if (dispatchHolder != null) {
            return dispatchHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fbLogger");
        throw null;
    }

    public abstract void initViews();
}
