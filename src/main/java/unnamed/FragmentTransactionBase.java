/*
 * Collects a fragment transaction's operations and settings before commit. add rejects a zero
 * container id, then hands the subclass's doAddOp an operation with opcode 1. addOp appends an
 * operation and stamps it with the current animation values. addToBackStack marks the transaction
 * for the back stack when that is allowed. Animation fields must be set before addOp for an
 * operation to pick them up.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class FragmentTransactionBase {
   public final void addOp(FragmentOp op) {
      this.ops.add(op);
      // The values are copied when the op is added, so changing the animation fields later does
      // not affect ops already in the list.
      op.enterAnim = this.enterAnim;
      op.exitAnim = this.exitAnim;
      op.popEnterAnim = this.popEnterAnim;
      op.popExitAnim = this.popExitAnim;
   }

   public final void addToBackStack(String name) {
      // When back-stack use is disallowed, the call throws and leaves addedToBackStack and
      // backStackName unchanged.
      if (this.allowAddToBackStack) {
         this.addedToBackStack = true;
         this.backStackName = name;
      } else {
         throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
      }
   }

   public abstract void doAddOp(int containerViewId, Fragment fragment, String tag, int opcode);

   public final ArrayList ops = new ArrayList();
   public boolean allowAddToBackStack = true;
   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;
   public String backStackName;
   public boolean addedToBackStack;
   public int breadCrumbTitleRes;
   public int breadCrumbShortTitleRes;
   public CharSequence breadCrumbTitle;
   public CharSequence breadCrumbShortTitle;
   public ArrayList sharedElementSourceNames;
   public ArrayList sharedElementTargetNames;
   public boolean committed = false;
   public int transition;

   public final void add(int containerViewId, Fragment fragment, String tag) {
      StringBuilder message;
      // A zero id cannot name a container view, so it fails before doAddOp is reached.
      if (containerViewId == 0) {
         message = new StringBuilder("Must use non-zero containerViewId");
         throw new IllegalArgumentException(message.toString());
      } else {
         this.doAddOp(containerViewId, fragment, tag, 1);
      }
   }
}
