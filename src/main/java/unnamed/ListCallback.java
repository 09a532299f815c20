package unnamed;

/**
 * The type of the app's list-taking lambdas: ValueHolder hands one the titles of the picked media
 * (and cancels through it), and EqualityWrapper kind 6 observes LiveData with one. The lambdas
 * themselves bring their invoke, so the type adds nothing to ResultFunction.
 */
public interface ListCallback<P, R> extends ResultFunction<P, R> {
}
