package unnamed

import android.content.Context

/**
 * Holds the application context for code that has no context of its own (e.g. the date labels of
 * plant.master.db.reminder.formatInstant). The application sets it when it starts.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun getAppContext(): Context = context
}
