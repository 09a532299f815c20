package unnamed;

public abstract class Constants2 {
    /**
     * Abstract, so it carries this constant without being instantiated directly.
     */
    public static final int NONE = 0;

    static {
        // Created on class initialization and not kept.
        new ThreadLocal<>();
    }
}
