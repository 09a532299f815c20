/*
 * Computes the part of the screen an activity can draw to, and holds shared constants.
 * getSafeAreaBounds starts from the window's bounds. It reads them by reflection from the
 * configuration's hidden window configuration, or from the default display if reflection fails. It
 * then stretches edges out to the physical screen size where the gap exactly equals the navigation
 * bar height or a display cutout inset. In multi-window mode it skips both stretching steps. The
 * companion also keeps an ascending table of long intervals, a mutable current instance and fixed
 * instances that differ only by their integer type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.view.DisplayCutout
import java.security.KeyStore
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class AppEventsHelper {

    companion object {
        /**
         * Values rise strictly from the first entry to the last.
         */
        @JvmField
        val SESSION_INTERVALS = longArrayOf(
            300000, 900000, 1800000, 3600000, 21600000, 43200000, 86400000, 172800000, 259200000,
            604800000, 1209600000, 1814400000, 2419200000, 5184000000, 7776000000, 10368000000, 12960000000, 15552000000, 31536000000
        )

        @JvmStatic
        fun getSafeAreaBounds(activity: Activity): Rect {
            val safeAreaRect = Rect()
            val configuration = activity.resources.configuration
            var flag = false
            try {
                // The hidden window configuration holds the app bounds
                val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                field.setAccessible(true)
                val windowConfiguration = field.get(configuration)
                val configClass = windowConfiguration.javaClass
                if (activity.isInMultiWindowMode) {
                    flag = true
                }
                // Multi-window mode reads getBounds and any other mode reads getAppBounds. Either
                // hidden lookup may throw, which sends control to the display fallback below.
                val method = if (flag) configClass.getDeclaredMethod("getBounds") else configClass.getDeclaredMethod("getAppBounds")
                val rect = method.invoke(windowConfiguration) as Rect
                safeAreaRect.set(rect)
            } catch (e: ReflectiveOperationException) {
                // Fallback when the hidden field or methods cannot be reached: the display's own
                // size rectangle.
                val display = activity.windowManager.defaultDisplay
                display.getRectSize(safeAreaRect)
            }
            val display = activity.windowManager.defaultDisplay
            val realSize = Point()
            display.getRealSize(realSize)
            if (!activity.isInMultiWindowMode) {
                val resources = activity.resources
                val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                // A missing resource gives height 0, and with height 0 the checks below leave the
                // rectangle unchanged.
                val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                val tempBottom = safeAreaRect.bottom + navigationBarHeight
                // Example: bottom 2268, bar height 132 and real height 2400 give 2268 + 132 =
                // 2400, so the bar lies below and bottom becomes 2400. Otherwise a bar on the
                // right is tried, then a bar on the left whose width equals left.
                if (tempBottom == realSize.y) {
                    safeAreaRect.bottom = tempBottom
                } else {
                    val tempRight = safeAreaRect.right + navigationBarHeight
                    if (tempRight == realSize.x) {
                        safeAreaRect.right = tempRight
                    } else if (safeAreaRect.left == navigationBarHeight) {
                        safeAreaRect.left = 0
                    }
                }
            }
            // The cutout step runs only if the rectangle is still smaller than the real screen in
            // either dimension and the activity is not in multi-window mode.
            if (((safeAreaRect.width() < realSize.x) || (safeAreaRect.height() < realSize.y)) && !activity.isInMultiWindowMode) {
                var displayCutout: DisplayCutout? = null
                try {
                    // DisplayInfo and its displayCutout field are read by reflection. Any
                    // reflective failure leaves displayCutout null and skips the step.
                    val infoClass = Class.forName("android.view.DisplayInfo")
                    val constructor = infoClass.getConstructor()
                    constructor.setAccessible(true)
                    val displayInfo = constructor.newInstance()
                    val method = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                    method.setAccessible(true)
                    method.invoke(display, displayInfo)
                    val field2 = displayInfo.javaClass.getDeclaredField("displayCutout")
                    field2.setAccessible(true)
                    val displayCutoutObj = field2.get(displayInfo)
                    if (displayCutoutObj is DisplayCutout) {
                        displayCutout = displayCutoutObj
                    }
                } catch (e: ReflectiveOperationException) {
                    // Cutout information stays unavailable
                }
                // Each edge moves out only when its gap to the screen edge equals that side's safe
                // inset. For example, top 80 with safeInsetTop 80 becomes 0.
                if (displayCutout != null) {
                    if (safeAreaRect.left == displayCutout.safeInsetLeft) {
                        safeAreaRect.left = 0
                    }
                    if (realSize.x - safeAreaRect.right == displayCutout.safeInsetRight) {
                        safeAreaRect.right += displayCutout.safeInsetRight
                    }
                    if (safeAreaRect.top == displayCutout.safeInsetTop) {
                        safeAreaRect.top = 0
                    }
                    if (realSize.y - safeAreaRect.bottom == displayCutout.safeInsetBottom) {
                        safeAreaRect.bottom += displayCutout.safeInsetBottom
                    }
                }
            }
            return safeAreaRect
        }

        /**
         * Shared and mutable, and null until something assigns it.
         */
        @JvmField
        var currentHelper: AppEventsHelper? = null

        /**
         * Preallocated instances, each holding the integer its name spells.
         */
        @JvmField
        val TYPE_ZERO = AppEventsHelper(0)
        @JvmField
        val TYPE_ONE = AppEventsHelper(1)
        @JvmField
        val TYPE_THREE = AppEventsHelper(3)
        @JvmField
        val TYPE_FOUR = AppEventsHelper(4)
        @JvmField
        val TYPE_FIVE = AppEventsHelper(5)
        @JvmField
        val TYPE_SIX = AppEventsHelper(6)
        @JvmField
        val TYPE_SEVEN = AppEventsHelper(7)

        /**
         * Equals the type held by TYPE_ZERO.
         */
        const val DEFAULT_TYPE = 0
    }


    @JvmField
    val type: Int

    /**
     * Stores the type as given, with no range check.
     */
    constructor(type: Int) {
        this.type = type
    }
}
