/*
 * Contract for an object that holds tagged task items, is attached to a TaskPolicy, reports its
 * state and can be reset and released.
 */
package unnamed;

import java.util.Set;

public interface TaskController {
    void attach(TaskPolicy scheduler, Set tags);

    Set getTags();

    int getCount();

    TaskItem[] getItems();

    void setListener(FlowHolder listener);

    void setConfig(TaskListener loggers);

    void setName(String name);

    String getLabel();

    boolean isActive();

    boolean isEnabled();

    boolean isReady();

    void reset();

    void release();
}
