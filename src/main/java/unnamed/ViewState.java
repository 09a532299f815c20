/*
 * Groups view, bundle, id, index, flag and lifecycle references as public mutable fields with no
 * logic; each starts as null, 0 or false until assigned.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public View view;
    public Bundle savedState;
    public View container;
    public int containerId;
    public int retainedIndex;
    public int fragmentId;
    public u407 host;
    public int state;
    public boolean removed;
    public boolean added;
    public boolean hidden;
    public z5 viewLifecycle;
    public boolean inLayout;
    public boolean detached;
    public z1 lifecycleRegistry;
    public u41d viewModelRef;
}
