/*
 * Merges the second copy-on-write map's entries into the first and returns either the first map
 * itself or a new map holding both.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static CopyOnWriteMap merge(final Object copyOnWriteMap, final Object copyOnWriteMap2) {
        CopyOnWriteMap map = (CopyOnWriteMap) copyOnWriteMap;
        final AbstractMap copyOnWriteMap3 = (CopyOnWriteMap) copyOnWriteMap2;
        // An empty source returns the target unchanged, with no copy made.
        if (copyOnWriteMap3.isEmpty()) {
            return map;
        }
        // Work on a copy unless the target is already flagged
        if (!map.shared) {
            // An unflagged target is never written: an empty one is replaced by a fresh map, a
            // non-empty one by a copy that is then flagged.
            if (map.isEmpty()) {
                map = new CopyOnWriteMap();
            }
            else {
                map = new CopyOnWriteMap(map);
                map.shared = true;
            }
        }
        map.prepareWrite();
        if (!copyOnWriteMap3.isEmpty()) {
            map.putAll(copyOnWriteMap3);
        }
        return map;
    }
}
