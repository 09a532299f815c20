/*
 * Accepts file names that start with the UUID's standard string form and end with the given
 * suffix; the directory argument is not consulted.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public final class UuidFileFilter implements FilenameFilter {
    public final UUID uuid;
    public final String suffix;

    public UuidFileFilter(UUID uuid, String uniqueId) {
        this.uuid = uuid;
        this.suffix = uniqueId;
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(this.uuid.toString()) && str.endsWith(this.suffix);
    }
}
