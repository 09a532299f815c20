/*
 * Removes the Int preference named by key from the repository context's Preferences DataStore in
 * one edit. A missing key leaves the store unchanged.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import unnamed.SearchCountRepository.Companion.preferencesDelegate

class PreferenceSaver(
   private val repo: SearchCountRepository,
   private val key: String
) {
   suspend fun run() {
      val prefs = repo.context.preferencesDelegate
      prefs.edit { it.remove(intPreferencesKey(key)) }
   }
}
