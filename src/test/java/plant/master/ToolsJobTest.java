/*
 * Checks two tiles of the tools tab, which is reached by tapping diagnosisTextView on
 * MainActivity. The lux test registers a light sensor before the app starts, pushes readings
 * through Robolectric's sensor shadow, and checks both the shown value and that pausing removes
 * the listener. The watering test taps the same tile while unpaid and while paid. It switches the
 * paid state with ActivityUtils.saveLifetime and clears it again at its end.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.lux.LuxMeterActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.vip.BillingActivity;
import plant.master.ui.activity.water.WateringCalculatorFragment;
import unnamed.ActivityUtils;

/** The tools tab from the app's start: the lux meter shows the light the sensor reports; the watering calculator is for paid users. */
@RunWith(RobolectricTestRunner.class)
public class ToolsJobTest {

    @Test
    public void theToolsTabsLuxMeterShowsTheSensorsReadings() throws Exception {
        // The sensor is added before MainActivity and the meter are built, so the meter's sensor
        // lookup can find it.
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        AppHost.createProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.diagnosisTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tool_lux).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        // Skips intents until the lux meter's. If none is queued, the loop stops at null.
        while (open != null && !LuxMeterActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(main).getNextStartedActivity(); // the paywall MainActivity opens at its first start
        }
        ActivityController<LuxMeterActivity> screen = Robolectric.buildActivity(LuxMeterActivity.class, open).setup();
        LuxMeterActivity lux = screen.get();

        // A reading of 123.9 is shown as "123 lux", so the value is cut to a whole number rather
        // than rounded (rounding would give 124).
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {123.9f}).build());
        // Idling lets the UI update posted by the sensor callback run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IdentifyJobTest.text(lux.getWindow().getDecorView()).contains("123 lux"));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {40f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IdentifyJobTest.text(lux.getWindow().getDecorView()).contains("40 lux"));
        // Pausing the controller runs onPause, after which the meter no longer listens on the
        // sensor manager.
        assertTrue(shadowOf(sensors).hasListener(lux));
        screen.pause();
        assertFalse(shadowOf(sensors).hasListener(lux));
    }

    @Test
    public void theWateringCalculatorOpensForPaidUsersAndThePaywallForOthers() throws Exception {
        AppHost.createProviders();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.diagnosisTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the queue of started intents so the next one read comes from the water tile.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the paywall MainActivity opens at its first start
        }
        main.findViewById(R.id.tool_water).performClick();
        Intent paywall = shadowOf(main).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), paywall.getComponent().getClassName());
        // When unpaid, the tile starts BillingActivity with source "HomeWater" instead of the
        // calculator.
        assertEquals("HomeWater", paywall.getStringExtra("source"));

        ActivityUtils.saveLifetime(main, "lifetime"); // paid, set by the test alone
        main.findViewById(R.id.tool_water).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // When paid, no activity starts. Instead, the calculator is added inside the tools
        // fragment under the tag "WateringCalculatorFragment".
        assertNull(shadowOf(main).getNextStartedActivity());
        Fragment tools = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(tools.getChildFragmentManager().findFragmentByTag("WateringCalculatorFragment") instanceof WateringCalculatorFragment);
        // The lifetime state is cleared by hand, since this class has no @After for it.
        ActivityUtils.saveLifetime(main, "");
    }
}
