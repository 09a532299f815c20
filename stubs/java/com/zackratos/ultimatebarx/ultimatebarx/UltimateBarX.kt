// Stands in for com.zackratos.ultimatebarx (UltimateBarX), which no registry serves: sets the colour, the
// "light" (dark icons) mode and whether content draws under the status and navigation bars, on the window
// of an activity or of a fragment's activity; and pads a view by the status bar's height.
@file:JvmName("UltimateBarXKt")

package com.zackratos.ultimatebarx.ultimatebarx

import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

fun FragmentActivity.statusBar(block: BarConfig.() -> Unit) = applyBar(this, BarConfig().apply(block), true)

fun Fragment.statusBar(block: BarConfig.() -> Unit) = applyBar(requireActivity(), BarConfig().apply(block), true)

fun FragmentActivity.navigationBar(block: BarConfig.() -> Unit) = applyBar(this, BarConfig().apply(block), false)

fun Fragment.navigationBar(block: BarConfig.() -> Unit) = applyBar(requireActivity(), BarConfig().apply(block), false)

/** Adds the status bar's height to the view's top padding (for content drawn under the status bar). */
fun View.addStatusBarTopPadding() {
    setPadding(paddingLeft, paddingTop + statusBarHeight(this), paddingRight, paddingBottom)
}

internal fun statusBarHeight(view: View): Int {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) res.getDimensionPixelSize(id) else 0
}

internal fun applyBar(activity: FragmentActivity, config: BarConfig, status: Boolean) {
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    val controller = WindowInsetsControllerCompat(window, window.decorView)
    if (status) {
        window.statusBarColor = config.color
        controller.isAppearanceLightStatusBars = config.light
    } else {
        window.navigationBarColor = config.color
        controller.isAppearanceLightNavigationBars = config.light
    }
}
