/*
 * Base fragment for screens built on a view binding: subclasses supply a function that inflates
 * their binding, plus an initView step. onCreateView inflates and stores the binding and returns
 * its root, and onViewCreated then calls initView, so the binding is ready there. Each resume
 * while the fragment is visible logs a screen_view event, and showToast can be called from any
 * thread.
 */
package plant.master.ui.activity.base;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.Analytics2;
import unnamed.BaseBindingActivity;

import unnamed.ResultFunction;
import kotlin.text.StringsKt;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Reads the host activity when it runs, not when the toast is posted.
     */
    private static void showToastOnMainThread(BaseFragment<?> fragment, String message) {
        Toast.makeText(
                fragment.getActivity(),
                message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Set on each onCreateView and read through getViewBinding.
     */
    protected T viewBinding;

    public abstract Function1<LayoutInflater, T> getInflater();

    public final T getViewBinding() {
        T viewBinding = this.viewBinding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // Reading the binding before onCreateView has set it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    public abstract void initView();

    /**
     * Static entry point that the lambda posted by showToast runs.
     */
    public static void showToastNow(BaseFragment<?> fragment, String str) {
        showToastOnMainThread(fragment, str);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding comes from the fragment's own getLayoutInflater rather than the inflater
        // argument. The container isn't passed, so the inflate function gets only an inflater.
        setViewBinding(
                getInflater().invoke(getLayoutInflater())
        );
        return getViewBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // viewBinding isn't cleared here, so getViewBinding keeps returning the old binding after
        // the view is destroyed.
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments log no screen view. screen_name drops a trailing "Fragment", so
        // HomeFragment logs Home with screen_class HomeFragment. Nothing is logged while
        // Analytics2.firebaseAnalytics is null.
        if (!isHidden()) {
            String name = getClass().getSimpleName();
            String name2 = StringsKt.removeSuffix(name, "Fragment");
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", name2);
            bundle.putString("screen_class", name);
            FirebaseAnalytics firebaseAnalytics = Analytics2.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("screen_view", bundle);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs after the binding has been set, so subclasses may call getViewBinding inside
        // initView.
        initView();
    }

    public final void setViewBinding(final T t) {
        // A null argument throws before the field changes.
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        viewBinding = t;
    }

    // Off the main thread the toast is posted through the host activity's handler.
    public final void showToast(String str) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
            return;
        }

        FragmentActivity hostActivity = getActivity();
        BaseBindingActivity<?> baseBindingActivity;
        boolean isInstance = hostActivity instanceof BaseBindingActivity;
        if (isInstance) {
            baseBindingActivity = (BaseBindingActivity<?>) hostActivity;
        } else {
            baseBindingActivity = null;
        }

        // If the host is not a BaseBindingActivity or its mainHandler is null, a toast requested
        // off the main thread is dropped without notice.
        if (baseBindingActivity != null) {
            Handler handler = baseBindingActivity.mainHandler;
            if (handler != null) {
                handler.post(() -> showToastNow(this, str));
            }
        }
    }
}
