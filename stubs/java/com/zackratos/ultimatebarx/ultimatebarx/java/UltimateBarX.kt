// Stands in for com.zackratos.ultimatebarx (UltimateBarX), which no registry serves: its Java builder,
// `UltimateBarX.statusBar(activity).fitWindow(false).transparent().apply()`.
package com.zackratos.ultimatebarx.ultimatebarx.java

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.zackratos.ultimatebarx.ultimatebarx.applyBar
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

/**
 * Setters fill one BarConfig and return this for chaining; the window changes only when apply()
 * passes the config to applyBar.
 */
class UltimateBarX private constructor(private val activity: FragmentActivity, private val status: Boolean) {
    private val config = BarConfig()

    fun fitWindow(fitWindow: Boolean): UltimateBarX {
        config.fitWindow = fitWindow
        return this
    }

    fun color(color: Int): UltimateBarX {
        config.color = color
        return this
    }

    fun transparent(): UltimateBarX {
        config.color = Color.TRANSPARENT
        return this
    }

    fun light(light: Boolean): UltimateBarX {
        config.light = light
        return this
    }

    fun apply() = applyBar(activity, config, status)

    companion object {
        @JvmStatic
        fun statusBar(activity: FragmentActivity) = UltimateBarX(activity, true)

        @JvmStatic
        fun navigationBar(activity: FragmentActivity) = UltimateBarX(activity, false)
    }
}
