/*
 * Abstract options type whose constructor passes null to OptionsBase; its default flags value is
 * zero.
 */
package unnamed;

public abstract class BaseOptions extends OptionsBase implements OptionsSpec {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseOptions() {
        super(null);
    }
}
