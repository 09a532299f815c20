package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * What a fragment's view model (ViewModelLazy) is made from, by kind: 0 the host activity's
 * ViewModelStore, 1 its default CreationExtras, 2 its default ViewModelProvider.Factory. The view
 * model is the activity's, shared with the other steps of its screen, and it outlives the fragment:
 * MainActivity shows one TasksFragment again after another tab replaced it, and ViewModelLazy keeps
 * the first view model it got, so a fragment-scoped one would be cleared (its scope cancelled).
 */
public final class OwnerProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public OwnerProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
