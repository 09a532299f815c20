/*
 * Shows a plant care plan, lets the user save it to a garden, and shows which care reminders are
 * on. preInit reads the plan, the ids, the source type and the garden plant from the launching
 * intent. When a saved plan id or a source type with an id is present, it also starts a background
 * load in the care plan view model. postInit observes that view model's pending-task and event
 * streams. initViews sets up insets, the toolbar and the save button, and binds the body if a plan
 * is already held. bindPlan rebuilds every section from the plan field and registers daily-care
 * switches by reminder type, so syncReminderSwitches can later set each switch from a stored
 * reminder or from the plan's default.
 */
package plant.master.ui.activity.care;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.LazyKt;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.response.care.CarePlanPlant;
import plant.master.api.response.care.CarePlanSchedule;
import plant.master.api.response.care.DailyCareTask;
import plant.master.api.response.care.GoalType;
import plant.master.api.response.care.PlantCarePlan;
import plant.master.api.response.care.StageCareKind;
import plant.master.api.response.care.StageCareTask;
import plant.master.db.care.GardenCarePlan;
import plant.master.db.care.GardenCarePlanSourceType;
import plant.master.db.garden.GardenPlant;
import plant.master.db.garden.PlantSpace;
import plant.master.db.reminder.GardenReminder;
import plant.master.db.reminder.ReminderType;
import plant.master.ui.activity.vip.BillingActivity;

import unnamed.ActivityUtils;
import unnamed.ApplyCarePlanContinuation;
import unnamed.BaseBindingActivity;
import unnamed.CarePlanActionHandler;
import unnamed.CarePlanClickListener;
import unnamed.CarePlanErrorEvent;
import unnamed.ClickDispatcher2;
import unnamed.CoordinatorLayoutBinding;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.FlowLiveDataConversions;
import unnamed.DensityUtil;
import kotlin.collections.CollectionsKt;
import unnamed.GardenPlantSaver;
import unnamed.GardenReminderViewModel;

import androidx.lifecycle.LiveData;
import unnamed.LoadPlanAction;
import kotlin.NoWhenBranchMatchedException;
import unnamed.ObserverAdapter;
import unnamed.OnPlantLocationSelectedListener;
import unnamed.PlantCareBarStyle;
import unnamed.PlantCareInsetsListener;
import unnamed.PlantCarePlanWhenMappings;
import unnamed.PlantCareStateLambda;
import unnamed.ResultFunction;
import kotlin.Lazy;
import kotlin.text.StringsKt;
import unnamed.ValueType;
import androidx.core.view.ViewCompat;

/**
 * Implements OnPlantLocationSelectedListener so that a chosen PlantSpace arrives in
 * onPlantLocationSelected and goes straight to savePlan; the view binding comes from
 * getBindingInflater.
 */
public final class PlantCarePlanActivity extends BaseBindingActivity<CoordinatorLayoutBinding> implements OnPlantLocationSelectedListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Care plan view model, created on first access and cast to GardenPlantSaver at each use; plan
     * loads and saves run in its viewModelScope, and it exposes pendingTasksRef and
     * eventChannelRef.
     */
    public final Lazy carePlanViewModel$delegate;
    /**
     * Saved plan record. Once it is non-null, savePlan returns without doing anything, and its
     * start timestamp and duration feed the day counter in the progress strip.
     */
    public GardenCarePlan gardenCarePlan;
    /**
     * Garden plant from the intent, possibly null. Without it, daily-care rows get no switch or
     * click handling, reminders are not observed and the saved button is disabled.
     */
    public GardenPlant gardenPlant;
    /**
     * First choice for the header image, ahead of the garden plant's own image and its cover path.
     */
    public String imagePath;
    /**
     * True only when a saved plan id was passed without a source type; bindSavedButton then hides
     * the bottom bar entirely.
     */
    public boolean savedOnly;
    /**
     * Zero when the extra is absent; any positive value starts a load in preInit.
     */
    public long savedPlanId;
    /**
     * Plan rendered by bindPlan; it may be null when the intent carried none, and initViews then
     * skips binding.
     */
    public PlantCarePlan plan;
    /**
     * Null when the extra is missing, blank or not a constant name. DIAGNOSIS and IDENTIFY lock
     * content for non-VIP users, and DIAGNOSIS also blocks saving for them.
     */
    public GardenCarePlanSourceType sourceType;
    public long sourceId;
    public final Lazy reminderViewModel$delegate;
    /**
     * Reminder LiveData currently observed, kept so observeReminders can detach it before
     * observing another plant.
     */
    public LiveData remindersHandle;
    /**
     * Stored reminder per ReminderType, which syncReminderSwitches prefers over the plan defaults;
     * cleared whenever observeReminders runs.
     */
    public final LinkedHashMap reminderByType = new LinkedHashMap();
    /**
     * Switch view per ReminderType from the last daily-care bind. A later daily task with the same
     * type replaces the earlier entry, so only the last switch for a type gets synced.
     */
    public final LinkedHashMap reminderSwitches = new LinkedHashMap();
    /**
     * Plan default per ReminderType, recorded alongside reminderSwitches and used when no stored
     * reminder exists for that type.
     */
    public final LinkedHashMap reminderEnabled = new LinkedHashMap();
    /**
     * Three accent colors cycled by row position with index % 3, so the fourth row (index 3)
     * reuses the first color.
     */
    public final int[] stageColors = new int[]{Color.parseColor("#E83C42"), Color.parseColor("#1E7AE8"), Color.parseColor("#169B72")};

    public PlantCarePlanActivity() {
        // Both view models are built lazily, so nothing is resolved until the first getValue call.
        this.reminderViewModel$delegate = LazyKt.lazy(new PlantCareStateLambda(this, 0));
        this.carePlanViewModel$delegate = LazyKt.lazy(new PlantCareStateLambda(this, 1));
    }

    @Override
    public final ResultFunction getBindingInflater() {
        return PlantCareBarStyle.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new CarePlanActionHandler(this, 2));
        // On API 35 and above, where edge-to-edge layout applies, the bottom frame and scroll view
        // need inset handling. Their padding and the frame height are read first so the listener
        // is given the original values.
        if (Build.VERSION.SDK_INT >= 35) {
            int layoutHeight = getBinding().frameLayout.getLayoutParams().height;
            int frameLeft = getBinding().frameLayout.getPaddingLeft();
            int frameTop = getBinding().frameLayout.getPaddingTop();
            int frameRight = getBinding().frameLayout.getPaddingRight();
            int frameBottom = getBinding().frameLayout.getPaddingBottom();
            int scrollLeft = getBinding().scrollView.getPaddingLeft();
            int scrollTop = getBinding().scrollView.getPaddingTop();
            int scrollRight = getBinding().scrollView.getPaddingRight();
            int scrollBottom = getBinding().scrollView.getPaddingBottom();
            FrameLayout frameLayout = getBinding().frameLayout;
            PlantCareInsetsListener listener = new PlantCareInsetsListener(frameLeft, frameTop, frameRight, frameBottom, layoutHeight, this, scrollLeft, scrollTop, scrollRight, scrollBottom);
            ViewCompat.setOnApplyWindowInsetsListener(frameLayout, listener);
        }
        getBinding().toolbar.setNavigationOnClickListener(new CarePlanClickListener(this, 3));
        // The bottom save button is set up even when no plan is held yet.
        showSaveButton();
        // A plan that came with the intent is bound right away; otherwise the body stays unbound
        // here.
        if (this.plan != null) {
            bindPlan();
        }
        // Starts reminder observation for the intent's plant, or with a null plant just resets the
        // reminder state and syncs switches.
        observeReminders(this.gardenPlant);
    }

    @Override
    public final void postInit() {
        // Both streams are observed with the activity as lifecycle owner, so delivery happens only
        // while it is started and the observers go away when it is destroyed.
        Lazy carePlanLazy = this.carePlanViewModel$delegate;
        LiveData pendingTasks = ((GardenPlantSaver) carePlanLazy.getValue()).pendingTasksRef;
        CarePlanActionHandler pendingHandler = new CarePlanActionHandler(this, 0);
        pendingTasks.observe(this, new ObserverAdapter(pendingHandler, 5));
        LiveData eventChannel = ((GardenPlantSaver) carePlanLazy.getValue()).eventChannelRef;
        CarePlanActionHandler eventHandler = new CarePlanActionHandler(this, 1);
        eventChannel.observe(this, new ObserverAdapter(eventHandler, 5));
    }

    @Override
    public final void preInit() {
        // The plan extra may be absent when the screen opens to load a saved plan or a plan for a
        // source.
        PlantCarePlan carePlan = (PlantCarePlan) getIntent().getParcelableExtra("extra_care_plan");
        this.savedPlanId = getIntent().getLongExtra("extra_saved_plan_id", 0L);
        String sourceTypeName = getIntent().getStringExtra("extra_source_type");
        GardenCarePlanSourceType parsedType = null;
        // Blank or missing names skip parsing. valueOf throws IllegalArgumentException for a name
        // that is not a constant, and the catch turns that into a null type.
        if (sourceTypeName != null && !StringsKt.isBlank(sourceTypeName)) {
            try {
                parsedType = GardenCarePlanSourceType.valueOf(sourceTypeName);
            } catch (Exception e) {
                // an unknown source type leaves the type unset
            }
        }
        this.sourceType = parsedType;
        this.sourceId = getIntent().getLongExtra("extra_source_id", 0L);
        // Example: saved id 42 with no source extra gives savedOnly true; saved id 42 with source
        // DIAGNOSIS gives false.
        this.savedOnly = this.savedPlanId > 0 && this.sourceType == null;
        // Finishes when there is no inline plan, no saved id and no complete source pair; a source
        // type with id 0 is not enough to stay open.
        if (carePlan == null && this.savedPlanId <= 0 && (this.sourceType == null || this.sourceId <= 0)) {
            finish();
            return;
        }
        this.plan = carePlan;
        this.imagePath = getIntent().getStringExtra("extra_image_path");
        this.gardenPlant = (GardenPlant) getIntent().getParcelableExtra("extra_garden_plant");
        // The load runs on the IO dispatcher inside the view model's scope, so it survives
        // activity recreation and is cancelled when the view model is cleared.
        if (this.savedPlanId > 0 || (this.sourceType != null && this.sourceId > 0)) {
            GardenPlantSaver carePlanViewModel = (GardenPlantSaver) this.carePlanViewModel$delegate.getValue();
            long planId = this.savedPlanId;
            GardenCarePlanSourceType type = this.sourceType;
            long id = this.sourceId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(carePlanViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPlanAction(planId, carePlanViewModel, type, id, null));
        }
    }

    /**
     * Rebuilds every plan section from the plan field in a fixed order: header, progress strip,
     * stage-care list, immediate action, then daily care. Each dynamic container is emptied before
     * refilling so a repeated call does not duplicate rows. Returns at once when no plan is held.
     */
    public final void bindPlan() {
        PlantCarePlan planNow4 = this.plan;
        if (planNow4 == null) {
            return;
        }
        CarePlanPlant planPlant = planNow4.getPlant();
        // The name falls back from the plan's plant name to the garden plant's custom name, then
        // its plant name, then the generic plant string.
        String plantName = planPlant != null ? planPlant.getName() : null;
        if (plantName == null) {
            GardenPlant gardenPlant = this.gardenPlant;
            plantName = gardenPlant != null ? gardenPlant.getCustomName() : null;
            if (plantName == null) {
                GardenPlant gardenPlant2 = this.gardenPlant;
                plantName = gardenPlant2 != null ? gardenPlant2.getPlantName() : null;
                if (plantName == null) {
                    plantName = getString(R.string.plant);
                }
            }
        }
        String scientificName = planPlant != null ? planPlant.getScientificName() : null;
        if (scientificName == null) {
            GardenPlant gardenPlant3 = this.gardenPlant;
            scientificName = gardenPlant3 != null ? gardenPlant3.getScientificName() : null;
            if (scientificName == null) {
                // An empty scientific name hides its text view below.
                scientificName = "";
            }
        }
        getBinding().text4.setText(plantName);
        getBinding().text6.setText(scientificName);
        // 8 is View.GONE and 0 is View.VISIBLE throughout this class.
        getBinding().text6.setVisibility(StringsKt.isBlank(scientificName) ? 8 : 0);
        GoalType goalType = planNow4.getGoalType();
        // The goal ordinal is mapped through the when-mapping array to a branch number; a null
        // goal gives -1 and no goal text.
        int goalIndex = goalType != null ? PlantCarePlanWhenMappings.$SwitchMap$plant$master$api$response$care$GoalType[goalType.ordinal()] : -1;
        String goalText;
        switch (goalIndex) {
            case -1:
                goalText = null;
                break;
            case 1:
                goalText = getString(R.string.care_plan_goal_recovery);
                break;
            case 2:
                goalText = getString(R.string.care_plan_goal_new_plant);
                break;
            case 3:
                goalText = getString(R.string.care_plan_goal_flowering);
                break;
            case 4:
                goalText = getString(R.string.care_plan_goal_fruiting);
                break;
            case 5:
                goalText = getString(R.string.care_plan_goal_daily);
                break;
            // Any branch number outside -1 and 1 to 5 throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (goalText == null) {
            goalText = "";
        }
        getBinding().text8.setText(goalText);
        getBinding().text8.setVisibility(StringsKt.isBlank(goalText) ? 8 : 0);
        String goalReason = planNow4.getGoalReason();
        // The explanation line prefers the goal reason and otherwise repeats the goal text. Its
        // block hides when the result is blank, for example with no goal and no reason.
        String str = goalReason == null ? goalText : goalReason;
        getBinding().text2.setText(str);
        getBinding().linearLayout4.setVisibility(StringsKt.isBlank(str) ? 8 : 0);
        RequestManager with = Glide.with(this);
        // Image source order is intent path, garden plant image, then cover image path; the result
        // may still be null.
        String str2 = this.imagePath;
        if (str2 == null) {
            GardenPlant gardenPlant4 = this.gardenPlant;
            str2 = gardenPlant4 != null ? gardenPlant4.getPlantImage() : null;
            if (str2 == null) {
                GardenPlant gardenPlant5 = this.gardenPlant;
                str2 = gardenPlant5 != null ? gardenPlant5.getCoverImagePath() : null;
            }
        }
        // Center-crops the image and rounds its corners by 12dp converted to pixels; the error
        // drawable stands in when loading fails.
        with.load(str2).optionalTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(this, 12.0f)))).error(R.mipmap.icon_main_plant).into(getBinding().imageView);
        PlantCarePlan planNow5 = this.plan;
        if (planNow5 != null) {
            // The first pass puts every kind other than ONE_TIME, including a null kind, into
            // recurring; the second pass collects ONE_TIME tasks only.
            List stageCare = planNow5.getStageCare();
            List recurring = new ArrayList();
            for (Object element : stageCare) {
                if (((StageCareTask) element).getKind() != StageCareKind.ONE_TIME) {
                    recurring.add(element);
                }
            }
            List stageCare2 = planNow5.getStageCare();
            List oneTimeTasks = new ArrayList();
            for (Object element : stageCare2) {
                if (((StageCareTask) element).getKind() == StageCareKind.ONE_TIME) {
                    oneTimeTasks.add(element);
                }
            }
            // The progress section hides only when the plan has no stage tasks at all.
            if (recurring.isEmpty() && oneTimeTasks.isEmpty()) {
                getBinding().linearLayout6.setVisibility(8);
            } else {
                getBinding().linearLayout6.setVisibility(0);
                // Cleared before refilling so rebinding replaces the stage columns instead of
                // appending.
                getBinding().linearLayout8.removeAllViews();
                if (!recurring.isEmpty()) {
                    getBinding().text5.setText(R.string.care_plan_progress);
                    getBinding().linearLayout8.setVisibility(0);
                    getBinding().text9.setVisibility(0);
                    // The day counter uses the saved plan's start timestamp, which is null before
                    // the plan is saved.
                    GardenCarePlan savedPlan = this.gardenCarePlan;
                    int currentDay = ValueType.daysSince(savedPlan != null ? savedPlan.getStartTimestamp() : null);
                    int index = 0;
                    for (Object item : recurring) {
                        StageCareTask task = (StageCareTask) item;
                        ViewGroup viewGroup = getBinding().linearLayout8;
                        // Example: the fifth stage has index 4, and 4 % 3 = 1 picks the second
                        // color.
                        int i = this.stageColors[index % this.stageColors.length];
                        Integer start = task.getStartDay();
                        // A missing start day defaults to 1 and a missing end day to the start
                        // day, so a task with start 3 and no end passes 3 and 3 to the range
                        // format.
                        int startDay = start != null ? start.intValue() : 1;
                        Integer end = task.getEndDay();
                        int endDay = end != null ? end.intValue() : startDay;
                        // A stage counts as reached once the current day is at least its start. On
                        // day 5, a stage starting on day 5 is colored, while one starting on day 7
                        // keeps the neutral colors.
                        boolean reached = currentDay >= startDay;
                        LinearLayout layout = new LinearLayout(this);
                        layout.setOrientation(1);
                        layout.setGravity(17);
                        // Zero width with weight 1 gives each stage column an equal share of the
                        // strip; orientation 1 is vertical and gravity 17 centers the content.
                        layout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                        layout.setPadding(DensityUtil.dpToPx(this, 2.0f), 0, DensityUtil.dpToPx(this, 2.0f), 0);
                        String str3 = task.getStage();
                        if (str3 == null) {
                            str3 = "";
                        }
                        TextView text = createTextView(str3, 13.0f, reached ? i : Color.parseColor("#8D9692"), true);
                        text.setGravity(17);
                        text.setMaxLines(1);
                        layout.addView(text);
                        String string = getString(R.string.care_plan_day_range_format, new Object[]{Integer.valueOf(startDay), Integer.valueOf(endDay)});
                        TextView textView = createTextView(string, 12.0f, Color.parseColor("#59615F"), false);
                        textView.setGravity(17);
                        textView.setPadding(0, DensityUtil.dpToPx(this, 4.0f), 0, 0);
                        layout.addView(textView);
                        // A 4dp bar under the labels, colored like the stage title when reached.
                        View line = new View(this);
                        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, DensityUtil.dpToPx(this, 4.0f));
                        lineParams.setMargins(DensityUtil.dpToPx(this, 4.0f), DensityUtil.dpToPx(this, 10.0f), DensityUtil.dpToPx(this, 4.0f), 0);
                        line.setLayoutParams(lineParams);
                        GradientDrawable lineBg = new GradientDrawable();
                        lineBg.setShape(0);
                        lineBg.setColor(reached ? i : Color.parseColor("#DDE6E1"));
                        lineBg.setCornerRadius(DensityUtil.dpToPx(this, 2.0f));
                        line.setBackground(lineBg);
                        layout.addView(line);
                        viewGroup.addView(layout);
                        index++;
                    }
                    Integer durationDays = savedPlan != null ? savedPlan.getDurationDays() : null;
                    String todayText;
                    // A positive duration adds the total to the counter, for example day 5 of 30;
                    // a missing or zero duration shows the current day alone.
                    if (durationDays != null && durationDays.intValue() > 0) {
                        todayText = getString(R.string.care_plan_today_day_total_format, new Object[]{Integer.valueOf(currentDay), durationDays});
                    } else {
                        todayText = getString(R.string.care_plan_today_day_format, new Object[]{Integer.valueOf(currentDay)});
                    }
                    getBinding().text9.setText(todayText);
                } else {
                    // With only one-time tasks, the strip and day counter hide and the heading
                    // changes to scheduled tasks.
                    getBinding().text5.setText(R.string.care_plan_scheduled_tasks);
                    getBinding().linearLayout8.setVisibility(8);
                    getBinding().text9.setVisibility(8);
                }
                String currentFocus = planNow5.getCurrentFocus();
                if (currentFocus == null) {
                    currentFocus = "";
                }
                // Locked users see the unlock prompt in place of the focus text; only then is the
                // block clickable, with a selectable ripple.
                boolean locked = isLockedForUser();
                getBinding().text1.setText(locked ? getUnlockText() : getString(R.string.care_plan_current_focus_format, new Object[]{currentFocus}));
                // The focus block hides when the focus text is blank or there are no recurring
                // stages, whether or not it is locked.
                getBinding().linearLayout1.setVisibility((StringsKt.isBlank(currentFocus) || recurring.isEmpty()) ? 8 : 0);
                getBinding().linearLayout1.setClickable(locked);
                getBinding().linearLayout1.setForeground(locked ? getSelectableBackground() : null);
                getBinding().linearLayout1.setOnClickListener(locked ? new CarePlanClickListener(this, 4) : null);
            }
        }
        PlantCarePlan planNow6 = this.plan;
        if (planNow6 != null) {
            // Repeats the recurring and one-time split on the current plan for this section.
            List stageCare3 = planNow6.getStageCare();
            List recurring2 = new ArrayList();
            for (Object element : stageCare3) {
                if (((StageCareTask) element).getKind() != StageCareKind.ONE_TIME) {
                    recurring2.add(element);
                }
            }
            List stageCare4 = planNow6.getStageCare();
            List oneTimeTasks2 = new ArrayList();
            for (Object element : stageCare4) {
                if (((StageCareTask) element).getKind() == StageCareKind.ONE_TIME) {
                    oneTimeTasks2.add(element);
                }
            }
            // With recurring stages, the full stage list is shown in plan order, one-time tasks
            // included, under a visible heading. Otherwise only one-time tasks appear and the
            // heading hides.
            List stageTasks = !recurring2.isEmpty() ? planNow6.getStageCare() : oneTimeTasks2;
            if (stageTasks.isEmpty()) {
                getBinding().text7.setVisibility(8);
                getBinding().linearLayout7.setVisibility(8);
            } else {
                getBinding().text7.setVisibility(!recurring2.isEmpty() ? 0 : 8);
                getBinding().text7.setText(R.string.care_plan_stage_care);
                getBinding().linearLayout7.setVisibility(0);
                getBinding().linearLayout7.removeAllViews();
                int index = 0;
                for (Object item : stageTasks) {
                    StageCareTask task2 = (StageCareTask) item;
                    // The spacer goes before every row except the first, so gaps sit only between
                    // rows.
                    if (index > 0) {
                        ViewGroup viewGroup2 = getBinding().linearLayout7;
                        View spacer = new View(this);
                        spacer.setLayoutParams(new LinearLayout.LayoutParams(-1, DensityUtil.dpToPx(this, 8)));
                        viewGroup2.addView(spacer);
                    }
                    ViewGroup viewGroup3 = getBinding().linearLayout7;
                    int i2 = this.stageColors[index % this.stageColors.length];
                    LinearLayout row = new LinearLayout(this);
                    row.setOrientation(0);
                    row.setGravity(16);
                    GradientDrawable rowBg = new GradientDrawable();
                    rowBg.setShape(0);
                    // Tints the row with the stage color at 8% of its alpha. Colors parsed from
                    // six-digit hex are opaque, so alpha 255 becomes (int) 20.4 = 20.
                    rowBg.setColor(Color.argb((int) (Color.alpha(i2) * 0.08f), Color.red(i2), Color.green(i2), Color.blue(i2)));
                    rowBg.setCornerRadius(DensityUtil.dpToPx(this, 8.0f));
                    row.setBackground(rowBg);
                    row.setPadding(DensityUtil.dpToPx(this, 10.0f), DensityUtil.dpToPx(this, 9.0f), DensityUtil.dpToPx(this, 10.0f), DensityUtil.dpToPx(this, 9.0f));
                    Integer start2 = task2.getStartDay();
                    int startDay2 = start2 != null ? start2.intValue() : 1;
                    String dayText;
                    // One-time tasks show a single day; recurring ones show a start-to-end range,
                    // using the same defaults as the strip.
                    if (task2.getKind() == StageCareKind.ONE_TIME) {
                        dayText = getString(R.string.care_plan_day_format, new Object[]{Integer.valueOf(startDay2)});
                    } else {
                        Integer end2 = task2.getEndDay();
                        int endDay2 = end2 != null ? end2.intValue() : startDay2;
                        dayText = getString(R.string.care_plan_day_range_format, new Object[]{Integer.valueOf(startDay2), Integer.valueOf(endDay2)});
                    }
                    TextView dayBadge = createTextView(dayText, 12.0f, i2, true);
                    // The fixed 78dp width keeps badges aligned in a column across rows.
                    dayBadge.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 78), -2));
                    dayBadge.setGravity(17);
                    dayBadge.setMaxLines(1);
                    GradientDrawable badgeBg = new GradientDrawable();
                    badgeBg.setShape(0);
                    badgeBg.setColor(0);
                    badgeBg.setCornerRadius(DensityUtil.dpToPx(this, 24.0f));
                    badgeBg.setStroke(DensityUtil.dpToPx(this, 1.0f), i2);
                    dayBadge.setBackground(badgeBg);
                    dayBadge.setPadding(DensityUtil.dpToPx(this, 4.0f), DensityUtil.dpToPx(this, 7.0f), DensityUtil.dpToPx(this, 4.0f), DensityUtil.dpToPx(this, 7.0f));
                    row.addView(dayBadge);
                    LinearLayout textCol = new LinearLayout(this);
                    textCol.setOrientation(1);
                    LinearLayout.LayoutParams textColParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    textColParams.setMargins(DensityUtil.dpToPx(this, 10.0f), 0, 0, 0);
                    textCol.setLayoutParams(textColParams);
                    // Locked rows show the unlock prompt instead of the title and task text, and
                    // the whole row becomes clickable.
                    if (isLockedForUser()) {
                        row.setClickable(true);
                        row.setForeground(getSelectableBackground());
                        row.setOnClickListener(new CarePlanClickListener(this, 0));
                        TextView unlockText = createTextView(getUnlockText(), 13.0f, getColor(R.color.color_e6b037), true);
                        GradientDrawable unlockBg = new GradientDrawable();
                        unlockBg.setShape(0);
                        unlockBg.setColor(Color.parseColor("#FFF7DE"));
                        unlockBg.setCornerRadius(DensityUtil.dpToPx(this, 8.0f));
                        unlockText.setBackground(unlockBg);
                        unlockText.setPadding(DensityUtil.dpToPx(this, 10.0f), DensityUtil.dpToPx(this, 8.0f), DensityUtil.dpToPx(this, 10.0f), DensityUtil.dpToPx(this, 8.0f));
                        unlockText.setLineSpacing(DensityUtil.dpToPx(this, 1.0f), 1.0f);
                        textCol.addView(unlockText);
                    } else {
                        String str4 = task2.getTitle();
                        if (str4 == null) {
                            str4 = "";
                        }
                        TextView taskTitle = createTextView(str4, 15.0f, Color.parseColor("#1A1A1A"), true);
                        textCol.addView(taskTitle);
                        String str5 = task2.getTask();
                        if (str5 != null) {
                            // Blank task text is treated as absent so that no empty body line is
                            // added.
                            if (StringsKt.isBlank(str5)) {
                                str5 = null;
                            }
                            if (str5 != null) {
                                TextView taskBody = createTextView(str5, 13.0f, Color.parseColor("#323A46"), false);
                                taskBody.setPadding(0, DensityUtil.dpToPx(this, 4.0f), 0, 0);
                                taskBody.setLineSpacing(DensityUtil.dpToPx(this, 1.0f), 1.0f);
                                textCol.addView(taskBody);
                            }
                        }
                    }
                    row.addView(textCol);
                    viewGroup3.addView(row);
                    index++;
                }
            }
        }
        PlantCarePlan planNow3 = this.plan;
        String immediateAction = planNow3 != null ? planNow3.getImmediateAction() : null;
        if (immediateAction == null) {
            immediateAction = "";
        }
        // A blank or missing immediate action hides its section. Otherwise locked users get the
        // unlock prompt instead of the action, inside a clickable block.
        if (StringsKt.isBlank(immediateAction)) {
            getBinding().linearLayout5.setVisibility(8);
        } else {
            getBinding().linearLayout5.setVisibility(0);
            boolean locked = isLockedForUser();
            TextView textView2 = getBinding().text3;
            String actionText = locked ? getUnlockText() : immediateAction;
            textView2.setText(actionText);
            getBinding().linearLayout5.setClickable(locked);
            getBinding().linearLayout5.setForeground(locked ? getSelectableBackground() : null);
            getBinding().linearLayout5.setOnClickListener(locked ? new CarePlanClickListener(this, 1) : null);
        }
        PlantCarePlan planNow7 = this.plan;
        List dailyCare = planNow7 != null ? planNow7.getDailyCare() : null;
        if (dailyCare == null) {
            // A null daily list is treated as empty.
            dailyCare = CollectionsKt.emptyList();
        }
        if (dailyCare.isEmpty()) {
            // No daily tasks hides the section and ends the bind here, before the switch maps are
            // cleared.
            getBinding().linearLayout2.setVisibility(8);
            return;
        }
        getBinding().linearLayout2.setVisibility(0);
        getBinding().linearLayout3.removeAllViews();
        // The switch maps are rebuilt together with the rows, so they hold only switches created
        // in this pass.
        this.reminderSwitches.clear();
        this.reminderEnabled.clear();
        int index = 0;
        for (Object item : dailyCare) {
            DailyCareTask task3 = (DailyCareTask) item;
            if (index > 0) {
                ViewGroup viewGroup4 = getBinding().linearLayout3;
                View divider = new View(this);
                // A 1-pixel divider goes between rows, never before the first.
                divider.setLayoutParams(new LinearLayout.LayoutParams(-1, 1));
                divider.setBackgroundColor(Color.parseColor("#E7ECE9"));
                viewGroup4.addView(divider);
            }
            ViewGroup viewGroup5 = getBinding().linearLayout3;
            ReminderType type = reminderTypeOf(task3);
            // A row is tappable only when there is a garden plant and the task type maps to a
            // reminder type.
            boolean canToggle = this.gardenPlant != null && type != null;
            LinearLayout row2 = new LinearLayout(this);
            row2.setOrientation(0);
            row2.setGravity(16);
            row2.setPadding(0, DensityUtil.dpToPx(this, 12.0f), 0, DensityUtil.dpToPx(this, 12.0f));
            if (canToggle) {
                row2.setClickable(true);
                row2.setForeground(getSelectableBackground());
                row2.setOnClickListener(new ClickDispatcher2(this, 17, task3));
            }
            ImageView icon = new ImageView(this);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 36.0f), DensityUtil.dpToPx(this, 36.0f));
            iconParams.setMargins(0, 0, DensityUtil.dpToPx(this, 10.0f), 0);
            icon.setLayoutParams(iconParams);
            String str7 = task3.getType();
            // Upper-casing with Locale.US keeps matching independent of the device locale, so
            // "watering" becomes WATERING and picks the water icon. The accepted spellings match
            // reminderTypeOf, and any other value gets the generic care icon.
            String upperType = str7 != null ? str7.toUpperCase(Locale.US) : null;
            int iconRes;
            if (upperType != null) {
                switch (upperType) {
                    case "ROTATE":
                    case "ROTATING":
                        iconRes = R.mipmap.reminder_rotate;
                        break;
                    case "FERTILISING":
                    case "FERTILIZING":
                    case "FERTILISE":
                    case "FERTILIZE":
                        iconRes = R.mipmap.reminder_fertilize;
                        break;
                    case "SPRAYING":
                    case "MIST":
                    case "SPRAY":
                    case "MISTING":
                        iconRes = R.mipmap.reminder_misting;
                        break;
                    case "WATER":
                    case "WATERING":
                        iconRes = R.mipmap.reminder_water;
                        break;
                    default:
                        iconRes = R.mipmap.care;
                        break;
                }
            } else {
                iconRes = R.mipmap.care;
            }
            icon.setImageResource(iconRes);
            row2.addView(icon);
            LinearLayout textCol2 = new LinearLayout(this);
            textCol2.setOrientation(1);
            textCol2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            LinearLayout titleRow = new LinearLayout(this);
            titleRow.setOrientation(0);
            titleRow.setGravity(16);
            String str8 = task3.getTitle();
            if (str8 == null) {
                str8 = "";
            }
            TextView title2 = createTextView(str8, 16.0f, Color.parseColor("#1A1A1A"), true);
            title2.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            titleRow.addView(title2);
            String scheduleText;
            // A task that does not want reminders, or has no schedule, shows the paused label.
            if (!task3.getRemind()) {
                scheduleText = getString(R.string.care_plan_paused);
            } else {
                CarePlanSchedule taskSchedule = task3.getSchedule();
                if (taskSchedule == null) {
                    scheduleText = getString(R.string.care_plan_paused);
                } else {
                    Integer intervalDays = taskSchedule.getIntervalDays();
                    scheduleText = taskSchedule.getTime();
                    if (scheduleText == null) {
                        scheduleText = "";
                    }
                    // Examples: interval 3 with time "08:00" formats (3, "08:00"); interval 3 with
                    // a blank time formats (3, "--:--"); interval 0 with a blank time shows
                    // paused; interval 0 with "09:30" shows "09:30" as is.
                    if (intervalDays != null && intervalDays.intValue() > 0 && !StringsKt.isBlank(scheduleText)) {
                        scheduleText = getString(R.string.care_plan_every_days_time, new Object[]{intervalDays, scheduleText});
                    } else if (intervalDays != null && intervalDays.intValue() > 0) {
                        scheduleText = getString(R.string.care_plan_every_days_time, new Object[]{intervalDays, "--:--"});
                    } else if (StringsKt.isBlank(scheduleText)) {
                        scheduleText = getString(R.string.care_plan_paused);
                    }
                }
            }
            TextView schedule = createTextView(scheduleText, 12.0f, Color.parseColor("#59615F"), false);
            schedule.setPadding(DensityUtil.dpToPx(this, 6.0f), 0, 0, 0);
            titleRow.addView(schedule);
            textCol2.addView(titleRow);
            String str9 = task3.getReason();
            if (str9 != null) {
                if (StringsKt.isBlank(str9)) {
                    str9 = null;
                }
                if (str9 != null) {
                    String string2 = getString(R.string.care_plan_reason_format, new Object[]{str9});
                    // Reason and action lines are added only for non-blank text, each wrapped in
                    // its own format string.
                    TextView reason = createTextView(string2, 13.0f, Color.parseColor("#323A46"), false);
                    reason.setPadding(0, DensityUtil.dpToPx(this, 6.0f), 0, 0);
                    reason.setLineSpacing(DensityUtil.dpToPx(this, 1.0f), 1.0f);
                    textCol2.addView(reason);
                }
            }
            String str10 = task3.getAction();
            if (str10 != null) {
                if (StringsKt.isBlank(str10)) {
                    str10 = null;
                }
                if (str10 != null) {
                    String string3 = getString(R.string.care_plan_action_format, new Object[]{str10});
                    TextView action = createTextView(string3, 13.0f, Color.parseColor("#323A46"), false);
                    action.setPadding(0, DensityUtil.dpToPx(this, 3.0f), 0, 0);
                    action.setLineSpacing(DensityUtil.dpToPx(this, 1.0f), 1.0f);
                    textCol2.addView(action);
                }
            }
            row2.addView(textCol2);
            boolean enabledByPlan;
            // A task defaults to on when it wants reminders, its schedule has an interval (any
            // value, zero included) and its type maps to a reminder type.
            if (task3.getRemind()) {
                CarePlanSchedule scheduleObj = task3.getSchedule();
                enabledByPlan = (scheduleObj != null ? scheduleObj.getIntervalDays() : null) != null && type != null;
            } else {
                enabledByPlan = false;
            }
            // Switches exist only with a garden plant. They are not clickable, so taps reach the
            // row, and they are disabled when the type does not map.
            if (this.gardenPlant != null) {
                SwitchMaterial scheduleSwitch = new SwitchMaterial(this, null);
                LinearLayout.LayoutParams switchParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 44.0f), DensityUtil.dpToPx(this, 42.0f));
                switchParams.setMargins(DensityUtil.dpToPx(this, 4.0f), 0, 0, 0);
                scheduleSwitch.setLayoutParams(switchParams);
                scheduleSwitch.setChecked(enabledByPlan);
                scheduleSwitch.setEnabled(type != null);
                scheduleSwitch.setClickable(false);
                scheduleSwitch.setScaleX(0.88f);
                scheduleSwitch.setScaleY(0.88f);
                row2.addView(scheduleSwitch);
                ImageView arrow = new ImageView(this);
                LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(this, 18.0f), DensityUtil.dpToPx(this, 18.0f));
                arrowParams.setMargins(DensityUtil.dpToPx(this, 2.0f), 0, 0, 0);
                arrow.setLayoutParams(arrowParams);
                arrow.setImageResource(R.mipmap.icon_right_arrow);
                // The arrow is dimmed to 25% opacity for unmapped types and 75% otherwise.
                arrow.setAlpha(type == null ? 0.25f : 0.75f);
                row2.addView(arrow);
                // Only mapped types are recorded, so syncReminderSwitches never changes the switch
                // of an unmapped row.
                if (type != null) {
                    this.reminderSwitches.put(type, scheduleSwitch);
                    this.reminderEnabled.put(type, Boolean.valueOf(enabledByPlan));
                }
            }
            viewGroup5.addView(row2);
            index++;
        }
    }

    /**
     * Resets the bottom bar to a visible, enabled save button whose click goes to
     * CarePlanClickListener with code 2.
     */
    public final void showSaveButton() {
        getBinding().frameLayout.setVisibility(0);
        getBinding().button.setEnabled(true);
        getBinding().button.setText(R.string.care_plan_save_plan);
        getBinding().button.setOnClickListener(new CarePlanClickListener(this, 2));
    }

    /**
     * Puts the bottom bar into its saved state. When savedOnly is set, the bar is hidden entirely.
     * Otherwise the label offers to view the plan in the garden when a plant exists, or shows a
     * plain saved label with the button disabled.
     */
    public final void bindSavedButton() {
        GardenPlant plant = this.gardenPlant;
        if (this.savedOnly) {
            getBinding().frameLayout.setVisibility(8);
            return;
        }
        getBinding().frameLayout.setVisibility(0);
        getBinding().button.setText(plant != null ? R.string.care_plan_view_in_garden : R.string.care_plan_saved_button);
        getBinding().button.setEnabled(plant != null);
        // The dispatcher receives the plant, which may be null; the button is disabled in that
        // case.
        getBinding().button.setOnClickListener(new ClickDispatcher2(plant, 18, this));
    }

    /**
     * Builds the unlock prompt around the plant name, using the same fallback chain as the header:
     * plan plant name, custom name, plant name, then the generic string.
     */
    public final String getUnlockText() {
        PlantCarePlan planNow = this.plan;
        CarePlanPlant planPlant = planNow != null ? planNow.getPlant() : null;
        String plantName = planPlant != null ? planPlant.getName() : null;
        if (plantName == null) {
            GardenPlant gardenPlant = this.gardenPlant;
            plantName = gardenPlant != null ? gardenPlant.getCustomName() : null;
            if (plantName == null) {
                GardenPlant gardenPlant2 = this.gardenPlant;
                plantName = gardenPlant2 != null ? gardenPlant2.getPlantName() : null;
                if (plantName == null) {
                    plantName = getString(R.string.plant);
                }
            }
        }
        String string = getString(R.string.unlock_care_plan, new Object[]{plantName});
        return string;
    }

    /**
     * Switches reminder observation to the given plant. The previous source is detached first, so
     * a reminder list for an earlier plant cannot reach this activity's handler after the switch.
     */
    public final void observeReminders(GardenPlant plant) {
        LiveData previousReminders = this.remindersHandle;
        if (previousReminders != null) {
            // detach every observer this activity registered on the previous reminder source
            previousReminders.removeObservers(this);
        }
        // Stale reminders from the previous plant are dropped before any new list arrives.
        this.reminderByType.clear();
        if (plant == null) {
            // Without a plant, the switches fall back to their plan defaults right away.
            syncReminderSwitches();
            return;
        }
        GardenReminderViewModel reminderViewModel = (GardenReminderViewModel) this.reminderViewModel$delegate.getValue();
        long plantId = plant.getId();
        // The repository flow is turned into LiveData and observed under the activity lifecycle;
        // its handler receives each reminder list.
        LiveData listen = FlowLiveDataConversions.asLiveData(reminderViewModel.repository.getRemindersForPlant(plantId));
        CarePlanActionHandler handler = new CarePlanActionHandler(this, 3);
        listen.observe(this, new ObserverAdapter(handler, 5));
        // Kept so the next call can detach it.
        this.remindersHandle = listen;
    }

    /**
     * Opens billing with a source tag: DiagnosisLimit for diagnosis plans and CarePlanLimit for
     * any other source type, null included.
     */
    public final void openBilling() {
        String source = this.sourceType == GardenCarePlanSourceType.DIAGNOSIS ? "DiagnosisLimit" : "CarePlanLimit";
        Intent it = new Intent(this, BillingActivity.class);
        it.putExtra("source", source);
        startActivity(it);
    }

    /**
     * Saves the current plan into the chosen space through the view model, once all checks pass.
     */
    public final void savePlan(PlantSpace plantSpace) {
        PlantCarePlan plantCarePlan = this.plan;
        // Nothing happens without a plan, or once a saved plan record exists.
        if (plantCarePlan == null || this.gardenCarePlan != null) {
            return;
        }
        // Non-VIP users cannot save diagnosis plans; billing opens instead and the button keeps
        // its state.
        if (this.sourceType == GardenCarePlanSourceType.DIAGNOSIS && !ActivityUtils.isVip(this)) {
            openBilling();
            return;
        }
        // The button is disabled and relabeled before launching, so it cannot be tapped again
        // while the save is in flight.
        getBinding().button.setEnabled(false);
        getBinding().button.setText(R.string.care_plan_saving);
        GardenPlantSaver carePlanViewModel = (GardenPlantSaver) this.carePlanViewModel$delegate.getValue();
        GardenCarePlanSourceType type = this.sourceType;
        long id = this.sourceId;
        GardenPlant plant = this.gardenPlant;
        // Saving needs a source type and a positive id. Without them, the view model is sent an
        // error event instead.
        if (type != null && id > 0L) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(carePlanViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyCarePlanContinuation(carePlanViewModel, type, id, plant, plantSpace, plantCarePlan, null));
            return;
        }
        carePlanViewModel.sendEvent(new CarePlanErrorEvent("Missing care plan source"));
    }

    public final Drawable getSelectableBackground() {
        // Resolves the theme's selectableItemBackground attribute, following references, and loads
        // a new drawable from its resource on each call, so each clickable view gets its own
        // instance.
        TypedValue outValue = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        return getDrawable(outValue.resourceId);
    }

    /**
     * Locks content only for non-VIP users on DIAGNOSIS or IDENTIFY plans; any other source type,
     * or none, is never locked.
     */
    public final boolean isLockedForUser() {
        if (!ActivityUtils.isVip(this)) {
            GardenCarePlanSourceType type = this.sourceType;
            if (type == GardenCarePlanSourceType.DIAGNOSIS || type == GardenCarePlanSourceType.IDENTIFY) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text size is in sp, the default unit of setTextSize; bold uses the default bold
     * typeface, otherwise the theme's typeface stays.
     */
    public final TextView createTextView(String text, float textSize, int textColor, boolean bold) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        textView.setIncludeFontPadding(true);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return textView;
    }

    /**
     * Sets every recorded switch from the stored reminders, falling back to the plan defaults. It
     * must run after bindPlan has filled reminderSwitches, or there is nothing to update.
     */
    public final void syncReminderSwitches() {
        Set entries = this.reminderSwitches.entrySet();
        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            ReminderType key = (ReminderType) entry.getKey();
            SwitchMaterial toggle = (SwitchMaterial) entry.getValue();
            GardenReminder gardenReminder = (GardenReminder) this.reminderByType.get(key);
            // A stored reminder's enabled flag wins. Without one the plan default is used, and a
            // type missing from reminderEnabled reads as off, because Boolean.TRUE.equals(null) is
            // false.
            toggle.setChecked(gardenReminder != null ? gardenReminder.isEnabled() : Boolean.TRUE.equals(this.reminderEnabled.get(key)));
        }
    }

    /**
     * Maps a daily task's type, case-insensitively under Locale.US, to a reminder type. A null
     * type or an unknown spelling gives null, which turns off the row click and switch handling in
     * bindPlan.
     */
    public static ReminderType reminderTypeOf(DailyCareTask task) {
        String upperType;
        String str = task.getType();
        if (str != null) {
            upperType = str.toUpperCase(Locale.US);
        } else {
            upperType = null;
        }
        if (upperType != null) {
            switch (upperType) {
                case "SPRAY":
                case "MIST":
                case "SPRAYING":
                case "MISTING":
                    return ReminderType.MISTING;
                case "FERTILISE":
                case "FERTILIZE":
                case "FERTILISING":
                case "FERTILIZING":
                    return ReminderType.FERTILIZING;
                case "ROTATE":
                case "ROTATING":
                    return ReminderType.ROTATING;
                case "WATER":
                case "WATERING":
                    return ReminderType.WATERING;
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public final void onPlantLocationSelected(PlantSpace plantSpace) {
        savePlan(plantSpace);
    }
}
