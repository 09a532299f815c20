// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// writing a config cache's stored file (the one its TypefaceCache names), the first step of putting a config.
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Replaces the file's contents with the config's values; writers of one file take turns. */
public final class ConfigFileWrite implements Callable<Object> {
    public final AsyncTaskCache cache;
    public final ArmConfig config;

    public ConfigFileWrite(AsyncTaskCache cache, ArmConfig config) {
        this.cache = cache;
        this.config = config;
    }

    @Override
    public Object call() throws IOException {
        TypefaceCache storage = this.cache.taskFactory;
        synchronized (storage) {
            try (FileOutputStream out = storage.context.openFileOutput(storage.fontName, 0)) {
                out.write(this.config.content.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }
}
