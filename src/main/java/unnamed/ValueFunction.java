package unnamed;

/**
 * The function type SearchResultHandler implements: a ResultFunction, so EqualityWrapper (kind 24)
 * can hold it as the observer's target.
 */
public interface ValueFunction<P, R> extends ResultFunction<P, R> {
}
