/*
 * A no-argument function that returns one object from the activity hosting a PotSizeStepFragment,
 * picked by the kind code fixed at construction. Each invoke asks the fragment for its activity
 * again, so the fragment must be attached when it runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import plant.master.ui.activity.water.PotSizeStepFragment;

public final class FragmentActivityStoreProvider extends Lambda implements Function0 {
    // 0: view model store, 1: creation extras, otherwise: view model factory
    public final int kind;
    public final PotSizeStepFragment fragment;

    public FragmentActivityStoreProvider(PotSizeStepFragment potSizeStepFragment, int i) {
        // Arity 0 tells the Kotlin Lambda base that this takes no arguments, matching Function0.
        super(0);
        this.kind = i;
        this.fragment = potSizeStepFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
                return viewModelStore;
            }
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any kind other than 0 or 1 falls here, so unexpected codes yield the factory rather
            // than failing.
            default: {
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }
}
