package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import plant.master.ui.activity.my.space.SpacesFragment;
import plant.master.ui.activity.reminder.picker.SetDateFragment;
import plant.master.ui.activity.reminder.picker.SetTimeFragment;
import plant.master.ui.activity.search.SearchActivity;

/**
 * The lazy initializers of the reminder pickers' bindings and the search and spaces screens' view models,
 * told apart by kind: 0 SearchActivity's SearchViewModel, 1 SetDateFragment's binding, 2 SetTimeFragment's
 * binding, 3 SpacesFragment's GardenViewModel.
 */
public final class BindingProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public BindingProvider(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ViewModelProvider((SearchActivity) this.owner).get(SearchViewModel.class);
            case 1:
                return SetDateFragment.createBinding((SetDateFragment) this.owner);
            case 2:
                return SetTimeFragment.createBinding((SetTimeFragment) this.owner);
            default:
                return SpacesFragment.createViewModel((SpacesFragment) this.owner);
        }
    }
}
