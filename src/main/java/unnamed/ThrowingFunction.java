package unnamed;

/**
 * Maps a Deferred to a result; apply may throw any exception.
 */
public interface ThrowingFunction {

    Object apply(Deferred deferred) throws Exception;
}
