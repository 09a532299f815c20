@file:JvmName("ResultExtensions")

package unnamed

import android.content.Context
import android.widget.TextView

/** Whether the user has paid (ActivityUtils.isVip), as the result tabs read it from a context. */
val Context.isVip: Boolean
    get() = ActivityUtils.isVip(this)

/**
 * Makes this text at least as wide as [other], so an overlay sized to [other] covers it whole;
 * before [other] is laid out the width is taken once it is.
 */
fun TextView.matchWidth(other: TextView) {
    if (other.width > 0) {
        minWidth = other.width
    } else {
        other.post { minWidth = other.width }
    }
}
