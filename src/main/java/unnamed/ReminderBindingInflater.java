/*
 * Inflates the layout without a parent, then looks up the toolbar, the list and the add button, in
 * that order. The first view that can't be found stops the search, and its resource name goes into
 * the thrown exception. The one shared INSTANCE acts as a one-argument Kotlin function reference.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;

/**
 * Inflates activity_reminder into a ReminderBinding, as the one-argument function ReminderActivity returns from getBindingInflater.
 */
public final class ReminderBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    public static final ReminderBindingInflater INSTANCE = new ReminderBindingInflater();

    private ReminderBindingInflater() {
        // Arity 1, the owner class, the name and the signature describe the referenced function
        // for Kotlin's function-reference machinery; invoke's work does not depend on them.
        super(1, ReminderBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/ActivityReminderBinding;", 0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.activity_reminder, null, false);
        // missingId always holds the id of the view being looked up next, so a null lookup leaves
        // the right id for the exception; for example, a missing reminderList leaves missingId at
        // R.id.reminderList.
        int missingId = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
        if (toolbar != null) {
            missingId = R.id.reminderList;
            RecyclerView reminderList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.reminderList);
            if (reminderList != null) {
                missingId = R.id.addReminderButton;
                TextView addReminderButton = (TextView) ViewBindings.findChildViewById(root, R.id.addReminderButton);
                if (addReminderButton != null) {
                    return new ReminderBinding((LinearLayout) root, toolbar, reminderList, addReminderButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
