/*
 * Orders objects by a kind chosen at construction. Kinds 8 and 9 treat both arguments as plants
 * with reminders, reduce each plant to the earliest next-reminder timestamp among its reminders,
 * and compare those two values. Every other kind compares two reminders by their own next-reminder
 * timestamps. All comparisons go through Kotlin's compareValues, so a null value sorts before any
 * non-null one and two nulls compare equal.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import java.util.Iterator;
import java.util.WeakHashMap;

import plant.master.db.garden.GardenPlantWithReminders;
import plant.master.db.reminder.GardenReminder;

public final class KindComparator implements Comparator {
    /**
     * Selects the comparison branch; it is set once and never changed.
     */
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
            case 8:
                Iterable iterable = (Iterable) ((GardenPlantWithReminders) obj).getReminders();
                Comparable comparable1;
                Iterator it2 = iterable.iterator();
                // A plant with no reminders keeps a null minimum, which compareValues places ahead
                // of plants that have any reminder.
                if (!it2.hasNext()) {
                    comparable1 = null;
                } else {
                    comparable1 = ((GardenReminder) it2.next()).getNextReminderTimestamp();
                    while (it2.hasNext()) {
                        Comparable nextReminderTimestamp2 = ((GardenReminder) it2.next()).getNextReminderTimestamp();
                        // The running minimum is replaced whenever it is greater than the next
                        // timestamp; for timestamps 30, 10, 20 the minimum ends at 10.
                        if (comparable1.compareTo(nextReminderTimestamp2) > 0) {
                            comparable1 = nextReminderTimestamp2;
                        }
                    }
                }
                // The same minimum search for the second plant; comparable stays null if that
                // plant has no reminders.
                Iterator it3 = ((Iterable) ((GardenPlantWithReminders) obj2).getReminders()).iterator();
                if (it3.hasNext()) {
                    Comparable nextReminderTimestamp3 = ((GardenReminder) it3.next()).getNextReminderTimestamp();
                    // keep the smallest timestamp of the second plant
                    findMin:
                    while (true) {
                        comparable = nextReminderTimestamp3;
                        // The labelled continue restarts the outer loop, which copies the smaller
                        // timestamp into comparable before scanning resumes; for 5, 2, 7 the
                        // result is 2.
                        while (it3.hasNext()) {
                            nextReminderTimestamp3 = ((GardenReminder) it3.next()).getNextReminderTimestamp();
                            if (comparable.compareTo(nextReminderTimestamp3) > 0) {
                                continue findMin;
                            }
                        }
                        break;
                    }
                }
                // Negative when the first plant's earliest timestamp is smaller.
                return ComparisonsKt.compareValues(comparable1, comparable);
            case 9:
                // The same computation as kind 8, giving the same ordering.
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
                return ComparisonsKt.compareValues(comparable2, comparable);
            default:
                // Any other kind compares two reminders directly by their next-reminder
                // timestamps.
                return ComparisonsKt.compareValues(((GardenReminder) obj).getNextReminderTimestamp(), ((GardenReminder) obj2).getNextReminderTimestamp());
        }
    }
}
