package unnamed

import android.content.Context

/**
 * The application context for code that has no context of its own (e.g. the date labels of
 * plant.master.db.reminder.formatInstant): the one PlantApp hands to JpegEncoder.initialize when it
 * starts, read and set under this name too.
 */
object AppContextHolder {
    @JvmStatic
    var context: Context
        get() = JpegEncoder.getAppContext()
        set(value) = JpegEncoder.initialize(value)

    @JvmStatic
    fun getAppContext(): Context = context
}
