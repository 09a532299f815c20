/*
 * Interface exposing a platform ContentInfo alongside its clip, source and flags.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ContentInfo getContentInfo();
    ClipData getClip2();
    int getSource2();
    int getFlags2();
}
