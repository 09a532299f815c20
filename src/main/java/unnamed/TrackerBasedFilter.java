/*
 * Abstract filter bound to a TreeNode; subclasses define acceptance, priority and FilterHolder
 * matching.
 */
package unnamed;

public abstract class TrackerBasedFilter {

    public final TreeNode tracker;

    public TrackerBasedFilter(TreeNode node) {
        this.tracker = node;
    }

    public abstract boolean accepts(Object obj);

    public abstract int getPriority();

    public abstract boolean matches(FilterHolder holder);
}
