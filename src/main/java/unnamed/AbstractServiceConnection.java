/*
 * Abstract ServiceConnection that adds nothing and leaves the connection callbacks to subclasses.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ServiceConnection {
}
