package unnamed;

import java.io.Serializable;

/**
 * A function object (as Kotlin's function types are) that can also be kept in saved state.
 */
public interface SerializableFunction extends kotlin.Function, Serializable {
}
