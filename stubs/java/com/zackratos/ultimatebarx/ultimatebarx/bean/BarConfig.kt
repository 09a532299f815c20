// Stands in for com.zackratos.ultimatebarx (UltimateBarX), which no registry serves: the settings of one
// system bar (status or navigation) that the app's screens set before they are applied to the window.
package com.zackratos.ultimatebarx.ultimatebarx.bean

class BarConfig {
    /** false: the content draws under the bar. */
    var fitWindow: Boolean = true
    /** the bar's colour (ARGB). */
    var color: Int = 0
    /** true: dark icons on a light bar. */
    var light: Boolean = false
}
