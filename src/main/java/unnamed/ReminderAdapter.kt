/*
 * ReminderAdapter binds one GardenPlant's GardenReminder rows into item_plant_task views for a
 * RecyclerView. The rows are held in an AsyncListDiffer, so the count and item lookups read its
 * current list, and updates are matched by id and compared by equality. Each bind first resets
 * recycled view state and maps the reminder type to an icon and label. It then picks one of two
 * layouts by due date. A due reminder shows a Lottie animation and a check button that completes
 * the task through the TasksFragment. Any other reminder shows a static icon and a check button
 * with no click action. A tap on the row goes to the fragment for editing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import plant.identifier.identify.flower.diagnosis.R
import plant.master.db.garden.GardenPlant
import plant.master.db.reminder.GardenReminder
import plant.master.db.reminder.ReminderType
import plant.master.db.reminder.formatInstant
import plant.master.ui.activity.my.tasks.TasksFragment

/**
 * RecyclerView Adapter：每个 GardenReminder 的展示与交互逻辑
 *  - 根据是否到期，决定显示类型图标/打卡动画
 *  - 绑定点击事件
 */
class ReminderAdapter(
    val plant: GardenPlant,
    val fragment: TasksFragment
) : RecyclerView.Adapter<ReminderViewHolder>() {
    /** The reminders shown, diffed by id (TasksAdapter submits each plant's list). */
    @JvmField
    val asyncLoader = AsyncListDiffer(this, object : DiffUtil.ItemCallback<GardenReminder>() {
        // A matching id marks the same reminder even when its fields changed, so DiffUtil reports
        // a change instead of a removal plus an insertion.
        override fun areItemsTheSame(oldItem: GardenReminder, newItem: GardenReminder) = oldItem.id == newItem.id
        // Uses equals, so any difference it detects makes the row rebind.
        override fun areContentsTheSame(oldItem: GardenReminder, newItem: GardenReminder) = oldItem == newItem
    })

    override fun getItemCount(): Int = asyncLoader.currentList.size

    /**
     * An out-of-range position throws from the list index instead of yielding null.
     */
    fun getItem(position: Int): GardenReminder? = asyncLoader.currentList[position]

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ReminderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_plant_task, parent, false)
        return ReminderViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val reminder = getItem(position)!!
        val textType = holder.typeLabel
        val ivLottie = holder.animationView
        val ivType = holder.typeIcon
        val btnCheck = holder.checkView
        val itemLayout = holder.itemView

        // Recycled views can still carry alpha, scale or translation set while showing another
        // reminder, so every bind restores the defaults.
        itemLayout.alpha = 1f
        itemLayout.scaleX = 1f
        itemLayout.scaleY = 1f
        itemLayout.translationX = 0f

        btnCheck.isEnabled = true

        // 根据任务类别映射不同资源
        when (reminder.reminderType) {
            ReminderType.WATERING -> {
                ivType.setImageResource(R.mipmap.reminder_water)
                textType.setText(R.string.reminder_type_water)
            }
            ReminderType.FERTILIZING -> {
                ivType.setImageResource(R.mipmap.reminder_fertilize)
                textType.setText(R.string.reminder_type_fertilize)
            }
            ReminderType.ROTATING -> {
                ivType.setImageResource(R.mipmap.reminder_rotate)
                textType.setText(R.string.reminder_type_rotate)
            }
            ReminderType.MISTING -> {
                ivType.setImageResource(R.mipmap.reminder_misting)
                textType.setText(R.string.reminder_type_misting)
            }
        }

        holder.dateLabel.text = formatInstant(reminder.nextReminderTimestamp)

        // 是否到期
        val zoneId = java.time.ZoneId.systemDefault()
        // Today's date is taken in the system default zone at bind time, so a row's due state is
        // only refreshed when it is rebound.
        val isDue = isDue(reminder, zoneId, java.time.LocalDate.now(zoneId))
        if (isDue) {
            ivType.visibility = View.INVISIBLE
            ivLottie.visibility = View.VISIBLE

            btnCheck.setOnClickListener {
                fragment.completeTaskWithUndo(holder, fragment, reminder, plant)
            }

            // The animation follows the same type mapping as the icon; for example, a MISTING
            // reminder plays lottie/mist.json.
            when (reminder.reminderType) {
                ReminderType.WATERING -> ivLottie.setAnimation("lottie/water.json")
                ReminderType.FERTILIZING -> ivLottie.setAnimation("lottie/fertilize.json")
                ReminderType.ROTATING -> ivLottie.setAnimation("lottie/rotate.json")
                ReminderType.MISTING -> ivLottie.setAnimation("lottie/mist.json")
            }

            btnCheck.setImageResource(R.mipmap.ic_uncheck)
        } else {
            btnCheck.setImageResource(R.mipmap.ic_next_reminder)
            // A recycled view may still hold the completion listener from a due reminder, so it
            // must be cleared here.
            btnCheck.setOnClickListener(null)
            ivType.visibility = View.VISIBLE
            ivLottie.visibility = View.INVISIBLE
        }

        // 点击条目交给 fragment 处理
        itemLayout.setOnClickListener {
            fragment.onEditClicked(reminder, plant)
        }
    }
}
