/*
 * Base for nodes kept in a doubly linked child list: value points to the previous sibling,
 * observers to the next, and the parent keeps firstChild and lastChild. The mode-0 constructor
 * gives these fields other roles: firstChild holds the application context, lastChild a lock,
 * observers a set and parent a FlexibleHolder. setValue relies on those roles.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class TreeNode {
    public final int mode;

    public TreeNode() {
        this.mode = 1;
        this.parent = null;
        this.firstChild = null;
        this.lastChild = null;
        this.value = null;
        this.observers = null;
    }

    public TreeNode(final Context context, final FlexibleHolder flexibleHolder) {
        this.mode = 0;
        this.parent = flexibleHolder;
        final Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.firstChild = applicationContext;
        this.lastChild = new Object();
        this.observers = new LinkedHashSet();
    }
    
    public Object parent;

    /**
     * The child first leaves any previous list, then is appended at the tail. Adding A to an empty
     * node makes A both first and last; adding B then sets A.observers to B and B.value to A, and
     * makes B last.
     */
    public void addChild(final TreeNode treeNode) {
        treeNode.detach();
        treeNode.setParent(this);
        final TreeNode value = (TreeNode)this.lastChild;
        if (value != null) {
            value.observers = treeNode;
            treeNode.value = value;
            this.lastChild = treeNode;
        }
        else {
            this.firstChild = treeNode;
            this.lastChild = treeNode;
        }
    }
    
    public abstract void bind(final NodeVisitor p0);
    
    public Object firstChild;
    
    public Object lastChild;
    
    public TreeNode getParent() {
        return (TreeNode)this.parent;
    }
    
    public abstract Object getState();
    
    public void setParent(final TreeNode parent) {
        this.parent = parent;
    }
    
    public Object value;
    
    /**
     * Locks on lastChild and notifies only on a change; a null current value always counts as
     * changed. The observer set, as a list, and this node go to an ArgRunnable on the parent's
     * quaternary executor.
     */
    public void setValue(final Object b) {
        synchronized (this.lastChild) {
            final Object value = this.value;
            if (value == null || !value.equals(b)) {
                this.value = b;
                final List list = Awaiter.toList((LinkedHashSet)this.observers);
                ((ThreadExecutor)((FlexibleHolder)this.parent).quaternary).execute(new ArgRunnable(list, 21, this));
            }
        }
    }
    
    public abstract void start();
    
    public abstract void stop();
    
    public String getLabel() {
        return "";
    }
    
    /**
     * Mode 1 prints the class name with the label in braces, such as "Node{}" for the default
     * empty label; mode 0 uses Object.toString.
     */
    public String toString() {
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 1: {
                final StringBuilder sb = new StringBuilder();
                sb.append(this.getClass().getSimpleName());
                sb.append('{');
                sb.append(this.getLabel());
                sb.append('}');
                return sb.toString();
            }
        }
    }
    
    public Object observers;
    
    /**
     * Links the neighbours to each other, or updates the parent's firstChild or lastChild at an
     * end. For A, B, C, detaching B sets A.observers to C and C.value to A.
     */
    public void detach() {
        final TreeNode value = (TreeNode)this.value;
        if (value != null) {
            value.observers = (TreeNode)this.observers;
        }
        else {
            final TreeNode parent = (TreeNode)this.parent;
            if (parent != null) {
                parent.firstChild = (TreeNode)this.observers;
            }
        }
        final TreeNode observers = (TreeNode)this.observers;
        if (observers != null) {
            observers.value = value;
        }
        else {
            final TreeNode parent2 = (TreeNode)this.parent;
            if (parent2 != null) {
                parent2.lastChild = value;
            }
        }
        this.parent = null;
        this.observers = null;
        this.value = null;
    }
}
