/*
 * Shows the care screen for one garden plant. onCreate reads a GardenPlant and a PlantDetailBean
 * from the arguments, then initView wires the click handlers, fills the care-guide texts behind a
 * PRO gate and starts observing two database flows. The active-care-plan flow drives the plan
 * card. The reminder flow repaints four reminder slots and stores each reminder on its view's tag,
 * so the slot's click handler can pass that reminder's id to the editor. Both lateinit fields must
 * be set in onCreate before initView runs, because the observers, setPlanting and the click
 * handlers all read them.
 */
package plant.master.ui.activity.garden.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import plant.identifier.identify.flower.diagnosis.R
import plant.master.api.response.PlantDetailBean
import plant.master.api.response.care.GoalType
import plant.master.api.response.care.PlantCarePlan
import plant.master.db.care.GardenCarePlan
import plant.master.db.garden.GardenPlant
import plant.master.db.reminder.GardenReminder
import plant.master.db.reminder.ReminderType
import plant.master.db.reminder.formatInstant
import plant.master.ui.activity.base.BaseFragment
import plant.master.ui.activity.care.PlantCarePlanActivity
import plant.master.ui.activity.chat.ExpertChatActivity
import plant.master.ui.activity.detail.GuideActivity
import plant.master.ui.activity.identify.IdentifyActivity
import plant.master.ui.activity.reminder.EditReminderActivity
import plant.master.ui.activity.vip.BillingActivity
import plant.master.ui.activity.water.WateringCalculatorFragment
import unnamed.Analytics2
import unnamed.ActivityUtils
import unnamed.DatabaseHolder
import unnamed.FragmentGardenCareBinding
import unnamed.GardenCareInflater
import unnamed.GardenPlantSaver
import unnamed.GardenReminderViewModel
import unnamed.ResultFunction
import unnamed.ValueType

class GardenCareFragment :
    BaseFragment<FragmentGardenCareBinding>() {

    /**
     * Argument keys read in onCreate; a caller must supply both parcelables under these keys or
     * onCreate throws.
     */
    companion object {
        private const val ARG_PLANT = "arg_plant"
        private const val ARG_GARDEN_PLANT = "arg_garden_plant"
    }

    /**
     * Set in onCreate from ARG_PLANT. setPlanting and the guide and chat handlers read it, and any
     * read before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var plantDetailBean: PlantDetailBean

    /**
     * Set in onCreate from ARG_GARDEN_PLANT. Its id keys both database queries, and the object
     * itself is passed to every screen this fragment opens.
     */
    private lateinit var gardenPlant: GardenPlant

    override fun getInflater(): ResultFunction<android.view.LayoutInflater, FragmentGardenCareBinding> = GardenCareInflater.INSTANCE

    private val viewModel: DatabaseHolder by lazy {
        ViewModelProvider(this).get(
            DatabaseHolder::class.java
        )
    }

    /**
     * Created lazily, scoped to this fragment, on first access inside observeViewModel.
     */
    private val reminderViewModel: GardenReminderViewModel by lazy {
        ViewModelProvider(this).get(
            GardenReminderViewModel::class.java
        )
    }

    /**
     * Only its database is used here, to reach gardenCarePlanDao.
     */
    private val carePlanViewModel: GardenPlantSaver by lazy {
        ViewModelProvider(this).get(
            GardenPlantSaver::class.java
        )
    }

    private val gson = Gson()

    /**
     * Runs on every emission of the active-plan flow, and a null plan hides the card. Values
     * parsed from planJson take precedence over the row's own columns.
     */
    private fun bindCurrentCarePlan(plan: GardenCarePlan?) {
        if (plan == null) {
            viewBinding.carePlanCard.visibility = View.GONE
            return
        }

        // Malformed or mismatched JSON becomes null instead of throwing, so every field below
        // falls back to the row's columns.
        val planBean = runCatching {
            gson.fromJson(plan.planJson, PlantCarePlan::class.java)
        }.getOrNull()

        viewBinding.carePlanCard.visibility = View.VISIBLE
        // Uses the parsed goalType, else the row's goalType. If both are null, goalTypeLabel
        // returns null and the generic care_plan string is shown.
        viewBinding.tvCarePlanGoal.text = goalTypeLabel(planBean?.goalType ?: plan.goalType)
            ?: getString(R.string.care_plan)

        // Falls back in order: parsed currentFocus, row currentFocus, row goalReason, then empty.
        // Example: if the JSON fails to parse, currentFocus is null and goalReason is "Yellow
        // leaves", the focus shows "Yellow leaves".
        val currentFocus = planBean?.currentFocus
            ?: plan.currentFocus
            ?: plan.goalReason
            ?: ""
        // Empty or whitespace-only focus shows the placeholder string instead of the format
        // string.
        viewBinding.tvCarePlanFocus.text = if (currentFocus.isBlank()) {
            getString(R.string.care_plan_current_focus_empty)
        } else {
            getString(R.string.care_plan_current_focus_format, currentFocus)
        }
        viewBinding.tvCarePlanDay.text = formatCurrentDay(plan)

        // The card and the detail button open the same plan screen. Both listeners are replaced on
        // each emission, so they always carry the latest plan id.
        viewBinding.carePlanCard.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, PlantCarePlanActivity::class.java)
            intent.putExtra("extra_saved_plan_id", plan.id)
            intent.putExtra("extra_garden_plant", gardenPlant)
            context.startActivity(intent)
        }
        viewBinding.btnCarePlanDetail.setOnClickListener {
            val context = requireContext()
            val intent = Intent(context, PlantCarePlanActivity::class.java)
            intent.putExtra("extra_saved_plan_id", plan.id)
            intent.putExtra("extra_garden_plant", gardenPlant)
            context.startActivity(intent)
        }
    }

    /**
     * Resets all four slots before a reminder list is applied, so a reminder removed since the
     * last emission does not keep its text or a stale tag. The water and fertilize slots stay
     * visible with a disabled icon and the no_plan text. The mist and rotate groups are hidden
     * entirely.
     */
    private fun clearReminders() {
        viewBinding.waterReminder.tag = null
        viewBinding.fertilizeReminder.tag = null
        viewBinding.ivFertilizeReminder.setImageResource(R.mipmap.reminder_fertilize_disable)
        viewBinding.ivWaterReminder.setImageResource(R.mipmap.reminder_water_disable)
        viewBinding.tvWaterReminder.setText(R.string.no_plan)
        viewBinding.tvFertilizeReminder.setText(R.string.no_plan)
        viewBinding.mistReminderGroup.visibility = View.GONE
        viewBinding.rotateReminderGroup.visibility = View.GONE
        viewBinding.mistReminder.tag = null
        viewBinding.rotateReminder.tag = null
    }

    /**
     * The day count comes from daysSince on the start timestamp. Only a positive durationDays
     * selects the total format. Example: durationDays 30 passes both the day and 30, while null or
     * 0 passes only the day.
     */
    private fun formatCurrentDay(plan: GardenCarePlan): String {
        val currentDay = ValueType.daysSince(plan.startTimestamp)
        val totalDays = plan.durationDays
        return if (totalDays != null && totalDays > 0) {
            getString(R.string.care_plan_day_total_format, currentDay, totalDays)
        } else {
            getString(R.string.care_plan_day_format, currentDay)
        }
    }

    /**
     * Maps each GoalType to its label. A null input returns null so the caller can fall back to
     * its own default.
     */
    private fun goalTypeLabel(type: GoalType?): String? {
        return when (type) {
            null -> null
            GoalType.RECOVERY -> getString(R.string.care_plan_goal_recovery)
            GoalType.NEW_PLANT -> getString(R.string.care_plan_goal_new_plant)
            GoalType.FLOWERING -> getString(R.string.care_plan_goal_flowering)
            GoalType.FRUITING -> getString(R.string.care_plan_goal_fruiting)
            GoalType.DAILY_CARE -> getString(R.string.care_plan_goal_daily)
        }
    }

    /**
     * The VIP flag and the count check are evaluated once, when the view is built, and the
     * handlers below capture them. A change after that does not affect gating until the view is
     * rebuilt. The gate opens billing only for a non-VIP user whose stored identify_count is below
     * 8. A missing key reads as 10, so for example a stored 3 gates the user and an absent key
     * does not.
     */
    override fun initView() {
        val isVIPUser = ActivityUtils.isVip(context)
        val isCountNotOver = requireContext().getSharedPreferences("my_preferences", 0).getInt("identify_count",10)<8
        val binding= viewBinding
        // Reads gardenPlant.id, so onCreate must already have filled gardenPlant.
        observeViewModel()
        // Passes id 0 and a null type to the editor.
        binding.btnAddReminder.setOnClickListener {
            EditReminderActivity.start(
                requireContext(),
                0L,
                gardenPlant,
                null
            )
            Analytics2.logEvent("GardenDetail_AddReminder")
        }
        binding.waterReminder.setOnClickListener {
            // The tag holds the reminder the observer put there. An empty slot has a null tag, so
            // id 0 is sent, the same as the add button but with the type preset.
            val reminder = binding.waterReminder.tag as? GardenReminder
            EditReminderActivity.start(
                requireContext(),
                reminder?.id ?: 0,
                gardenPlant,
                ReminderType.WATERING
            )
            Analytics2.logEvent("GardenDetail_EditReminder_Water")
        }
        binding.fertilizeReminder.setOnClickListener {
            val reminder = binding.fertilizeReminder.tag as? GardenReminder
            EditReminderActivity.start(
                requireContext(),
                reminder?.id ?: 0,
                gardenPlant,
                ReminderType.FERTILIZING
            )
            Analytics2.logEvent("GardenDetail_EditReminder_Fertilize")
        }
        binding.mistReminder.setOnClickListener {
            val reminder = binding.mistReminder.tag as? GardenReminder
            EditReminderActivity.start(
                requireContext(),
                reminder?.id ?: 0,
                gardenPlant,
                ReminderType.MISTING
            )
            Analytics2.logEvent("GardenDetail_EditReminder_Mist")
        }
        binding.rotateReminder.setOnClickListener {
            val reminder = binding.rotateReminder.tag as? GardenReminder
            EditReminderActivity.start(
                requireContext(),
                reminder?.id ?: 0,
                gardenPlant,
                ReminderType.ROTATING
            )
            Analytics2.logEvent("GardenDetail_EditReminder_Rotate")
        }

        // activity?.let skips the launch when the fragment is detached, but the event is still
        // logged. The numeric action extra is passed through unchanged.
        binding.btnDiagnosis.setOnClickListener {
            // Opens identification in diagnosis mode for this garden plant
            activity?.let { host ->
                val intent = Intent(host, IdentifyActivity::class.java)
                intent.putExtra("action", 210)
                intent.putExtra("gardenPlant", gardenPlant)
                host.startActivity(intent)
            }
            Analytics2.logEvent("GardenDetail_Diagnosis")
        }

        // Fills the care-guide texts and hides rows whose text is empty. The listeners below are
        // attached even to rows that end up hidden.
        setPlanting(binding)

        // A gated user goes to billing with a source tag. Otherwise the guide opens by scientific
        // name (empty when null) with the integer argument passed as is.
        binding.plantingGuide.setOnClickListener {
            if(!isVIPUser && isCountNotOver){
                BillingActivity.start(requireContext(), "GardenPlantGuide")
            }else{
                Analytics2.logEvent("PlantingGuide")
                GuideActivity.start(requireContext(), plantDetailBean.scientificName?:"",2)
            }

        }
        binding.pruningGuide.setOnClickListener {
            if(!isVIPUser && isCountNotOver){
                BillingActivity.start(requireContext(), "GardenPruningGuide")
            }else{
                Analytics2.logEvent("PrunGuide")
                GuideActivity.start(requireContext(), plantDetailBean.scientificName?:"",3)
            }

        }
        // Not gated. It passes the common and scientific names as they are.
        binding.btnExpertChat.setOnClickListener {
            ExpertChatActivity.start(requireContext(),plantDetailBean.commonName,plantDetailBean.scientificName)
        }
        // Shown as a dialog through childFragmentManager, with the plant parcelled under the key
        // "GardenPlant".
        binding.wateringCalculator.setOnClickListener {
            if(!isVIPUser && isCountNotOver){
                BillingActivity.start(requireContext(), "GardenWater")
            }else{
                WateringCalculatorFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("GardenPlant", this@GardenCareFragment.gardenPlant)
                    }
                }.show(childFragmentManager, "WateringCalculatorFragment")
            }

        }
    }

    /**
     * Recomputes the same gate. A gated field shows "PRO" in color_e6b037; otherwise it shows the
     * real value in color_3d3d3d.
     */
    private fun setPlanting(binding: FragmentGardenCareBinding) {
        val isVIPUser = ActivityUtils.isVip(context)
        val isCountNotOver = requireContext().getSharedPreferences("my_preferences", 0).getInt("identify_count",10)<8
        val careGuide = this.plantDetailBean.careGuide
        // Null or blank values become "-". For example, "  " displays as "-".
        val growthRate= careGuide?.growthRate?.takeIf { it.isNotBlank()} ?: "-"

        val humidity = this.plantDetailBean.growingConditions?.humidity?.takeIf { it.isNotBlank()}?: "-"

        val tvGrowthRate = binding.tvGrowthRate
        tvGrowthRate.text = if(!isVIPUser && isCountNotOver){
            "PRO"
        }else{
            growthRate
        }
        // getColor takes a color resource id chosen by the same gate as the text.
        tvGrowthRate?.setTextColor(resources.getColor(if(!isVIPUser && isCountNotOver){
            R.color.color_e6b037
        }else{
            R.color.color_3d3d3d
        }))

        val tvHumidity = binding.tvHumidity
        tvHumidity.text = if(!isVIPUser && isCountNotOver){
            "PRO"
        }else{
            humidity
        }
        tvHumidity?.setTextColor(resources.getColor(if(!isVIPUser && isCountNotOver){
            R.color.color_e6b037
        }else{
            R.color.color_3d3d3d
        }))

        // A null or empty planting method hides the whole planting row. A whitespace-only string
        // is not empty, so that row stays visible.
        if(careGuide?.plantingMethod.isNullOrEmpty()){
            binding.plantingGuide.visibility = View.GONE
        }else{
            val tvPlanting = binding.tvPlantingMethod
            tvPlanting.text = if(!isVIPUser && isCountNotOver){
                "PRO"
            }else{
                careGuide?.plantingMethod
            }
            tvPlanting?.setTextColor(resources.getColor(if(!isVIPUser && isCountNotOver){
                R.color.color_e6b037
            }else{
                R.color.color_3d3d3d
            }))
        }

        // Same rule for fertilization; this row has no click handler in this fragment.
        if(careGuide?.fertilization.isNullOrEmpty()){
            binding.fertilizationGuide.visibility = View.GONE
        }else{
            val tvFertilization = binding.tvFertilization
            tvFertilization.text = if(!isVIPUser && isCountNotOver){
                "PRO"
            }else{
                careGuide?.fertilization
            }
            tvFertilization?.setTextColor(resources.getColor(if(!isVIPUser && isCountNotOver){
                R.color.color_e6b037
            }else{
                R.color.color_3d3d3d
            }))
        }

        // Same rule for pruning, and hiding the row also hides the pruning guide's click target.
        if(careGuide?.pruning.isNullOrEmpty()){
            binding.pruningGuide.visibility = View.GONE
        }else{
            val tvPruning = binding.tvPruning
            tvPruning.text = if(!isVIPUser && isCountNotOver){
                "PRO"
            }else{
                careGuide?.pruning
            }
            tvPruning?.setTextColor(resources.getColor(if(!isVIPUser && isCountNotOver){
                R.color.color_e6b037
            }else{
                R.color.color_3d3d3d
            }))
        }
    }

    /**
     * Both Room-style flows become LiveData observed on viewLifecycleOwner. Updates therefore stop
     * when the view is destroyed and start again when it is recreated.
     */
    private fun observeViewModel() {
        carePlanViewModel.database
            .gardenCarePlanDao()
            .getActivePlanForPlant(gardenPlant.id)
            .asLiveData()
            .observe(viewLifecycleOwner) { plan ->
                bindCurrentCarePlan(plan)
            }

        // Each emission is the full reminder list for this plant, so the slots are cleared first
        // and then repainted. If two reminders share a type, the later one in the list wins the
        // slot. An empty list leaves the cleared state.
        reminderViewModel.reminderDao.getRemindersForPlant(gardenPlant.id).asLiveData().observe(viewLifecycleOwner) { reminders ->
            clearReminders()
            if (reminders.isNotEmpty()) {
                reminders.forEach { reminder ->
                    when (reminder.reminderType) {
                        // Watering and fertilizing switch their icon to the enabled version.
                        // Misting and rotating instead reveal their hidden group.
                        ReminderType.WATERING -> {
                            viewBinding.ivWaterReminder.setImageResource(R.mipmap.reminder_water)
                            viewBinding.waterReminder.tag = reminder
                            viewBinding.tvWaterReminder.text = getString(
                                R.string.next_time,
                                formatInstant(reminder.nextReminderTimestamp)
                            )
                        }

                        ReminderType.FERTILIZING -> {
                            viewBinding.ivFertilizeReminder.setImageResource(R.mipmap.reminder_fertilize)
                            viewBinding.fertilizeReminder.tag = reminder
                            viewBinding.tvFertilizeReminder.text = getString(
                                R.string.next_time,
                                formatInstant(reminder.nextReminderTimestamp)
                            )
                        }

                        ReminderType.MISTING -> {
                            viewBinding.mistReminderGroup.visibility = View.VISIBLE
                            viewBinding.mistReminder.tag = reminder
                            viewBinding.tvMistReminder.text = getString(
                                R.string.next_time,
                                formatInstant(reminder.nextReminderTimestamp)
                            )
                        }

                        ReminderType.ROTATING -> {
                            viewBinding.rotateReminderGroup.visibility = View.VISIBLE
                            viewBinding.rotateReminder.tag = reminder
                            viewBinding.tvRotateReminder.text = getString(
                                R.string.next_time,
                                formatInstant(reminder.nextReminderTimestamp)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Missing parcelables throw at the !! operator. If arguments itself is null, the let block is
     * skipped and both fields stay uninitialized until their first read throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gardenPlant = it.getParcelable<GardenPlant>(ARG_GARDEN_PLANT)!!
            plantDetailBean = it.getParcelable<PlantDetailBean>(ARG_PLANT)!!
        }
    }
}
