/*
 * Binds a garden note timeline to a RecyclerView. The list mixes day headers, photo notes,
 * completed care actions and linked diagnoses, and each kind has its own view type, layout and
 * holder. getItemViewType and onCreateViewHolder share the four type constants, and
 * onBindViewHolder fills a holder by checking the item's class. Taps on photo and care rows open a
 * popup whose delete and edit buttons call the owning GardenNoteFragment, while diagnosis rows
 * call its onItemClicked. Each holder keeps a reference to the adapter so its listeners can reach
 * that fragment.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import plant.identifier.identify.flower.diagnosis.R
import plant.master.PlantApp
import plant.master.db.garden.CompletedCareActionType
import plant.master.ui.activity.garden.fragment.GardenNoteFragment
import androidx.recyclerview.widget.ListAdapter as ListBackedAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as RecyclerHolder
import unnamed.DimensionUtils.dpToPx

/**
 * The DiffType(1) argument is what ListAdapter uses to compare each list submitted through
 * asyncLoader against the current one.
 */
class LogAdapter(val fragment: GardenNoteFragment) :
    ListBackedAdapter<LogItem, RecyclerHolder>(DiffType(1)) {

    /**
     * A single formatter is shared by the time label of every row. It prints 24-hour hours and
     * minutes in the device's zone, and that zone lets it format timestamps that carry no zone of
     * their own.
     */
    val timeFormatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
            .withZone(ZoneId.systemDefault())

    // 4种视图类型
    companion object {
        // These values leave getItemViewType and come back as viewType in onCreateViewHolder, so
        // they must stay distinct from one another.
        private const val TYPE_DATE_HEADER = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_CARE_ACTION = 2
        private const val TYPE_DIAGNOSIS_LINK = 3

        /**
         * 显示弹出菜单
         */
        @JvmStatic
        fun showItemMenu(
            adapter: LogAdapter,
            anchor: View,
            item: DiagnosisRecord,
            position: Int
        ) {
            // Shows a 200dp-wide popup under the anchor for a photo or care row. The height is
            // 80dp for care actions, which offer delete only, and 130dp for other items, which
            // keep both buttons as the layout defines them.
            val context = anchor.context
            val isCareAction = item is CareActionItem

            // 创建菜单视图
            val menuView = LayoutInflater.from(context).inflate(R.layout.popwindow_item_record, null)

            val deleteLayoutHeight = if (isCareAction) dpToPx(context, 80f) else dpToPx(context, 130f)
            // 创建 PopupWindow
            val popupWindow = PopupWindow(
                menuView, dpToPx(context, 200f), deleteLayoutHeight, true
            )
            // A focusable, outside-touchable popup is dismissed by a tap outside it or by back, so
            // that touch does not reach the list.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            popupWindow.showAsDropDown(anchor, 0, 0)

            // 查找 View
            val layoutDelete = menuView.findViewById<View>(R.id.fl_delete)!!
            val layoutEdit = menuView.findViewById<View>(R.id.fl_edit)!!

            // menuView is inflated fresh on each call, so items that are not care actions need no
            // reset of these two views.
            if (isCareAction) {
                layoutDelete.visibility = View.VISIBLE
                layoutEdit.visibility = View.GONE
            }

            // 删除按钮
            layoutDelete.setOnClickListener {
                // The popup closes before the fragment handles the delete; edit follows the same
                // order below.
                popupWindow.dismiss()
                adapter.fragment.onDeleteClicked(item, position)
            }

            // 编辑按钮
            layoutEdit.setOnClickListener {
                popupWindow.dismiss()
                adapter.fragment.onEditClicked(item, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The list holds these four item types only; any other item throws, like an unknown view
        // type in onCreateViewHolder. A new type also needs a constant and a case there.
        return when (getItem(position)) {
            is DateHeaderItem -> TYPE_DATE_HEADER
            is ImageItem -> TYPE_IMAGE
            is CareActionItem -> TYPE_CARE_ACTION
            is DiagnosisLinkItem -> TYPE_DIAGNOSIS_LINK
            else -> throw IllegalArgumentException("Invalid log item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        // Every holder receives this adapter, which click listeners set in onBindViewHolder use to
        // reach the fragment.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_DATE_HEADER -> {
                val view = inflater.inflate(R.layout.item_log_date_header, parent, false)
                DateHeaderHolder(this, view)
            }

            TYPE_IMAGE -> {
                val view = inflater.inflate(R.layout.item_log_image, parent, false)
                ImageHolder(this, view)
            }

            TYPE_CARE_ACTION -> {
                val view = inflater.inflate(R.layout.item_log_care_action, parent, false)
                CareActionHolder(this, view)
            }

            TYPE_DIAGNOSIS_LINK -> {
                val view = inflater.inflate(R.layout.item_log_diagnosis_link, parent, false)
                DiagnosisHolder(this, view)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val item = getItem(position)
        // The item's class is checked again here instead of holder.itemViewType. Each cast to a
        // holder class therefore relies on getItemViewType having chosen that holder for the same
        // class.
        when (item) {
            is DateHeaderItem -> {
                val dateText = (holder as DateHeaderHolder).dateText
                // 今天、昨天或完整日期
                val date = item.date
                // Today and yesterday are computed at bind time in the system zone, so a header
                // bound before midnight keeps saying today until it is rebound.
                val today = LocalDate.now(ZoneId.systemDefault())
                val yesterday = today.minusDays(1L)
                // Other days show the full English month name, the day of the month and the full
                // weekday in the US locale, whatever the device language. Today and yesterday come
                // from app string resources instead.
                val formatter = DateTimeFormatter.ofPattern("MMMM d, EEEE", Locale.US)
                dateText.text = when {
                    date.isEqual(today) -> PlantApp.instance.getString(R.string.today)
                    date.isEqual(yesterday) -> PlantApp.instance.getString(R.string.yesterday)
                    else -> date.format(formatter)
                }
            }

            is ImageItem -> {
                val imageHolder = holder as ImageHolder
                // Inside with, adapter is the holder's own field, which refers to this adapter.
                with(imageHolder) {

                    // 设置时间
                    timeText.text = timeFormatter.format(item.timestamp)
                    imageItem(item, imageContainer, captionText, thirdImage, secondImage, firstImage, itemView)

                    // 设置整个内容区域的点击事件
                    clickTarget.setOnClickListener {
                        // The position is read at tap time, not at bind time, so it follows later
                        // list changes. It is RecyclerView.NO_POSITION (-1) if the row is no
                        // longer in the adapter.
                        showItemMenu(adapter, it, item, imageHolder.bindingAdapterPosition)
                    }
                }
            }

            is CareActionItem -> {
                val careHolder = holder as CareActionHolder
                with(careHolder) {
                    // 设置时间
                    timeText.text = timeFormatter.format(item.timestamp)

                    // 设置标签和图标
                    labelText.text = when (item.type) {
                        // The four known types map to their own strings, and any other value falls
                        // back to the misting text.
                        CompletedCareActionType.WATERED -> itemView.context.getString(R.string.water)
                        CompletedCareActionType.FERTILIZED -> itemView.context.getString(R.string.reminder_type_fertilize)
                        CompletedCareActionType.MISTED -> itemView.context.getString(R.string.reminder_type_misting)
                        CompletedCareActionType.ROTATED -> itemView.context.getString(R.string.reminder_type_rotate)
                        else -> itemView.context.getString(R.string.reminder_type_misting)
                    }
                    val iconRes = when (item.type) {
                        // A null type gets the water icon, and types not listed here get the
                        // misting icon.
                        CompletedCareActionType.WATERED, null -> R.mipmap.reminder_water
                        CompletedCareActionType.FERTILIZED -> R.mipmap.reminder_fertilize
                        CompletedCareActionType.MISTED -> R.mipmap.reminder_misting
                        CompletedCareActionType.ROTATED -> R.mipmap.reminder_rotate
                        else -> R.mipmap.reminder_misting
                    }
                    iconView.setImageResource(iconRes)

                    // 设置整个内容区域的点击事件
                    clickTarget.setOnClickListener {
                        // This opens the same popup as photo rows; the smaller height and hidden
                        // edit button come from the isCareAction check in showItemMenu.
                        showItemMenu(adapter, it, item, careHolder.bindingAdapterPosition)
                    }
                }
            }

            is DiagnosisLinkItem -> {
                val diagnosisHolder = holder as DiagnosisHolder
                // This is the holder's reference to this adapter, used by both click listeners
                // below to reach the fragment.
                val adapter = diagnosisHolder.adapter

                // 设置时间
                diagnosisHolder.timeText.text = timeFormatter.format(item.timestamp)

                // 获取原始信息
                val diagnosisInfo = item.diagnosisInfo
                // The photo is center-cropped first and then given 8dp rounded corners, so the
                // corners follow the cropped bounds. optionalTransform lets Glide skip a transform
                // it cannot apply to the loaded resource instead of failing the load.
                val diagnosis = item.diagnosis
                // 加载原始图片
                Glide.with(diagnosisHolder.itemView.context)
                    .load(diagnosisInfo.originalImage)
                    .optionalTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(
                                dpToPx(
                                    diagnosisHolder.itemView.context,
                                    8f
                                )
                            )
                        )
                    )
                    .into(diagnosisHolder.imageView)
                diagnosisHolder.imageView.visibility = View.VISIBLE


                // 设置诊断结果
                if (diagnosis.diagnosis.isHealthy) {
                    // 健康状态
                    diagnosisHolder.statusIcon.setImageResource(R.mipmap.diagnose_status_healtgh)
                    // Healthy rows take their title from a string resource and clear the
                    // description text.
                    diagnosisHolder.titleText.text =
                        diagnosisHolder.itemView.context.getString(R.string.healthy)
                    diagnosisHolder.descriptionText.text = ""
                    diagnosisHolder.statusText.setBackgroundResource(R.drawable.shape_stoke_r14_3eb4a9)
                    diagnosisHolder.statusText.setTextColor(Color.parseColor("#3EB4A9"))
                } else {
                    // 有病害状态
                    diagnosisHolder.statusIcon.setImageResource(R.mipmap.diagnose_status_unhealtgh)

                    // 获取病害名称
                    val diseaseNames = diagnosis.diagnosis.disease.asSequence()
                        .filterNotNull()
                        .joinToString("") { it.name }
                    // Null disease entries are dropped, and the remaining names are joined with an
                    // empty separator into a single title.
                    diagnosisHolder.titleText.text = diseaseNames

                    // The badge drawable and text colour are set on every bind in both branches,
                    // so a recycled row never keeps the look of the other health state.
                    diagnosisHolder.statusText.setBackgroundResource(R.drawable.shape_stoke_r14_ff9a03)
                    diagnosisHolder.statusText.setTextColor(Color.parseColor("#FF9A03"))
                }

                // The status badge and the whole row open the diagnosis the same way, through the
                // fragment (GardenNoteFragment.onItemClicked).
                diagnosisHolder.statusText.setOnClickListener {
                    adapter.fragment.onItemClicked(item, diagnosisHolder.bindingAdapterPosition)
                }

                // 设置整个内容区域的点击事件
                diagnosisHolder.clickTarget.setOnClickListener {
                    adapter.fragment.onItemClicked(item, diagnosisHolder.bindingAdapterPosition)
                }
            }
        }
    }

    // 绑定图片列表和备注
    private fun ImageHolder.imageItem(
        item: ImageItem,
        imageContainer: View,
        captionText: TextView,
        thirdImage: ImageView,
        secondImage: ImageView,
        firstImage: ImageView,
        itemView: View
    ) {
        // Null or empty images hide the whole photo container, and the caption is handled below in
        // every case. The view parameters are the holder's own views, passed in from
        // onBindViewHolder.
        val images = item.images
        if (images.isNullOrEmpty()) {
            imageContainer.visibility = View.GONE
        } else {
            imageContainer.visibility = View.VISIBLE
            // The first photo's layout is rewritten for each count because holders are recycled. A
            // row that last showed one wide photo must get its square constraints back, and the
            // reverse. A list of more than three images matches no branch, so the three views stay
            // as they were last bound.
            when (images.size) {
                1 -> {
                    firstImage.visibility = View.VISIBLE
                    secondImage.visibility = View.GONE
                    thirdImage.visibility = View.GONE
                    // One photo spans the parent: width 0 with start and end on the parent fills
                    // the width, and the height is fixed at 180dp. The ratio is cleared, and -1
                    // (UNSET) removes constraints the multi-photo layouts may have left.
                    val cp1 = firstImage.layoutParams as ConstraintLayout.LayoutParams
                    cp1.apply {
                        height = dpToPx(itemView.context, 180f)
                        width = 0
                        dimensionRatio = null
                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        endToStart = -1
                        topToBottom = -1
                        bottomToBottom = -1
                    }
                    // Assigning layoutParams back makes the view lay itself out again with the
                    // changed constraints.
                    firstImage.layoutParams = cp1
                    Glide.with(itemView.context).load(images[0])
                        .optionalTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    dpToPx(
                                        itemView.context,
                                        8f
                                    )
                                )
                            )
                        )
                        .into(firstImage)

                }

                2 -> {
                    firstImage.visibility = View.VISIBLE
                    secondImage.visibility = View.VISIBLE
                    // INVISIBLE, unlike GONE, keeps the third slot's space in the
                    // ConstraintLayout.
                    thirdImage.visibility = View.INVISIBLE
                    val cp2 = firstImage.layoutParams as ConstraintLayout.LayoutParams

                    // With width and height at 0, the 1:1 ratio makes the first photo square. Its
                    // end is tied to the start of imageViewLog2, and endToEnd is unset so it no
                    // longer stretches to the parent's end.
                    cp2.apply {
                        height = 0
                        width = 0
                        dimensionRatio = "1:1"

                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToStart = R.id.imageViewLog2
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    firstImage.layoutParams = cp2
                    Glide.with(itemView.context).load(images[0])
                        .optionalTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    dpToPx(
                                        itemView.context,
                                        8f
                                    )
                                )
                            )
                        )
                        .into(firstImage)
                    Glide.with(itemView.context).load(images[1])
                        .optionalTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    dpToPx(
                                        itemView.context,
                                        8f
                                    )
                                )
                            )
                        )
                        .into(secondImage)
                }

                3 -> {
                    firstImage.visibility = View.VISIBLE
                    secondImage.visibility = View.VISIBLE
                    thirdImage.visibility = View.VISIBLE
                    val cp3 = firstImage.layoutParams as ConstraintLayout.LayoutParams

                    // The constraints match the two-photo case, and here the third photo is also
                    // shown and loaded.
                    cp3.apply {
                        height = 0
                        width = 0
                        dimensionRatio = "1:1"

                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        endToStart = R.id.imageViewLog2
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    firstImage.layoutParams = cp3
                    Glide.with(itemView.context).load(images[0])
                        .optionalTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    dpToPx(
                                        itemView.context,
                                        8f
                                    )
                                )
                            )
                        )
                        .into(firstImage)
                    Glide.with(itemView.context).load(images[1])
                        .optionalTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    dpToPx(
                                        itemView.context,
                                        8f
                                    )
                                )
                            )
                        )
                        .into(secondImage)

                    Glide.with(itemView.context).load(images[2])
                        .optionalTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(
                                    dpToPx(
                                        itemView.context,
                                        8f
                                    )
                                )
                            )
                        )
                        .into(thirdImage)
                }

            }
        }

        // Only an empty caption hides the text. For a null caption, the safe call yields null
        // rather than true, so the view stays visible with null text.
        if (item.caption?.isEmpty() == true) {
            captionText.visibility = View.GONE
        } else {
            captionText.visibility = View.VISIBLE
            captionText.text = item.caption
        }
    }

    /**
     * GardenNoteFragment hands the records to this adapter's list (asyncLoader.submitList); the
     * adapter is its own list holder.
     */
    @JvmField
    val asyncLoader: LogAdapter = this

    /** A day heading (item_log_date_header). */
    class DateHeaderHolder(val adapter: LogAdapter, view: View) : RecyclerHolder(view) {
        /**
         * The !! makes creating the holder fail at once if the inflated layout lacks this id; the
         * same holds for the other holders below.
         */
        val dateText: TextView = view.findViewById(R.id.dateText)!!
    }

    /** A note with its time, up to three photos and its caption (item_log_image). */
    class ImageHolder(val adapter: LogAdapter, view: View) : RecyclerHolder(view) {
        /**
         * clickTarget is the area whose tap opens the popup menu. The other views are filled by
         * onBindViewHolder and imageItem.
         */
        val clickTarget: View = view.findViewById(R.id.clickTarget)!!
        val timeText: TextView = view.findViewById(R.id.timeText)!!
        val imageContainer: View = view.findViewById(R.id.imageContainer)!!
        val firstImage: ImageView = view.findViewById(R.id.imageViewLog1)!!
        val secondImage: ImageView = view.findViewById(R.id.imageViewLog2)!!
        val thirdImage: ImageView = view.findViewById(R.id.imageViewLog3)!!
        val captionText: TextView = view.findViewById(R.id.captionText)!!
    }

    /** A care action done from a reminder: icon, label and time (item_log_care_action). */
    class CareActionHolder(val adapter: LogAdapter, view: View) : RecyclerHolder(view) {
        val clickTarget: View = view.findViewById(R.id.clickTarget)!!
        val iconView: ImageView = view.findViewById(R.id.iconView)!!
        val labelText: TextView = view.findViewById(R.id.labelText)!!
        val timeText: TextView = view.findViewById(R.id.timeText)!!
    }

    /** A diagnosis linked to the plant: photo, status, disease names and time (item_log_diagnosis_link). */
    class DiagnosisHolder(val adapter: LogAdapter, view: View) : RecyclerHolder(view) {
        /**
         * Both clickTarget and statusText get listeners that call the fragment's onItemClicked.
         */
        val clickTarget: View = view.findViewById(R.id.clickTarget)!!
        val imageView: ImageView = view.findViewById(R.id.imageView)!!
        val statusIcon: ImageView = view.findViewById(R.id.statusIcon)!!
        val titleText: TextView = view.findViewById(R.id.titleText)!!
        val descriptionText: TextView = view.findViewById(R.id.descriptionText)!!
        val timeText: TextView = view.findViewById(R.id.timeText)!!
        val statusText: TextView = view.findViewById(R.id.statusText)!!
    }
}
