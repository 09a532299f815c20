/*
 * Runs the watering calculator end to end three times with different answers, after MainActivity
 * has been marked paid. calculate() opens the tile and supplies a photo through the camera
 * screen's gallery button. It then taps a card or drags a slider on each pager page and waits for
 * the result. The request is rebuilt from the shared PlantFormViewModel state and passed to
 * StubServer.water, so the shown amount is compared with what the server computes from the same
 * values. The main field is set by the test and read by the @After hook to clear the lifetime
 * purchase.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.slider.Slider;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.api.request.WaterRequest;
import plant.master.ui.activity.base.CameraActivity;
import plant.master.ui.activity.main.MainActivity;
import plant.master.ui.activity.water.WateringCalculatorFragment;
import stubs.server.StubServer;
import unnamed.ActivityUtils;
import unnamed.PlantFormState;
import unnamed.PlantFormViewModel;

/** The watering calculator from the app's start (tools tab, paid): a photo from the gallery, the five answers, the stub server's watering shown. */
@RunWith(RobolectricTestRunner.class)
public class WateringJobTest {
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();
    private MainActivity main;

    @After
    public void resetPaidState() {
        ActivityUtils.saveLifetime(main, "");
    }

    /**
     * A short real sleep gives background threads time to post their results. Then 100 ms of
     * looper time runs those posts and any delayed UI steps.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** A finger put down on the slider, moved and lifted at [fraction] of its width. */
    private static void drag(Slider slider, float fraction) {
        assertTrue(slider.getWidth() > 0);
        // On a 400-pixel slider, a fraction of 0.3 puts the finger at x = 120, halfway up its
        // height.
        float x = slider.getWidth() * fraction;
        float y = slider.getHeight() / 2f;
        // The finger goes down at the far end from the target: at 0 for fractions above 0.5,
        // otherwise at the full width. The move therefore crosses the slider before the finger is
        // lifted.
        float away = fraction > 0.5f ? 0 : slider.getWidth();
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, away, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View page(WateringCalculatorFragment calculator, int position) throws InterruptedException {
        idle();
        // Checks that the pager is on the expected step, so a step that was skipped or stuck fails
        // here.
        assertEquals(position, calculator.getBinding().viewPagerCalculator.getCurrentItem());
        // Each page fragment is found by "f" plus its adapter item id, the tag the pager's adapter
        // gives it.
        Fragment step = calculator.getChildFragmentManager().findFragmentByTag("f" + calculator.getBinding().viewPagerCalculator.getAdapter().getItemId(position));
        return step.requireView();
    }

    private static void next(WateringCalculatorFragment calculator) throws InterruptedException {
        calculator.getBinding().btnNextStep.performClick();
        idle();
    }

    /** Opens the calculator from the tools tile and walks its steps; returns the result page's text once the answer is there. */
    private String calculate(int location, int pot, float sun, float humidity, int unit, float temperature) throws Exception {
        main.findViewById(R.id.tool_water).performClick();
        idle();
        Fragment tools = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The calculator is looked up inside the tools fragment under its TAG, where the tile's
        // tap placed it.
        WateringCalculatorFragment calculator = (WateringCalculatorFragment) tools.getChildFragmentManager().findFragmentByTag(WateringCalculatorFragment.TAG);

        // the photo: the camera screen's album button and the photo picker
        page(calculator, 0).findViewById(R.id.cardCamera).performClick();
        // Tapping the card starts CameraActivity for a result. That request's intent is reused
        // later to hand the camera's result back to main.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        ActivityController<CameraActivity> cameraScreen = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup();
        CameraActivity shot = cameraScreen.get();
        shot.getBinding().secondButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(shot).getNextStartedActivityForResult();
        // The picker returns the uri from IdentifyJobTest.photo. Accepting it makes the camera
        // screen finish with its own result code and intent, which are then delivered to main as
        // CameraActivity's answer.
        shadowOf(shot).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo()));
        assertTrue(shot.isFinishing());
        shadowOf(main).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());

        page(calculator, 1).findViewById(location).performClick();
        next(calculator);
        // Because no pot card is tapped, the pager goes from the location step straight to the
        // sunlight page, which page() checks at position 3.
        if (pot != 0) { // outdoor soil has no pot: its step is skipped
            page(calculator, 2).findViewById(pot).performClick();
            next(calculator);
        }
        drag(page(calculator, 3).findViewById(R.id.sliderSunlightDuration), sun);
        next(calculator);
        // The humidity page uses the same slider id, sliderSunlightDuration, as the sunlight page.
        drag(page(calculator, 4).findViewById(R.id.sliderSunlightDuration), humidity);
        next(calculator);
        View temperaturePage = page(calculator, 5);
        temperaturePage.findViewById(unit).performClick();
        idle();
        Slider slider = temperaturePage.findViewById(R.id.sliderTemperature);
        drag(slider, temperature);
        // The expected label is the slider value rounded to a whole degree plus the unit's symbol.
        // For example, 21.6 in Celsius gives "22 °C".
        String picked = Math.round(slider.getValue()) + (unit == R.id.radioCelsius ? " \u00b0C" : " \u00b0F");
        assertEquals(picked, ((TextView) temperaturePage.findViewById(R.id.tvTemperatureValue)).getText().toString());
        next(calculator);

        TextView amount = page(calculator, 6).findViewById(R.id.tvResult);
        long end = System.currentTimeMillis() + 15_000;
        // The result view stays hidden until the server's answer arrives, and is polled for up to
        // 15 s.
        while (amount.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            idle();
        }
        // what the stub server computes from the values the form holds
        PlantFormState form = new androidx.lifecycle.ViewModelProvider(main).get(PlantFormViewModel.class).formState.getValue();
        WaterRequest sent = form.toWaterRequest();
        // The image field must be a URL under the stub server's files/ path.
        assertTrue(sent.getImage().startsWith(server.stub.baseUrl() + "files/"));
        Map<String, Object> request = new HashMap<>();
        request.put("pot_size", sent.getPot_size());
        request.put("sunlight_hours", sent.getSunlight_hours());
        request.put("humidity", sent.getHumidity());
        request.put("temperature", sent.getTemperature());
        // Only pot size, sunlight hours, humidity and temperature go into StubServer.water, with
        // an empty second argument. Its wateringAmount must match the shown text exactly.
        assertEquals(StubServer.water(request, "").get("wateringAmount"), amount.getText().toString());
        String shown = IdentifyJobTest.text(calculator.getBinding().getRoot());
        // Closing the calculator leaves the tools tab showing, so the next call can tap the tile
        // again.
        calculator.getBinding().ivClose.performClick();
        idle();
        return shown;
    }

    @Test
    public void theCalculatorWalksItsStepsOnAPickedPhotoAndShowsTheServersAnswer() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.diagnosisTextView).performClick();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the paywall MainActivity opens at its first start
        }
        // Marked paid only after the first-start paywall has been drained, so the water tile opens
        // the calculator.
        ActivityUtils.saveLifetime(main, "lifetime"); // paid, set by the test alone

        String first = calculate(R.id.cardIndoorPot, R.id.cardSmallPot, 0.2f, 0.8f, R.id.radioCelsius, 0.3f);
        String second = calculate(R.id.cardOutdoorPot, R.id.cardLargePot, 0.9f, 0.1f, R.id.radioFahrenheit, 0.9f);
        // Outdoor soil passes 0 as the pot, so calculate skips the pot step.
        String third = calculate(R.id.cardOutdoorSoil, 0, 0.5f, 0.5f, R.id.radioCelsius, 0.5f);
        System.out.println(first + "\n----\n" + second + "\n----\n" + third);
        assertTrue(first.contains(" ml every "));
        // Different answers must yield different result pages. The first run's page shows an
        // amount in ml followed by an interval.
        assertNotEquals(first, second);
    }
}
