/*
 * Predicate over sidecar display features that accepts only features whose bounds are not zero by
 * zero, exposed as one shared instance callable through invoke.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.window.sidecar.SidecarDisplayFeature;

public final class NonEmptyRectFilter extends LambdaBase implements ResultFunction {
    public static final NonEmptyRectFilter NON_EMPTY_RECT = new NonEmptyRectFilter(1);

    public final Boolean isNonEmpty(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // Either dimension suffices: a 0x10 rect passes, and only 0x0 is rejected.
        if (sidecarDisplayFeature.getRect().width() != 0 || sidecarDisplayFeature.getRect().height() != 0) {
            return true;
        }
        return false;
    }

    public NonEmptyRectFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return isNonEmpty((SidecarDisplayFeature) obj);
    }
}
