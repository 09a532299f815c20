/*
 * Mutable record of one fragment operation: a command code, the fragment it targets, four
 * animation ids, a replaced flag, and the old and new lifecycle states.
 */
package unnamed;

public final class FragmentOp {
    public int enterAnim;
    public int exitAnim;
    public androidx.fragment.app.u58f fragment;
    public int opCmd;
    public int popEnterAnim;
    public int popExitAnim;

    /**
     * Marks the op as replaced; both argument constructors start the old and new state at RESUMED
     * and leave all animations at 0.
     */
    public FragmentOp(int n, androidx.fragment.app.u58f fragment, int n2) {
        this.opCmd = n;
        this.fragment = fragment;
        this.replaced = true;
        this.newState = this.oldState = LifecycleState.RESUMED;
    }

    public FragmentOp(androidx.fragment.app.u58f fragment, int n) {
        this.opCmd = n;
        this.fragment = fragment;
        this.replaced = false;
        this.newState = this.oldState = LifecycleState.RESUMED;
    }

    public FragmentOp() {
    }

    public LifecycleState oldState;
    public boolean replaced;
    public LifecycleState newState;
}
