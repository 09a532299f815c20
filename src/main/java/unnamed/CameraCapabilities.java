/*
 * Describes what a camera offers: its output formats, the sizes for a given task, and its dynamic
 * range profiles.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface CameraCapabilities {
   Set getSupportedFormats();

   Set getSupportedSizes(CameraTask task);

   DynamicRangeProfiles getDynamicRangeProfiles();
}
