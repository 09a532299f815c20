/*
 * One shared instance, created in the static block, that returns the no-backup files directory of
 * whatever Context it is given.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class NoBackupDirProvider {
    public static final NoBackupDirProvider INSTANCE;

    public final File getNoBackupFilesDir(Context context) {
        File file = context.getNoBackupFilesDir();
        return file;
    }

    static {
        NoBackupDirProvider provider = new NoBackupDirProvider();
        INSTANCE = provider;
    }
}
