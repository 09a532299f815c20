/*
 * Exposes a configuration, an untyped item list and an enabled flag.
 */
package unnamed;

import java.util.List;

public interface ScreenState {
    ScreenConfig getConfig();

    List getItems();

    boolean isEnabled();
}
