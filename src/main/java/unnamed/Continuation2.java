package unnamed;

/**
 * Receives the value that resumes a suspended computation, and exposes that computation's context.
 */
public interface Continuation2 {
    AppScope getContext();
    void resumeWith(Object obj);
}
