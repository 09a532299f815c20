package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import plant.identifier.identify.flower.diagnosis.R

/** One reminder row (item_plant_task) of a plant on the tasks tab: its views, for ReminderAdapter. */
class ReminderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val typeIcon: ImageView = view.requireViewById(R.id.typeIcon)
    val animationView: LottieAnimationView = view.requireViewById(R.id.animationView)
    val typeLabel: TextView = view.requireViewById(R.id.typeLabel)
    val dateLabel: TextView = view.requireViewById(R.id.dateLabel)
    val checkView: ImageView = view.requireViewById(R.id.checkView)
}
