package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes a watering step page as its class's simple name, for the joined list of PlantStepsAdapter's
 * pages (kind tells apart where the list is built: 13 updated, 14 first built, 15 computed).
 */
public final class ListItemFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public ListItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object stepClass) {
        return ((Class<?>) stepClass).getSimpleName();
    }
}
