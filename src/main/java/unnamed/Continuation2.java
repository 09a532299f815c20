/*
 * Callback contract that exposes a coroutine context and resumes with an untyped result.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2 {
    CoroutineContext getContext();
    void resumeWith(Object obj);
}
