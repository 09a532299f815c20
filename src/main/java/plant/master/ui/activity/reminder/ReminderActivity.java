/*
 * Shows the reminders screen: preInit observes the view model's enabledReminders through a
 * ReminderLambda of kind 0, and initViews styles the status bar and wires the toolbar's back
 * navigation and the add-reminder button.
 */
package plant.master.ui.activity.reminder;

import kotlin.LazyKt;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import unnamed.BaseBindingActivity;
import androidx.lifecycle.LiveData;
import unnamed.EqualityWrapper;
import unnamed.GardenReminderViewModel;

import unnamed.ReminderBinding;
import unnamed.ReminderBindingInflater;
import unnamed.ReminderClickHandler;
import unnamed.ReminderLambda;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import kotlin.Lazy;

public final class ReminderActivity extends BaseBindingActivity {
    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int DEFAULT_VALUE = 0;

    public static final int $stable;

    // Core components
    public final Lazy viewModel = LazyKt.lazy(new ScreenProvider(this, 27));

    static {
        $stable = 0;
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return ReminderBindingInflater.INSTANCE;
    }

    @Override
    public final void preInit() {
        LiveData enabledReminders = ((GardenReminderViewModel) viewModel.getValue()).enabledReminders;
        ReminderLambda onRemindersChanged = new ReminderLambda(this, 0);
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        enabledReminders.observe(this, new EqualityWrapper(onRemindersChanged, 23));
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ReminderLambda(this, 1));

        ((ReminderBinding) getBinding()).toolbar.setNavigationOnClickListener(new ReminderClickHandler(this, 0));
        ((ReminderBinding) getBinding()).addReminderButton.setOnClickListener(new ReminderClickHandler(this, 1));
    }
}
