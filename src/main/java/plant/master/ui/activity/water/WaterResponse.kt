/*
 * Holds a watering amount and an advice text as plain strings.
 */
package plant.master.ui.activity.water

data class WaterResponse(val wateringAmount: String, val advice: String)
