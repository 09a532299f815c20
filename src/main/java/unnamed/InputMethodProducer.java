package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The same as FragmentProducer (the host activity's store, extras or factory, by kind), under the
 * name PlantInputMethodFragment uses.
 */
public final class InputMethodProducer extends FragmentProducer {
    public InputMethodProducer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
