package unnamed;

import kotlin.jvm.functions.Function0;

import plant.master.ui.activity.water.MyGardenSelectionFragment;

/**
 * Supplies the ViewModelProvider.Factory of a view model that takes no arguments (kind 5:
 * MyGardenSelectionFragment's).
 */
public final class FactoryProducer implements Function0<Object> {
    public final int kind;

    public FactoryProducer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return MyGardenSelectionFragment.createViewModelFactory$lambda$1();
    }
}
