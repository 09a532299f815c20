/*
 * Routes clicks from many screens through one View.OnClickListener: the kind number picks a switch
 * branch, and that branch casts target and payload to the types it expects. A branch does one of
 * four things. It calls an adapter or holder callback with the tapped item, opens a detail or
 * editor activity with intent extras, shows a popup with remove and share buttons, or forwards the
 * click and the clicked view to a fragment's static confirm handler. The fields are final, so the
 * branch and both values are fixed when the listener is built. Whoever builds one must pair each
 * kind with matching target and payload types, because a mismatch only fails with
 * ClassCastException at click time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import java.util.HashMap;
import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.CommonIssues;
import plant.master.api.response.care.DailyCareTask;
import plant.master.db.InsectInfo;
import plant.master.db.MushroomInfo;
import plant.master.db.ToxicityInfo;
import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.care.PlantCarePlanActivity;
import plant.master.ui.activity.detail.fragment.DiagnosisFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFeedbackFragment;
import plant.master.ui.activity.detail.fragment.IdentifyFragment;
import plant.master.ui.activity.garden.GardenDetailActivity;
import plant.master.ui.activity.garden.setting.PlantAgeFragment;
import plant.master.ui.activity.garden.setting.PlantHeightFragment;
import plant.master.ui.activity.garden.setting.PlantPlacementFragment;
import plant.master.ui.activity.identify.diagnosis.DiagnosisFeedbackFragment;
import plant.master.ui.activity.identify.insect.InsectActivity;
import plant.master.ui.activity.identify.mushroom.MushroomActivity;
import plant.master.ui.activity.identify.toxicity.PlantToxicityActivity;
import plant.master.ui.activity.main.InputLocationNameFragment;
import plant.master.ui.activity.reminder.EditReminderActivity;
import plant.master.ui.activity.reminder.picker.PlantNameFragment;
import plant.master.ui.activity.reminder.picker.PlantSelectorFragment;
import plant.master.ui.activity.reminder.picker.ReminderTypeFragment;
import plant.master.ui.activity.reminder.picker.RepeatCycleFragment;
import plant.master.ui.activity.reminder.picker.SetDateFragment;
import plant.master.ui.activity.reminder.picker.SetTimeFragment;
import plant.master.ui.activity.space.SpaceDetailActivity;

/**
 * Shared click listener: {@code kind} selects the action, {@code target} and
 * {@code payload} are the two values that action works on.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Branch selector for onClick; any value without a case (for example 1, 2, 5, 6, 28 or
     * anything above 28) runs the default branch.
     */
    public final int kind;
    /**
     * Runtime type depends on kind: a view holder, adapter, fragment, activity, binding or plant,
     * cast inside the matching branch.
     */
    public final Object target;
    /**
     * Also typed by kind; in some branches it is the item, in others the adapter, callback or
     * fragment, so the target/payload order is not uniform.
     */
    public final Object payload;

    /**
     * Kind 28 has no case, so a click runs the default branch, which opens GardenDetailActivity on
     * tab 0 through the adapter's listener; the int argument is never read.
     */
    public ClickDispatcher2(PlantListAdapter adapter, GardenPlant plant, int ignored) {
        this.kind = 28;
        this.target = adapter;
        this.payload = plant;
    }

    /**
     * Argument order is target, kind, payload, unlike the field order; kind must agree with the
     * runtime types of the other two.
     */
    public ClickDispatcher2(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PlantViewHolder2 holder = (PlantViewHolder2) target;
                PlantListAdapter adapter = (PlantListAdapter) payload;
                // -1 is RecyclerView.NO_POSITION, reported while the holder is being removed or
                // its position awaits layout; without this check List.get(-1) would throw.
                if (holder.getAdapterPosition() != -1) {
                    AddPlantSelectorCallback cb = (AddPlantSelectorCallback) adapter.listener;
                    // Position is read again and used to index adapter.data, so the tapped plant
                    // is whatever the list holds at that position at click time.
                    Object plant = ((List) adapter.data).get(holder.getAdapterPosition());
                    cb.invoke(plant);
                }
                return;
            }
            case 3: {
                AdapterCallbackHolder holder = (AdapterCallbackHolder) target;
                String name = (String) payload;
                ((Function1) holder.callback).invoke(name);
                return;
            }
            case 4: {
                NameIconViewHolder holder = (NameIconViewHolder) target;
                AdapterCallbackHolder adapter = (AdapterCallbackHolder) payload;
                // Same NO_POSITION guard as kind 0, but the item comes from adapter.items and goes
                // to a GardenSelectorCallback.
                if (holder.getAdapterPosition() != -1) {
                    GardenSelectorCallback cb = (GardenSelectorCallback) adapter.callback;
                    Object space = adapter.items.get(holder.getAdapterPosition());
                    cb.invoke(space);
                }
                return;
            }
            case 7: {
                // Confirm logic lives in the fragment's static method; here the fragment comes
                // first and its result callback second, plus the clicked view.
                InputLocationNameFragment.onConfirmClick(
                        (InputLocationNameFragment) target, (LocationNameResult) payload, v);
                return;
            }
            case 8: { // move the selection to the clicked row, refreshing old and new rows
                LanguageAdapter outer = (LanguageAdapter) target;
                FeedbackHolder holder = (FeedbackHolder) payload;
                // Runs with the old index before it is overwritten, the only moment the previously
                // selected row can still be refreshed.
                outer.setSelected(outer.selected);
                outer.selected = holder.getSelected();
                outer.setSelected(outer.selected);
                return;
            }
            case 9: {
                GardenPlantAdapter cb = (GardenPlantAdapter) target;
                GardenPlant plant = (GardenPlant) payload;
                // No position lookup: the plant passed on is the one captured when this listener
                // was created.
                cb.onPlantSelected.invoke(plant);
                return;
            }
            case 10: { // open insect detail
                InsectItemViewHolder holder = (InsectItemViewHolder) target;
                InsectInfo insect = (InsectInfo) payload;
                Context context = holder.root.getContext();
                long id = insect.getId();
                Intent intent = new Intent(context, InsectActivity.class);
                // Extra key spelling differs per detail screen (InsectId, mushroomId, toxicityId),
                // and each must match what its activity reads; fromIdentify is false on all three
                // list paths.
                intent.putExtra("InsectId", id);
                intent.putExtra("fromIdentify", false);
                context.startActivity(intent);
                return;
            }
            case 11: { // item menu popup
                InsectAdapter adapter = (InsectAdapter) target;
                InsectInfo insectItem = (InsectInfo) payload;
                View view = v;

                // Create popup view
                View popupView = LayoutInflater.from(adapter.parent.getContext())
                        .inflate(R.layout.popwindow_my_plant_item, null);
                // Create PopupWindow
                int width = (int) (180 * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                int height = (int) (120 * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                // The true argument makes the window focusable, so it takes touch and key focus
                // until dismissed.
                PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Display popup window below button
                popupWindow.showAsDropDown(view, 0, 0);

                // Find buttons in popup
                View removeButton = popupView.findViewById(R.id.fl_delete);
                View shareButton = popupView.findViewById(R.id.fl_share);

                // Both buttons use the same listener class; only the argument order decides which
                // constructor each button's listener is built with, so swapping the orders swaps
                // the buttons' listeners.
                removeButton.setOnClickListener(new InsectPopupClickListener(adapter, insectItem, popupWindow));

                shareButton.setOnClickListener(new InsectPopupClickListener(insectItem, popupWindow, adapter));
                return;
            }
            case 12: { // open mushroom detail
                MushroomItemViewHolder holder = (MushroomItemViewHolder) target;
                MushroomInfo mushroom = (MushroomInfo) payload;
                Context context = holder.root.getContext();
                long id = mushroom.getId();
                Intent intent = new Intent(context, MushroomActivity.class);
                intent.putExtra("mushroomId", id);
                intent.putExtra("fromIdentify", false);
                context.startActivity(intent);
                return;
            }
            case 13: { // item menu popup
                // Popup construction matches kind 11, except that the inflater's context comes
                // from the fragment's parent field.
                GardenFragment gardenFragment = (GardenFragment) target;
                MushroomInfo mushroomInfo = (MushroomInfo) payload;
                View view = v;

                // Create popup view
                View popupView = LayoutInflater.from(gardenFragment.parent.getContext())
                        .inflate(R.layout.popwindow_my_plant_item, null);
                // Create PopupWindow
                int width = (int) (180 * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                int height = (int) (120 * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Display popup window below button
                popupWindow.showAsDropDown(view, 0, 0);

                // Find buttons in popup
                View removeButton = popupView.findViewById(R.id.fl_delete);
                View shareButton = popupView.findViewById(R.id.fl_share);

                // Set button listeners
                removeButton.setOnClickListener(new MushroomActionListener(
                        gardenFragment,
                        mushroomInfo,
                        popupWindow
                ));

                shareButton.setOnClickListener(new MushroomActionListener(
                        mushroomInfo,
                        popupWindow,
                        gardenFragment
                ));
                return;
            }
            case 14: { // open toxicity detail
                ToxicityItemViewHolder holder = (ToxicityItemViewHolder) target;
                ToxicityInfo info = (ToxicityInfo) payload;
                Context context = holder.root.getContext();
                long id = info.getId();
                Intent intent = new Intent(context, PlantToxicityActivity.class);
                intent.putExtra("toxicityId", id);
                intent.putExtra("fromIdentify", false);
                context.startActivity(intent);
                return;
            }
            case 15: { // item menu popup
                MyToxicityAdapter adapter = (MyToxicityAdapter) target;
                ToxicityInfo item = (ToxicityInfo) payload;
                View view = v;

                // Create popup view
                View popupView = LayoutInflater.from(adapter.fragment.getContext())
                        .inflate(R.layout.popwindow_my_plant_item, null);
                // Create PopupWindow
                int width = (int) (180 * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                int height = (int) (120 * AppContextHolder.getContext().getResources().getDisplayMetrics().density);
                PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                // Display popup window below button
                popupWindow.showAsDropDown(view, 0, 0);

                // Find buttons in popup
                View removeButton = popupView.findViewById(R.id.fl_delete);
                View shareButton = popupView.findViewById(R.id.fl_share);

                // Set listeners
                removeButton.setOnClickListener(new ToxicityMenuActionListener(adapter, item, popupWindow));
                // Argument order again selects the ToxicityMenuActionListener constructor for the
                // share button.
                shareButton.setOnClickListener(new ToxicityMenuActionListener(item, popupWindow, adapter));
                return;
            }
            case 16: {
                PlantAgeFragment.onConfirmClick(
                        (PlantAgeFragment) target, (PlantAgeCallback) payload, v);
                return;
            }
            case 17: { // open the reminder editor for a care task
                PlantCarePlanActivity activity = (PlantCarePlanActivity) target;
                DailyCareTask task = (DailyCareTask) payload;

                // Tasks that map to no reminder type end the click here with no effect.
                ReminderType type = PlantCarePlanActivity.reminderTypeOf(task);
                if (type == null) {
                    return;
                }

                GardenPlant gardenPlant = activity.gardenPlant;
                if (gardenPlant != null) {
                    GardenReminder existing = (GardenReminder) activity.reminderByType.get(type);
                    // 0 means no reminder of this type exists yet; with an empty reminderByType
                    // map the editor always gets 0 alongside the plant and type.
                    long reminderId = existing != null ? existing.getId() : 0L;

                    Intent intent =
                            new Intent(activity, EditReminderActivity.class);
                    intent.putExtra("GardenPlant", gardenPlant);
                    intent.putExtra("reminderId", reminderId);
                    intent.putExtra("ReminderType", type);
                    activity.startActivity(intent);
                } else {
                    // No plant yet -> pick one.
                    PlantActionHandler callback =
                            new PlantActionHandler(activity, 1, type);
                    PlantSelectorFragment fragment = new PlantSelectorFragment();
                    fragment.show(activity.getSupportFragmentManager(), "IdentifyPlantFragment");
                    fragment.setDismissCallback(callback);
                }
                return;
            }
            case 18: { // open the plant's detail screen on its second tab
                GardenPlant plant = (GardenPlant) target;
                PlantCarePlanActivity activity = (PlantCarePlanActivity) payload;
                // A null plant makes the click a no-op.
                if (plant != null) {
                    Intent intent = new Intent(activity,
                            plant.master.ui.activity.garden.GardenDetailActivity.class);
                    intent.putExtra("GardenPlant", plant);
                    // Tab index 1, whereas the default branch opens tab 0.
                    intent.putExtra("extra_initial_tab", 1);
                    activity.startActivity(intent);
                }
                return;
            }
            case 19: {
                // Kinds 19, 23, 25, 26 and 27 pass the binding first and the fragment second, the
                // reverse of kinds 7, 16, 20, 21 and 22; each static handler expects its own
                // order.
                PlantHeightFragment.onConfirmClick(
                        (WheelPickerBinding) target, (PlantHeightFragment) payload, v);
                return;
            }
            case 20: {
                PlantNameFragment.onConfirmClick(
                        (PlantNameFragment) target, (PlantNameCallback) payload, v);
                return;
            }
            case 21: {
                // Takes the same PlantAgeCallback type as kind 16, but calls the placement
                // fragment's confirmSelection.
                PlantPlacementFragment.confirmSelection(
                        (PlantPlacementFragment) target, (PlantAgeCallback) payload, v);
                return;
            }
            case 22: {
                PlantSelectorFragment.onConfirmClick(
                        (PlantSelectorFragment) target, (PlantSelectorCallback) payload, v);
                return;
            }
            case 23: {
                ReminderTypeFragment.onConfirmClick(
                        (ReminderTypeBinding) target, (ReminderTypeFragment) payload, v);
                return;
            }
            case 24: {
                AdapterCallbackHolder outer = (AdapterCallbackHolder) target;
                GardenReminder reminder = (GardenReminder) payload;
                ((Function1) outer.callback).invoke(reminder);
                return;
            }
            case 25: {
                RepeatCycleFragment.onConfirmClick(
                        (WheelPickerBinding2) target, (RepeatCycleFragment) payload, v);
                return;
            }
            case 26: {
                SetDateFragment.onConfirmClick(
                        (SetDateBinding) target, (SetDateFragment) payload, v);
                return;
            }
            case 27: {
                SetTimeFragment.onConfirmClick(
                        (WheelTimeBinding) target, (SetTimeFragment) payload, v);
                return;
            }
            default: { // open the plant's detail screen from a space
                // Reached for kind 28 and every kind without a case, so target must be a
                // PlantListAdapter and payload a GardenPlant.
                PlantListAdapter adapter = (PlantListAdapter) target;
                GardenPlant plant = (GardenPlant) payload;

                // The adapter's listener must be the SpaceDetailActivity itself; from any other
                // screen this cast throws ClassCastException.
                SpaceDetailActivity spaceDetailActivity = (SpaceDetailActivity) adapter.listener;
                Intent intent = new Intent(
                        spaceDetailActivity,
                        GardenDetailActivity.class
                );
                intent.putExtra("GardenPlant", plant);
                intent.putExtra("extra_initial_tab", 0);
                spaceDetailActivity.startActivity(intent);
            }
        }
    }
}
