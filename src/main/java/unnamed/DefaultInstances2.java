/*
 * Exposes one shared DefaultInstance, created once when this class initializes.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class DefaultInstances2 {
    @NonNull
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
