package unnamed;

/**
 * It has a single abstract method, so lambdas can implement it.
 */
public interface ValueMapper {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    Object apply(Object value);
}
