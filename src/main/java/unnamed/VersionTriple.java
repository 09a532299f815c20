/*
 * Immutable three-part version number holding major, minor and patch integers.
 */
package unnamed;

public final class VersionTriple {


    public final int major;

    public final int minor;

    public final int patch;

    public VersionTriple(int i, int i2, int i3) {
        this.major = i;
        this.minor = i2;
        this.patch = i3;
    }
}
