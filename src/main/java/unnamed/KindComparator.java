package unnamed;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import java.util.Iterator;
import java.util.WeakHashMap;

import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.db.reminder.GardenReminder;

public final class KindComparator implements Comparator {
    public static final KindComparator NATURAL = new KindComparator(0);
    public final int kind;
    public KindComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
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
                if ((recyclerView == null) != (task2.view == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                } else {
                    boolean z2 = task.immediate;
                    if (z2 == task2.immediate) {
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
                return ComparisonUtils.compareValues(((Message) obj).getWhen(), ((Message) obj2).getWhen());
            case 8:
                Iterable iterable = (Iterable) ((GardenPlantWithReminders) obj).getReminders();
                Comparable comparable1;
                Iterator it2 = iterable.iterator();
                if (!it2.hasNext()) {
                    comparable1 = null;
                } else {
                    comparable1 = ((GardenReminder) it2.next()).getNextReminderTimestamp();
                    while (it2.hasNext()) {
                        Comparable nextReminderTimestamp2 = ((GardenReminder) it2.next()).getNextReminderTimestamp();
                        if (comparable1.compareTo(nextReminderTimestamp2) > 0) {
                            comparable1 = nextReminderTimestamp2;
                        }
                    }
                }
                Iterator it3 = ((Iterable) ((GardenPlantWithReminders) obj2).getReminders()).iterator();
                if (it3.hasNext()) {
                    Comparable nextReminderTimestamp3 = ((GardenReminder) it3.next()).getNextReminderTimestamp();
                    // keep the smallest timestamp of the second plant
                    findMin:
                    while (true) {
                        comparable = nextReminderTimestamp3;
                        while (it3.hasNext()) {
                            nextReminderTimestamp3 = ((GardenReminder) it3.next()).getNextReminderTimestamp();
                            if (comparable.compareTo(nextReminderTimestamp3) > 0) {
                                continue findMin;
                            }
                        }
                        break;
                    }
                }
                return ComparisonUtils.compareValues(comparable1, comparable);
            case 9:
                Iterable iterable2 = (Iterable) ((GardenPlantWithReminders) obj).getReminders();
                Comparable comparable2;
                Iterator it1 = iterable2.iterator();
                if (!it1.hasNext()) {
                    comparable2 = null;
                } else {
                    comparable2 = ((GardenReminder) it1.next()).getNextReminderTimestamp();
                    while (it1.hasNext()) {
                        Comparable nextReminderTimestamp6 = ((GardenReminder) it1.next()).getNextReminderTimestamp();
                        if (comparable2.compareTo(nextReminderTimestamp6) > 0) {
                            comparable2 = nextReminderTimestamp6;
                        }
                    }
                }
                Iterator it4 = ((Iterable) ((GardenPlantWithReminders) obj2).getReminders()).iterator();
                if (it4.hasNext()) {
                    Comparable nextReminderTimestamp7 = ((GardenReminder) it4.next()).getNextReminderTimestamp();
                    // keep the smallest timestamp of the second plant
                    findMinOther:
                    while (true) {
                        comparable = nextReminderTimestamp7;
                        while (it4.hasNext()) {
                            nextReminderTimestamp7 = ((GardenReminder) it4.next()).getNextReminderTimestamp();
                            if (comparable.compareTo(nextReminderTimestamp7) > 0) {
                                continue findMinOther;
                            }
                        }
                        break;
                    }
                }
                return ComparisonUtils.compareValues(comparable2, comparable);
            case 10:
                return ComparisonUtils.compareValues(((GardenReminder) obj).getNextReminderTimestamp(), ((GardenReminder) obj2).getNextReminderTimestamp());
            case 11:
                return ((View) obj).getTop() - ((View) obj2).getTop();
            default:
                return ((RankedEntry) obj).rank - ((RankedEntry) obj2).rank;
        }
    }
}
