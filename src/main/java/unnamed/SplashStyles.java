package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates the splash screen (activity_splash, a ConstraintLayout with nothing the code looks up) into
 * an EmptyBinding, as the one-argument function that SplashActivity returns from getBindingInflater.
 */
public final class SplashStyles extends FunctionReferenceImpl implements ResultFunction {
    public static final SplashStyles INSTANCE = new SplashStyles();

    private SplashStyles() {
        super(1, EmptyBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivitySplashBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_splash, null, false);
        return new EmptyBinding((ConstraintLayout) root);
    }
}
