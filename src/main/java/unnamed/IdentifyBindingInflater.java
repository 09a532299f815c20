package unnamed;

import android.view.LayoutInflater;

/**
 * IdentifyActivity's binding inflater: IdentifyBinding.inflate as a function of the inflater.
 */
public final class IdentifyBindingInflater implements ResultFunction<LayoutInflater, IdentifyBinding> {
    public static final IdentifyBindingInflater INSTANCE = new IdentifyBindingInflater();

    private IdentifyBindingInflater() {
    }

    @Override
    public IdentifyBinding invoke(LayoutInflater inflater) {
        return IdentifyBinding.inflate(inflater);
    }
}
