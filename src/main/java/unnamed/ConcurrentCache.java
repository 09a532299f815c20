/*
 * Holds one static ConcurrentHashMap with raw key and value types, shared by all code that reads
 * the field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
