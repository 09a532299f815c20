/*
 * Marker interface adding nothing to the platform IInterface contract.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
