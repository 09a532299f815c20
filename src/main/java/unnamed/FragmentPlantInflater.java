/*
 * One-argument Kotlin function reference that turns a LayoutInflater into a FragmentPlantBinding
 * by handing it to FragmentPlantBinding.inflate. Callers use the shared INSTANCE; invoke rejects a
 * null inflater with a NullPointerException naming "p0" before any inflation.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;

public final class FragmentPlantInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Arity 1 matches the single LayoutInflater argument that invoke takes.
     */
    public static final FragmentPlantInflater INSTANCE = new FragmentPlantInflater(1, FragmentPlantBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentPlantBinding;", 0);

    public FragmentPlantInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentPlantBinding.inflate(layoutInflater);
    }
}
