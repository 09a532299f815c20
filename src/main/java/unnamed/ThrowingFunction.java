/*
 * Maps a Task to a result object and may throw any Exception.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ThrowingFunction {

    Object apply(Task deferred) throws Exception;
}
