/*
 * Holds a content URI and a descendants flag as a value whose equality and hash come from both
 * fields.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(
  val uri: Uri,
  val triggersForDescendants: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as ContentUriTrigger
    if (uri != other.uri) return false
    return triggersForDescendants == other.triggersForDescendants
  }

  /**
   * Mixes both fields that equals compares, so equal triggers always hash alike.
   */
  override fun hashCode(): Int = triggersForDescendants.hashCode() + uri.hashCode() * 31
}
