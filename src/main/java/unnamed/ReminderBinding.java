/*
 * Holds the views that ReminderBindingInflater finds in the inflated activity_reminder layout, so
 * callers reach them through fields instead of id lookups. The inflater checks each view for null
 * before it calls the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_reminder (ReminderActivity): the toolbar, the list of enabled reminders and
 * the add button.
 */
public final class ReminderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final RecyclerView reminderList;
    public final TextView addReminderButton;

    public ReminderBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView reminderList, TextView addReminderButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.reminderList = reminderList;
        this.addReminderButton = addReminderButton;
    }

    @Override
    public View getRoot() {
        // The root is the inflated layout itself, so the other three fields are views inside it.
        return this.rootView;
    }
}
