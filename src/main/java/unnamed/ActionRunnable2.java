/*
 * Defers one of several screen actions until run is called, picking the action by kind and
 * applying it to target. Kinds 4, 15, 16, 17 and 18 pass the target to a history fragment's static
 * refresh-timeout handler. Kind 9 scrolls the garden notes to the top, kind 22 stops the search
 * screen's pull-to-refresh spinner and kind 10 starts a photo identification. Both fields are
 * final, so an instance repeats the same action every time it is run.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;



import plant.master.ui.activity.garden.fragment.GardenNoteFragment;
import plant.master.ui.activity.identify.IdentifyActivity;
import plant.master.ui.activity.my.history.DiagnosePlantFragment;
import plant.master.ui.activity.my.history.MyInsectFragment;
import plant.master.ui.activity.my.history.MyMushroomFragment;
import plant.master.ui.activity.my.history.MyPlantFragment;
import plant.master.ui.activity.my.history.MyToxicityFragment;
import plant.master.ui.activity.search.SearchActivity;

/**
 * Runs one of many small actions chosen by kind. The target must have the type that kind casts to,
 * or run throws ClassCastException. The library kinds, the old default among them, are in
 * ActionRunnable2LibraryCases; any other kind does nothing.
 */
public final class ActionRunnable2 implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind, the reverse of the field order.
     */
    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                SearchActivity searchActivity = (SearchActivity)this.target;
                // The search screen's binding is cast to SubscriptionSettingsBinding to reach its
                // refresh layout, and setRefreshing(false) hides the spinner.
                SwipeRefreshLayout swipeRefreshLayout = ((SubscriptionSettingsBinding)searchActivity.getBinding()).refreshLayout;
                swipeRefreshLayout.setRefreshing(false);
                break;
            }
            case 18: {
                MyToxicityFragment myToxicityFragment = (MyToxicityFragment)this.target;
                MyToxicityFragment.onRefreshTimeout(myToxicityFragment);
                break;
            }
            case 17: {
                MyPlantFragment myPlantFragment = (MyPlantFragment)this.target;
                MyPlantFragment.onRefreshTimeout(myPlantFragment);
                break;
            }
            case 16: {
                MyMushroomFragment myMushroomFragment = (MyMushroomFragment)this.target;
                MyMushroomFragment.onRefreshTimeout(myMushroomFragment);
                break;
            }
            case 15: {
                MyInsectFragment myInsectFragment = (MyInsectFragment)this.target;
                MyInsectFragment.onRefreshTimeout(myInsectFragment);
                break;
            }
            case 10: {
                IdentifyActivity identifyActivity = (IdentifyActivity)this.target;
                // Runs are dropped while a capture is in flight or once the activity is finishing
                // or destroyed, so a repeated or late post never starts a second job.
                boolean capturing = identifyActivity.capturing;
                if (capturing) {
                    return;
                }
                if (identifyActivity.isFinishing()) {
                    return;
                }
                if (identifyActivity.isDestroyed()) {
                    return;
                }
                // The flag is set before the launch, so any run that arrives while the task is
                // queued returns at the first check.
                identifyActivity.capturing = true;
                // Because the task is launched in the activity's lifecycle scope, it is cancelled
                // with that scope when the activity is destroyed; the empty context and default
                // start schedule it right away.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(identifyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdentifyPhotoTask(identifyActivity, null));
                break;
            }
            case 9: {
                GardenNoteFragment gardenNoteFragment = (GardenNoteFragment)this.target;
                GardenNoteFragment.scrollToTop(gardenNoteFragment);
                break;
            }
            case 4: {
                DiagnosePlantFragment diagnosePlantFragment = (DiagnosePlantFragment)this.target;
                DiagnosePlantFragment.onRefreshTimeout(diagnosePlantFragment);
                break;
            }
        }
    }
}
