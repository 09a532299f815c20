/*
 * Callback contract for loaded plant names and items, a billing connection, and error messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface PlantListener {
    void onNamesLoaded(String plantName, List items);
    void onItemsLoaded(ArrayList items);
    void onBillingConnected();
    void onError(String error);
}
