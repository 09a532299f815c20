/*
 * Lazily supplies a view model scoped to a SpaceDetailActivity: variant 0 yields the
 * GardenViewModel and any other value yields the PlantDetailViewModel. Both branches build a
 * ViewModelProvider from the activity's own store, default factory and default creation extras,
 * then fetch by a key made from the class's qualified name, so repeated calls return the instance
 * already held in the activity's store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import plant.master.ui.activity.space.SpaceDetailActivity;

public final class SpaceViewModelInitializer implements ResultSupplier {
    public final int variant;
    public final SpaceDetailActivity activity;

    @Override
    public final Object invoke() {
        // Only 0 is matched; every other variant value falls through to the PlantDetailViewModel
        // branch.
        int i = this.variant;
        SpaceDetailActivity spaceDetailActivity = this.activity;
        switch (i) {
            case 0: {
                androidx.lifecycle.ViewModelStore viewModelStore = spaceDetailActivity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = spaceDetailActivity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = spaceDetailActivity.getDefaultViewModelCreationExtras();
                // The store and factory are checked non-null before use; a null one throws, naming
                // the parameter.
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                androidx.lifecycle.ViewModelProvider modelProvider = new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                kotlin.reflect.KClass typeRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GardenViewModel.class);
                String qualifiedName = typeRef.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no key can be built and
                // the lookup is refused.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key takes the form prefix plus qualified name, so each view model class gets
                // exactly one slot in the activity's store.
                return (GardenViewModel) modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlin.jvm.JvmClassMappingKt.getJavaClass(typeRef));
            }
            default: {
                androidx.lifecycle.ViewModelStore viewModelStore = spaceDetailActivity.getViewModelStore();
                androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = spaceDetailActivity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = spaceDetailActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullParameter(viewModelStore, "store");
                Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
                androidx.lifecycle.ViewModelProvider modelProvider = new androidx.lifecycle.ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                kotlin.reflect.KClass typeRef = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlantDetailViewModel.class);
                String qualifiedName = typeRef.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (PlantDetailViewModel) modelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlin.jvm.JvmClassMappingKt.getJavaClass(typeRef));
            }
        }
    }

    /**
     * variant selects which view model invoke returns; the activity supplies the store, factory
     * and extras used.
     */
    public SpaceViewModelInitializer(SpaceDetailActivity spaceDetailActivity, int variant) {
        this.variant = variant;
        this.activity = spaceDetailActivity;
    }
}
