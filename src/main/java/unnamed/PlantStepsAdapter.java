/*
 * Supplies ViewPager2 with the fragments of a plant watering form, where the page list is derived
 * from the view model's plant and selection option. The constructor and updateFragments both call
 * buildStepClasses, and updateFragments swaps the list and notifies only when it changed. Item ids
 * encode class and position, so containsItem decides which existing fragments survive a change.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import plant.master.ui.activity.water.HumidityStepFragment;
import plant.master.ui.activity.water.MyGardenSelectionFragment;
import plant.master.ui.activity.water.PlantInputMethodFragment;
import plant.master.ui.activity.water.PlantLocationStepFragment;
import plant.master.ui.activity.water.PotSizeStepFragment;
import plant.master.ui.activity.water.SunlightStepFragment;
import plant.master.ui.activity.water.TemperatureStepFragment;
import plant.master.ui.activity.water.WaterResultFragment;

/**
 * Pager adapter that hosts the watering steps as fragments.
 */
public final class PlantStepsAdapter extends FragmentStateAdapter {
    public final PlantFormViewModel viewModel;
    /**
     * Current page classes in display order; replaced, not mutated, by updateFragments, and its
     * size is the item count.
     */
    public ArrayList<Class<? extends Fragment>> stepClasses;
    public PlantStepsAdapter (final FragmentManager fragmentManager,
                              final Lifecycle lifecycle,
                              final PlantFormViewModel viewModel) {
        super(fragmentManager, lifecycle);
        this.viewModel = viewModel;

        final ArrayList<Class<? extends Fragment>> list = this.buildStepClasses();
        this.stepClasses = list;
        CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new ListItemFormatter(14));
    }

    /**
     * The six steps appended by each branch that goes past input selection; each call builds a new
     * list.
     */
    public static List getStepClasses () {
        return CollectionsKt.listOf(new Class[]{
                PlantLocationStepFragment.class,
                PotSizeStepFragment.class,
                SunlightStepFragment.class,
                HumidityStepFragment.class,
                TemperatureStepFragment.class,
                WaterResultFragment.class
        });
    }

    @Override
    public final int getItemCount() {
        return this.stepClasses.size();
    }

    /**
     * Item id combines the class at a position with the position, so containsItem looks the id up
     * among the current pages. A fragment is reused only while its class stays at that position.
     */
    @Override
    public final long getItemId(final int position) {
        // Example: position 3 puts 3 in the low 32 bits and the class name hash in the high 32;
        // the mask keeps a sign-extended position out of the high half.
        return ((long) this.stepClasses.get(position).getName().hashCode() << 32) | (position & 0xFFFFFFFFL);
    }

    /**
     * Builds the list of step fragment classes for the current form state.
     */
    public final ArrayList<Class<? extends Fragment>> buildStepClasses () {
        final ArrayList<Class<? extends Fragment>> list = new ArrayList<>();
        // Either value may be null before the form is filled in; both null leads to the
        // input-method page only.
        SelectionOption item = (SelectionOption) this.viewModel.choiceState.getValue();
        PlantFormState currentState = (PlantFormState) this.viewModel.identity.getValue();

        // With a plant already set, the input and garden steps are skipped, giving six pages.
        if (currentState != null && currentState.plant != null) {
            list.addAll((Collection) getStepClasses());
        } else {
            list.add(PlantInputMethodFragment.class);
            if (item != null && item != SelectionOption.NOT_CHOSEN) {
                // Ordinal 1 yields eight pages (input, garden selection, six steps) and ordinal 2
                // yields seven; any other ordinal leaves only the input page.
                final int ordinal = item.ordinal();
                if (ordinal == 1) {
                    list.add(MyGardenSelectionFragment.class);
                    list.addAll((Collection) getStepClasses());
                } else if (ordinal == 2) {
                    list.addAll((Collection) getStepClasses());
                }
            }
        }

        CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new ListItemFormatter(15));

        return list;
    }


    @Override
    public Fragment createFragment(int position) {
            Fragment fragment;
            // A position outside the list falls back to the input-method page instead of throwing.
            if (position >= 0 && position < this.stepClasses.size()) {
                final Class<? extends Fragment> fragmentClass = this.stepClasses.get(position);
                try {
                    // Each step class needs an accessible no-argument constructor; otherwise the
                    // reflective failure is rethrown unchecked.
                    fragment = fragmentClass.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw sneakyThrow(e);
                }
            } else {
                fragment = new PlantInputMethodFragment();
            }
            return fragment;
    }

    public final void updateFragments() {
        final ArrayList<Class<? extends Fragment>> list = this.buildStepClasses();
        // ArrayList equality is element-wise and ordered, so rebuilding an identical list causes
        // no refresh.
        if (!Objects.equals(this.stepClasses, list)) {
            this.stepClasses = list;
            // Afterwards, pages whose class stays at the same position keep their ids and
            // fragments; the rest are recreated.
            this.notifyDataSetChanged();
            CollectionsKt.joinToString(this.stepClasses, ", ", "", "", -1, "...", new ListItemFormatter(13));
        }
    }

    /**
     * An id is contained when some current position yields it.
     */
    public final boolean containsItem(long itemId) {
        for (int i = 0; i < this.stepClasses.size(); i++) {
            if (this.getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original checked exception propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
