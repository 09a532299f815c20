/*
 * Reads the device's default light sensor while the screen is resumed and posts each reading,
 * truncated to whole lux, to the UI thread. preInit looks the sensor up once, onResume registers
 * this activity as its listener and onPause unregisters it, so readings arrive only in between. On
 * a device without a light sensor lightSensor stays null and nothing is registered.
 */
package plant.master.ui.activity.lux

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.zackratos.ultimatebarx.ultimatebarx.addStatusBarTopPadding
import unnamed.BaseBindingActivity
import unnamed.ClickDispatcher3
import unnamed.ItemViewBinding
import unnamed.LuxMeterBindingInflater
import unnamed.LuxUpdateRunnable
import unnamed.ResultFunction

class LuxMeterActivity : BaseBindingActivity<ItemViewBinding>(), SensorEventListener {

    lateinit var sensorManager: SensorManager
    var lightSensor: Sensor? = null
    val sensorSamplingPeriod = 600
    val sensorMaxReportLatency = 12000
    override fun getBindingInflater(): ResultFunction<*, *> =
        LuxMeterBindingInflater.INFLATER

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For TYPE_LIGHT, values[0] is illuminance in lux; toInt truncates, so 123.8 becomes 123.
        // Events from other sensor types give null and are dropped.
        event?.takeIf { it.sensor?.type == Sensor.TYPE_LIGHT }?.let { it.values[defaultFlag].toInt() }
            ?.let { lux ->
                runOnUiThread(LuxUpdateRunnable(this, lux, 3))
            }
    }

    override fun preInit() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
    }

    override fun initViews() {
        binding.icon.setOnClickListener(ClickDispatcher3(this, 9))
        binding.icon.addStatusBarTopPadding()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the listener was only registered when a sensor was found.
        if (lightSensor != null) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        lightSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    companion object {

        const val defaultFlag = 0
    }
}
