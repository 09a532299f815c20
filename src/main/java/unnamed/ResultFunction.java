package unnamed;

/**
 * Takes one untyped input and returns an untyped result.
 */
public interface ResultFunction extends BaseFunction {
    Object invoke(Object input);
}
