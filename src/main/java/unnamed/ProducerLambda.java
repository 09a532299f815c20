package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The same as FragmentProducer (the host activity's store, extras or factory, by kind), under the
 * name WaterResultFragment uses.
 */
public final class ProducerLambda extends FragmentProducer {
    public ProducerLambda(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
