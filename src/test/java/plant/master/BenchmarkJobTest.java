/*
 * Runs the benchmark screen end to end against the stub server that the rule provides. The picked
 * image comes back through a faked activity result, and the run is awaited in real time. The files
 * the run writes under the app's external benchmark folder are then read back and checked row by
 * row.
 */
package plant.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import plant.master.ui.activity.benchmark.BenchmarkActivity;
import stubs.server.StubServer;
import unnamed.BenchmarkBinding;

/** The developer's benchmark screen, started by its intent: one picked image identified at each size and scale, its CSV/TXT report written. */
@RunWith(RobolectricTestRunner.class)
public class BenchmarkJobTest {
    @Rule
    public final AppHost.WithStubServer server = new AppHost.WithStubServer();

    @Test
    public void aPickedImageIsRunAtEachSizeAndTheReportWritten() throws Exception {
        BenchmarkActivity screen = Robolectric.buildActivity(BenchmarkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BenchmarkActivity.class)).setup().get();
        BenchmarkBinding shown = screen.getBinding();
        // One run per setting keeps the job short. The summary's 6 calls are 1 image times 6
        // size-and-scale settings times 1 run.
        shown.runsInput.setText("1");
        shown.selectButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(IdentifyJobTest.photo()));
        assertEquals("1 image(s) selected. Will run 6 API calls total.", shown.summaryText.getText().toString());

        shown.runButton.performClick();
        // Duration.ZERO lets the looper drain without moving its clock, so only real time passes
        // while the background work finishes. The 60-second limit just bounds the wait.
        AppHost.within(60_000, Duration.ZERO, () -> shown.statusText.getText().toString().startsWith("Done."));
        assertEquals("Done. 6 runs across 1 images.", shown.statusText.getText().toString());

        File[] runs = screen.getExternalFilesDir("benchmark").listFiles();
        assertEquals(1, runs.length);
        File image = new File(runs[0], "image_1");
        List<String> csv = Files.readAllLines(new File(image, "results.csv").toPath());
        // One header line plus one row per run: 6 runs give 7 lines.
        assertEquals(7, csv.size());
        for (String row : csv.subList(1, 7)) {
            // The row text is passed as the failure message, so a row that fails the pattern shows
            // the actual line.
            assertTrue(row, row.matches("\\d+,\\d+,(fitCenter|centerCrop),1,\\d+,\\d+,.*,0,\"[^\"]+\",$"));
        }
        String txt = new String(Files.readAllBytes(new File(image, "results.txt").toPath()), "UTF-8");
        assertTrue(txt.contains("=== Best-of-1 (min totalMs) ==="));
        assertTrue(txt.contains("768x1024_centerCrop"));
    }
}
