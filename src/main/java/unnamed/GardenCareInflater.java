package unnamed;

import android.view.LayoutInflater;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Inflates fragment_garden_care into a FragmentGardenCareBinding, as the one-argument function
 * GardenCareFragment returns from getInflater.
 */
public final class GardenCareInflater extends FunctionReferenceImpl implements ResultFunction<LayoutInflater, FragmentGardenCareBinding> {
    public static final GardenCareInflater INSTANCE = new GardenCareInflater();

    private GardenCareInflater() {
        super(1, FragmentGardenCareBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentGardenCareBinding;", 0);
    }

    @Override
    public final FragmentGardenCareBinding invoke(LayoutInflater inflater) {
        return FragmentGardenCareBinding.inflate(inflater);
    }
}
