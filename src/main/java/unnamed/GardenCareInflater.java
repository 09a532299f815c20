package unnamed;

import android.view.LayoutInflater;

/**
 * Inflates fragment_garden_care into a FragmentGardenCareBinding, as the one-argument function
 * GardenCareFragment returns from getInflater.
 */
public final class GardenCareInflater implements ResultFunction<LayoutInflater, FragmentGardenCareBinding> {
    public static final GardenCareInflater INSTANCE = new GardenCareInflater();

    private GardenCareInflater() {
    }

    @Override
    public final FragmentGardenCareBinding invoke(LayoutInflater inflater) {
        return FragmentGardenCareBinding.inflate(inflater);
    }
}
