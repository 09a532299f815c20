/*
 * Immutable set of load settings: name, path, code, enabled flag, width and height.
 */
package unnamed;

public final class LoadParams {
    public final String name;
    public final int code;
    public final boolean enabled;
    public final String path;
    public final int width;
    public final int height;

    /**
     * Argument order differs from field order: the ints come first.
     */
    public LoadParams(int code, int width, int height, String name, String path, boolean enabled) {
        this.name = name;
        this.code = code;
        this.enabled = enabled;
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
