/*
 * Supplies one of three view-model pieces from the activity that hosts a
 * PlantLocationStepFragment, chosen by the index given at construction. Index 0 gives the
 * activity's ViewModelStore, 1 its default CreationExtras, and any other value its default
 * ViewModelProvider.Factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import plant.master.ui.activity.water.PlantLocationStepFragment;

public final class ActivityViewModelSupplier extends kotlin.jvm.internal.Lambda implements ResultSupplier {
    public final int index;
    public final PlantLocationStepFragment fragment;

    public ActivityViewModelSupplier(PlantLocationStepFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity runs on every invoke, so this must only be called while the fragment is
        // attached; otherwise it throws IllegalStateException.
        switch (this.index) {
            case 0:
                androidx.lifecycle.ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                // A null store fails here with NullPointerException carrying this message; the
                // extras branch has no such check.
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
