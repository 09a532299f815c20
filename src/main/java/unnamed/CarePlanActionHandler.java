/*
 * Routes one callback type to four handlers on PlantCarePlanActivity, chosen by the index fixed at
 * construction: 0 applies a care-plan load result, 1 consumes a one-shot save event, 2 styles the
 * status bar, and any other index rebuilds the reminder map. Each branch reads and writes fields
 * of that same activity instance and then calls its bind, observe or sync methods, so all effects
 * go through the activity. invoke always returns Unit.INSTANCE, and its cast of the argument
 * assumes the caller passes the type that matches the index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.care.GardenCarePlan;
import plant.master.db.care.GardenCarePlanSourceType;
import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.care.PlantCarePlanActivity;
import plant.master.ui.activity.detail.GardenSelectorFragment;
import plant.master.ui.activity.garden.GardenDetailActivity;

public final class CarePlanActionHandler implements ResultFunction {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 falls to the reminder-list
     * branch.
     */
    public final int stateIndex;
    public final PlantCarePlanActivity hostActivity;

    public CarePlanActionHandler(PlantCarePlanActivity activity, int index) {
        this.stateIndex = index;
        this.hostActivity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        PlantCarePlanActivity activity = this.hostActivity;
        Unit unit = Unit.INSTANCE;
        switch (this.stateIndex) {
            case 0: {
                CarePlanLoadState state = (CarePlanLoadState) obj;
                int flag = PlantCarePlanActivity.DEFAULT_FLAG;
                // A loaded state overwrites the plan, saved plan, source type and source id
                // unconditionally, but keeps the previous plant when the state carries none.
                if (state instanceof CarePlanLoaded) {
                    CarePlanLoaded loaded = (CarePlanLoaded) state;
                    GardenCarePlan carePlan = loaded.plan;
                    GardenPlant gardenPlant = loaded.plant;
                    activity.gardenCarePlan = carePlan;
                    activity.plan = loaded.savedPlan;
                    activity.sourceType = carePlan.getSourceType();
                    activity.sourceId = loaded.plan.getSourceId();
                    if (gardenPlant != null) {
                        activity.gardenPlant = gardenPlant;
                    }
                    String currentImage = activity.imagePath;
                    // Only a null or blank path is replaced, so an existing path is kept; with no
                    // plant in the state the path becomes null, which turns a blank string into
                    // null.
                    if (currentImage == null || StringsKt.isBlank(currentImage)) {
                        // Prefer the plant image, then the cover image.
                        String newImage = null;
                        if (gardenPlant != null) {
                            newImage = gardenPlant.getPlantImage();
                            if (newImage == null) {
                                newImage = gardenPlant.getCoverImagePath();
                            }
                        }
                        activity.imagePath = newImage;
                    }
                    activity.bindPlan();
                    // Observes reminders for activity.gardenPlant, which is still the earlier
                    // plant when the loaded state carried null.
                    activity.observeReminders(activity.gardenPlant);
                    activity.bindSavedButton();
                } else {
                    // Any state other than loaded must be the not-found singleton; anything else
                    // throws NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(state, CarePlanNotFound.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The not-found message and finish happen only when no saved plan is already
                    // held, so a plan loaded earlier keeps the screen open.
                    if (activity.plan == null) {
                        Toast.makeText(activity, activity.getString(R.string.care_plan_not_found), 0).show();
                        activity.finish();
                    }
                }
                return unit;
            }
            case 1: {
                ActionEvent event = (ActionEvent) obj;
                int flag = PlantCarePlanActivity.DEFAULT_FLAG;
                // The event content is consumed only once.
                Object content = null;
                // A second call with the same event finds handled already set, leaves content null
                // and does nothing.
                if (!event.handled) {
                    event.handled = true;
                    content = event.content;
                }
                if (content != null) {
                    // An empty event brings the save button back and opens the garden selector
                    // under its tag.
                    if (content.equals(CarePlanEmptyEvent.INSTANCE)) {
                        activity.showSaveButton();
                        GardenSelectorFragment.Companion.getClass();
                        new GardenSelectorFragment().show(activity.getSupportFragmentManager(), "GardenSelectorFragment");
                    } else if (content instanceof CarePlanReadyEvent) {
                        CarePlanReadyEvent readyEvent = (CarePlanReadyEvent) content;
                        int reminderCount = readyEvent.reminderCount;
                        GardenPlant plant = readyEvent.plant;
                        activity.gardenCarePlan = readyEvent.carePlan;
                        activity.gardenPlant = plant;
                        GardenCarePlanSourceType sourceType = activity.sourceType;
                        String typeName;
                        // A missing source type is logged as unknown; Locale.ROOT lowercases the
                        // name the same way whatever the device locale is.
                        if (sourceType == null || (typeName = sourceType.name()) == null) {
                            typeName = "unknown";
                        }
                        String source = typeName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(source, "toLowerCase(...)");
                        FirebaseAnalytics analytics = Analytics2.firebaseAnalytics;
                        // When the shared analytics instance is null only the logging is skipped;
                        // the rest of the save flow still runs.
                        if (analytics != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", source);
                            analytics.logEvent("care_plan_save", bundle);
                        }
                        activity.observeReminders(plant);
                        activity.bindSavedButton();
                        String message;
                        // For example, reminderCount 3 picks the plural form for 3 and passes 3 as
                        // the format argument, while 0 or less uses the plain saved message.
                        if (reminderCount > 0) {
                            message = activity.getResources()
                                    .getQuantityString(R.plurals.care_plan_saved_with_reminders, reminderCount,
                                    Integer.valueOf(reminderCount));
                        } else {
                            message = activity.getString(R.string.care_plan_saved);
                        }
                        Intrinsics.checkNotNull(message);
                        Toast.makeText(activity, message, 0).show();
                        // Throws before the detail screen is built if the event carried no plant.
                        Intrinsics.checkNotNullParameter(plant, "plant");
                        Intent intent = new Intent(activity, GardenDetailActivity.class);
                        intent.putExtra("GardenPlant", plant);
                        intent.putExtra("extra_initial_tab", 1);
                        activity.startActivity(intent);
                    } else {
                        // Content that is none of the three event kinds throws
                        // NoWhenBranchMatchedException.
                        if (!(content instanceof CarePlanErrorEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        activity.showSaveButton();
                        String message = ((CarePlanErrorEvent) content).message;
                        // An error without its own message falls back to the generic save-failed
                        // string.
                        if (message == null) {
                            message = activity.getString(R.string.care_plan_save_failed);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        }
                        Toast.makeText(activity, message, 0).show();
                    }
                }
                return unit;
            }
            case 2: {
                BarConfig config = (BarConfig) obj;
                int flag = PlantCarePlanActivity.DEFAULT_FLAG;
                // Throws on a null config before any bar setting is changed.
                Intrinsics.checkNotNullParameter(config, "$this$statusBar");
                config.setColor(activity.getColor(R.color.white));
                config.setLight(true);
                return unit;
            }
            default: {
                List reminders = (List) obj;
                LinkedHashMap reminderByType = activity.reminderByType;
                // Clearing first drops types that are absent from the new list; when two reminders
                // share a type, the later one in the list replaces the earlier.
                reminderByType.clear();
                // Throws on a null list after the map has already been cleared.
                Intrinsics.checkNotNull(reminders);
                for (GardenReminder reminder : (List<GardenReminder>) reminders) {
                    reminderByType.put(reminder.getReminderType(), reminder);
                }
                // Switches are synced only after the whole map has been rebuilt.
                activity.syncReminderSwitches();
                return unit;
            }
        }
    }
}
