/*
 * Mutable pair of a name and a parameter HashMap; neither constructor creates the map, so params
 * stays null until assigned.
 */
package unnamed;

import java.util.HashMap;

public final class ParamMap {
    public String name;
    public HashMap params;

    public ParamMap(String name) {
        this.name = name;
    }

    public ParamMap() {
    }
}
