/*
 * Callback interface invoked with a File once that file is ready.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
