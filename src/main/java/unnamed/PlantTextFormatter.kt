package unnamed

import android.content.Context
import java.text.NumberFormat

/**
 * Shows the numbers in a plant's text (the growing temperature) in the digits of the language the
 * app runs in, grouping off (as the diagnosis screen's localizeDigits does); a number too long for
 * an int stays as written.
 */
object PlantTextFormatter {
    @JvmField
    val HOLDER = Regex("\\d+")

    @JvmStatic
    fun format(context: Context?, text: String): String {
        val locale = context?.resources?.configuration?.locales?.get(0) ?: java.util.Locale.getDefault()
        val numberFormat = NumberFormat.getIntegerInstance(locale)
        numberFormat.isGroupingUsed = false
        return HOLDER.replace(text) { match -> match.value.toIntOrNull()?.let { numberFormat.format(it) } ?: match.value }
    }
}
