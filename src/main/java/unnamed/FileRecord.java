/*
 * Record of a file's name, path, digest, bit count and float array, fixed at construction, plus a
 * listener, a completion callback and a result file that are assigned later.
 */
package unnamed;

import java.io.File;

public final class FileRecord {
    public final float[] array;
    public final int bits;
    public final String digest;
    public ProgressListener listener;
    public final String name;
    public Runnable onComplete;
    public final String path;
    public File result;

    public FileRecord(String name, String path, String digest, int bits, float[] array) {
        this.name = name;
        this.path = path;
        this.digest = digest;
        this.bits = bits;
        this.array = array;
    }
}
