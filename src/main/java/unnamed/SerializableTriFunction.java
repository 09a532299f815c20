/*
 * Serializable function type that takes three arguments, the last of them Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableTriFunction extends SerializableFunction { abstract Object apply(Object first, Object second, Serializable third); }
