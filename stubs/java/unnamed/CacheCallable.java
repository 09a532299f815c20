// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry serves here:
// reading a config cache's stored file (the one TypefaceCache names; SwitchingCallable case 0 writes it).
package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/** Kind 0: the stored config, or null while no file was written (or it can't be read as a config). */
public final class CacheCallable implements Callable<ArmConfig> {
    public final TypefaceCache storage;
    public final int kind;

    public CacheCallable(TypefaceCache storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public ArmConfig call() throws IOException {
        synchronized (storage) {
            byte[] bytes;
            try (FileInputStream in = storage.context.openFileInput(storage.fontName)) {
                bytes = new byte[in.available()];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
            } catch (FileNotFoundException e) {
                return null;
            }
            try {
                ArmConfig.Builder builder = ArmConfig.newBuilder();
                builder.defaults = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
                return builder.build();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
