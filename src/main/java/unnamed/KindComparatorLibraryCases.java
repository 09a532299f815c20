/*
 * One ordering is chosen by the kind fixed at construction. Each case casts both arguments to the
 * type of that kind, so comparing objects of another type throws ClassCastException. A negative
 * result puts obj first and a positive one puts obj2 first.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * Cases R8 merged into KindComparator from served libraries' own comparators (AndroidX core view
 * z-order, RecyclerView's prefetch tasks, and other libraries' ordering of their internal entries
 * and messages); those libraries' own classes run them. Kept here, left out of the build.
 */
public final class KindComparatorLibraryCases {
    /**
     * NATURAL is a KindComparator of kind 0 and not an instance of this class.
     */
    public static final KindComparator NATURAL = new KindComparator(0);
    public final int kind;

    public KindComparatorLibraryCases(int i) {
        this.kind = i;
    }

    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        // i2 starts at 1, so case 2 returns 1 whenever neither Z test below changes it, which is
        // when the first view is lower.
        int i2 = 1;
        Comparable comparable = null;
        switch (i) {
            case 0:
                return Long.compare(((Long) obj).longValue(), ((Long) obj2).longValue());
            case 1:
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 2:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewTags.viewMap;
                float f4 = ViewElevation.getZ(view);
                float f5 = ViewElevation.getZ(view2);
                // A higher Z sorts first: Z values 4 and 2 give -1. Equal values give 0, and so
                // does a NaN, because both comparisons are then false.
                if (f4 > f5) {
                    i2 = -1;
                } else if (!(f4 < f5)) {
                    i2 = 0;
                }
                return i2;
            case 3:
                return ((VersionTriple) obj).major - ((VersionTriple) obj2).major;
            case 4:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask task2 = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.view;
                // Tasks that have a RecyclerView sort before tasks that have none: a null first
                // view returns 1, and a null second view reaches the -1 below.
                if ((recyclerView == null) != (task2.view == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                } else {
                    boolean z2 = task.immediate;
                    if (z2 == task2.immediate) {
                        // When both tasks match on having a view and on immediacy, the higher
                        // velocity goes first. Velocities 3 and 7 give 7 - 3 = 4, so the task with
                        // 7 sorts ahead, and a tie is broken by the smaller distanceToItem.
                        int diff = task2.viewVelocity - task.viewVelocity;
                        if (diff != 0) {
                            return diff;
                        }
                        diff = task.distanceToItem - task2.distanceToItem;
                        if (diff != 0) {
                            return diff;
                        }
                        return 0;
                    }
                    // When immediacy differs, the immediate task sorts first.
                    if (!z2) {
                        return 1;
                    }
                }
                return -1;
            case 5:
                return ((OrderedEntry) obj).order - ((OrderedEntry) obj2).order;
            case 6:
                return ((PositionedItem) obj).position - ((PositionedItem) obj2).position;
            case 7:
                // Messages are compared by their scheduled uptime, so the earliest one comes
                // first.
                return ComparisonUtils.compareValues(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            case 11:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            // The default branch covers kinds 8, 9 and 10 and every kind not listed above.
            default:
                return ((RankedEntry) obj).rank - ((RankedEntry) obj2).rank;
        }
    }
}
