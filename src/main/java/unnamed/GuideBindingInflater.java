/*
 * Wraps GuideBinding.inflate as one shared, stateless function object, so code that takes an
 * inflater function can build the guide binding.
 */
package unnamed;

import android.view.LayoutInflater;

/**
 * Detail GuideActivity's binding inflater: GuideBinding.inflate as a function.
 */
public final class GuideBindingInflater implements ResultFunction<LayoutInflater, GuideBinding> {
    public static final GuideBindingInflater INFLATER = new GuideBindingInflater();

    private GuideBindingInflater() {
    }

    @Override
    public GuideBinding invoke(LayoutInflater inflater) {
        return GuideBinding.inflate(inflater);
    }
}
