/*
 * Holds an eagerly created singleton in INSTANCE; cachedInstance is a separate volatile slot that
 * this class never assigns.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstance
{
    public static volatile SharedInstance cachedInstance;
    public static final SharedInstance INSTANCE;
    
    static {
        SharedInstance instance = new SharedInstance();
        Map map = Collections.EMPTY_MAP;
        INSTANCE = instance;
    }
}
