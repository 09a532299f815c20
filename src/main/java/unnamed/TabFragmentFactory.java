package unnamed;

import kotlin.jvm.functions.Function0;

import plant.master.ui.activity.home.HomeFragment;
import plant.master.ui.activity.main.DiagnosisFragment;
import plant.master.ui.activity.my.MineFragment;
import plant.master.ui.activity.my.tasks.TasksFragment;

/**
 * Creates the fragment of one bottom tab of MainActivity, on first use of its lazy: 1 home, 2 plant
 * (spaces and history), 3 tools, 4 tasks.
 */
public final class TabFragmentFactory implements Function0<Object> {
    public final int tab;

    public TabFragmentFactory(int tab) {
        this.tab = tab;
    }

    @Override
    public final Object invoke() {
        switch (this.tab) {
            case 1:
                return new HomeFragment();
            case 2:
                return new MineFragment();
            case 3:
                return new DiagnosisFragment();
            default:
                return new TasksFragment();
        }
    }
}
