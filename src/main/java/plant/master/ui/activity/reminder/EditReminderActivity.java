/*
 * Runs the screen that creates or edits one plant care reminder. start() packs a reminder id and
 * an optional fixed plant and care type into intent extras. preInit asks for notification
 * permission, reads those extras and then either watches the fixed plant's reminders or loads the
 * garden plant list. initViews wires the pickers and then chooses a mode from the intent's
 * reminderId: edit mode loads the reminder and swaps the save button for a cancel button next to a
 * delete button; add mode lets updateSaveButtonState gate saving on the plant, selectedType,
 * reminderTime and intervalDays fields the listeners fill in. initViews expects preInit to have
 * already set plant and reminderType.
 */
package plant.master.ui.activity.reminder;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import android.graphics.Color;
import android.os.Build;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.time.Instant;
import java.time.LocalTime;
import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import unnamed.BaseBindingActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import unnamed.EditReminderBinding;
import unnamed.EditReminderBindingInflater;
import unnamed.EditReminderHandler;
import unnamed.GardenReminderViewModel;
import unnamed.InsetsListener;

import unnamed.LoadGardenPlantsJob;
import unnamed.NativeMinidumpException;
import unnamed.ObserverAdapter;
import unnamed.ReminderClickListener;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;
import unnamed.StatusBarConfigurator;
import kotlin.Lazy;
import androidx.core.view.ViewCompat;

public final class EditReminderActivity extends BaseBindingActivity {
    /** Read before the screen is started (a leftover of its companion); carries no value. */
    public static final int DEFAULT_VALUE = 0;

    public static final int $stable;
    /**
     * Null unless passed in the intent or picked later; when it is set in preInit, initViews hides
     * the plant selector.
     */
    public GardenPlant plant;
    /**
     * Care type fixed by the caller; when non-null, initViews copies it into selectedType and
     * leaves the type selector without a click listener.
     */
    public ReminderType reminderType;
    public long triggerTime;
    public long timestamp;
    /**
     * Null until a time is chosen; a null value keeps the save button disabled in add mode.
     */
    public LocalTime reminderTime;
    public Instant reminderInstant;

    // 新增选择后的信息
    public ReminderType selectedType;
    /**
     * Zero means no interval has been chosen yet; updateSaveButtonState needs a value above zero.
     */
    public int intervalDays; // 天数
    /**
     * Zero until initViews reads the intent; any value above zero switches the screen to edit
     * mode.
     */
    public long reminderId;
    public GardenReminder reminder;

    // Core components
    public final Lazy viewModel = LazyKt.lazy(new ScreenProvider(this, 9));
    public String notes = "";

    static {
        $stable = 0;
    }

    /**
     * In edit mode this returns at once, because the save button has been restyled as a cancel
     * button with its own listener. In add mode all four choices must be present. For example,
     * with a plant, a time and a type chosen but intervalDays still 0, the button stays disabled
     * with the faded background.
     */
    public final void updateSaveButtonState() {
        if (reminderId > 0L) {
            return;
        }
        boolean isPlantSet = plant != null;
        boolean isTimeSet = reminderTime != null;
        boolean isTypeSet = selectedType != null;
        boolean isIntervalSet = intervalDays > 0;

        if (isPlantSet && isTimeSet && isTypeSet && isIntervalSet) {
            ((EditReminderBinding) getBinding()).saveButton.setEnabled(true);
            ((EditReminderBinding) getBinding()).saveButton.setBackgroundResource(R.drawable.shape_r_22_3eb4a9);
            return;
        }
        ((EditReminderBinding) getBinding()).saveButton.setEnabled(false);
        ((EditReminderBinding) getBinding()).saveButton.setBackgroundResource(R.drawable.shape_r_22_663eb4a9);
    }

    /**
     * Opens the editor: reminderId > 0 edits that reminder, 0 makes a new one; the plant and the
     * care type are fixed when given (extras "reminderId", "GardenPlant", "ReminderType").
     */
    public static void start(android.content.Context context, long reminderId, GardenPlant gardenPlant, ReminderType reminderType) {
        android.content.Intent intent = new android.content.Intent(context, EditReminderActivity.class);
        intent.putExtra("reminderId", reminderId);
        // Null arguments leave their extras out, so the matching getParcelableExtra or
        // getSerializableExtra call returns null and the user picks the value on screen.
        if (gardenPlant != null) {
            intent.putExtra("GardenPlant", gardenPlant);
        }
        if (reminderType != null) {
            intent.putExtra("ReminderType", reminderType);
        }
        context.startActivity(intent);
    }

    public final GardenReminderViewModel getViewModel() {
        return (GardenReminderViewModel) viewModel.getValue();
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return EditReminderBindingInflater.INSTANCE;
    }

    @Override
    public final void preInit() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request; 101 is the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // get garden plant from intent
        plant = (GardenPlant) getIntent().getParcelableExtra("GardenPlant");
        reminderType = (ReminderType) getIntent().getSerializableExtra("ReminderType");

        // With a fixed plant, the screen observes that plant's reminders from the repository
        // instead of loading every garden plant.
        if (plant != null) {
            GardenReminderViewModel model = getViewModel();
            GardenPlant currentPlant = plant;
            long plantId = currentPlant != null ? currentPlant.getId() : 0L;
            LiveData reminders = FlowLiveDataConversions.asLiveData(model.repository.getRemindersForPlant(plantId));
            EditReminderHandler onRemindersLoaded = new EditReminderHandler(this, 2);
            reminders.observe(this, new ObserverAdapter(onRemindersLoaded, 0));
            return;
        }
        // Without a plant, the observer on gardenPlants is attached first and the load job is then
        // launched in the view model's scope on the IO dispatcher, so the loaded list reaches this
        // screen through the LiveData.
        LiveData gardenPlants = getViewModel().gardenPlants;
        EditReminderHandler onPlantsLoaded = new EditReminderHandler(this, 3);
        gardenPlants.observe(this, new ObserverAdapter(onPlantsLoaded, 0));
        GardenReminderViewModel model = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadGardenPlantsJob(model, null));
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new StatusBarConfigurator(this, 0));
        // From API 35 the root layout gets its own window insets listener.
        if (Build.VERSION.SDK_INT >= 35) {
            ConstraintLayout rootLayout = ((EditReminderBinding) getBinding()).rootLayout;
            InsetsListener insetsListener = new InsetsListener(13);
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        }

        ((EditReminderBinding) getBinding()).toolbar.setNavigationOnClickListener(new ReminderClickListener(this, 3));
        Toolbar toolbar = ((EditReminderBinding) getBinding()).toolbar;
        GardenPlant currentPlant = plant;
        // With no fixed plant, the title is set to null, which shows no text.
        toolbar.setTitle(currentPlant != null ? currentPlant.getCustomName() : null);

        // A plant given at launch cannot be changed, so the selector row is hidden; otherwise
        // tapping it opens plant selection.
        if (plant == null) {
            ((EditReminderBinding) getBinding()).plantSelectorView.setOnClickListener(new ReminderClickListener(this, 4));
        } else {
            ((EditReminderBinding) getBinding()).plantSelectorView.setVisibility(android.view.View.GONE);
        }

        ((EditReminderBinding) getBinding()).plantCardView.setOnClickListener(new ReminderClickListener(this, 5));

        ReminderType type = reminderType;
        // A fixed type is only displayed and cannot be changed, and it counts as selectedType for
        // the save check.
        if (type != null) {
            switch (type) {
                case WATERING:
                    ((EditReminderBinding) getBinding()).typeTextView.setText(R.string.reminder_type_water);
                    ((EditReminderBinding) getBinding()).typeIconView.setImageResource(R.mipmap.reminder_water);
                    break;
                case FERTILIZING:
                    ((EditReminderBinding) getBinding()).typeTextView.setText(R.string.reminder_type_fertilize);
                    ((EditReminderBinding) getBinding()).typeIconView.setImageResource(R.mipmap.reminder_fertilize);
                    break;
                case MISTING:
                    ((EditReminderBinding) getBinding()).typeTextView.setText(R.string.reminder_type_misting);
                    ((EditReminderBinding) getBinding()).typeIconView.setImageResource(R.mipmap.reminder_misting);
                    break;
                case ROTATING:
                    ((EditReminderBinding) getBinding()).typeTextView.setText(R.string.reminder_type_rotate);
                    ((EditReminderBinding) getBinding()).typeIconView.setImageResource(R.mipmap.reminder_rotate);
                    break;
                default:
                    // Any ReminderType constant besides the four handled ones throws here.
                    throw new NativeMinidumpException(0);
            }
            selectedType = reminderType;
        } else {
            ((EditReminderBinding) getBinding()).typeSelectorView.setOnClickListener(new ReminderClickListener(this, 6));
        }

        // Click to show time picker
        ((EditReminderBinding) getBinding()).timeView.setOnClickListener(new ReminderClickListener(this, 7));

        ((EditReminderBinding) getBinding()).intervalView.setOnClickListener(new ReminderClickListener(this, 8));

        // The mode is decided here rather than in preInit, so reminderId is still 0 when start-up
        // code runs earlier.
        reminderId = getIntent().getLongExtra("reminderId", 0L);
        // In edit mode the stored reminder is observed, the save button becomes a red "cancel
        // reminder" button, and the delete button is shown. The early return skips
        // updateSaveButtonState, which would otherwise overwrite this styling.
        if (reminderId > 0L) {
            GardenReminderViewModel model = getViewModel();
            long id = reminderId;
            LiveData reminderData = FlowLiveDataConversions.asLiveData(model.repository.getReminderById(id));
            EditReminderHandler onReminderLoaded = new EditReminderHandler(this, 1);
            reminderData.observe(this, new ObserverAdapter(onReminderLoaded, 0));
            ((EditReminderBinding) getBinding()).saveButton.setText(getString(R.string.cancel_reminder));
            ((EditReminderBinding) getBinding()).saveButton.setTextColor(Color.parseColor("#FF2A00"));
            ((EditReminderBinding) getBinding()).saveButton.setBackgroundResource(R.drawable.close_reminder_btn_bg);
            ((EditReminderBinding) getBinding()).saveButton.setOnClickListener(new ReminderClickListener(this, 0));
            ((EditReminderBinding) getBinding()).deleteButton.setVisibility(android.view.View.VISIBLE);
            ((EditReminderBinding) getBinding()).deleteButton.setOnClickListener(new ReminderClickListener(this, 1));
            return;
        }
        // Add reminder
        updateSaveButtonState();
        ((EditReminderBinding) getBinding()).saveButton.setOnClickListener(new ReminderClickListener(this, 2));
    }
}
