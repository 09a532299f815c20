/*
 * A Function1 predicate that answers true when a SidecarDisplayFeature's type is 1 or 2, and false
 * otherwise. INSTANCE is one shared object, built by passing 1 to the T constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class FoldFeatureFilter extends T implements Function1 {
    public static final FoldFeatureFilter INSTANCE = new FoldFeatureFilter(1);

    public FoldFeatureFilter(int i) {
        super(i);
    }

    public final Boolean isFoldFeature(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // Any other type, such as 0 or 3, gives false; a null feature fails the check above.
        return Boolean.valueOf(sidecarDisplayFeature.getType() == 1 || sidecarDisplayFeature.getType() == 2);
    }

    @Override
    public final Object invoke(Object obj) {
        return isFoldFeature((SidecarDisplayFeature) obj);
    }
}
