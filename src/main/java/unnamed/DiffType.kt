package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The list adapters' item callback, chosen by kind. Kind 1 is the garden notes list (LogAdapter):
 * two records are the same item when they are of one type with one id, a day heading when it is
 * the same day; their contents are the same when they are equal. Other kinds compare by equals.
 */
class DiffType(@JvmField val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (kind == 1 && oldItem is DiagnosisRecord && newItem is DiagnosisRecord) {
            return oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id
        }
        return oldItem == newItem
    }

    // Data classes compare all their fields, so an edited caption or photo list rebinds the row.
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
