/*
 * Kotlin function reference that inflates the tasks fragment layout into a TasksBinding. invoke
 * inflates with no parent, then looks up the add-reminder image, the recycler view and the title
 * text view in that order. The binding is returned only when all three exist, with the root cast
 * to ConstraintLayout. At the first missing view it throws NullPointerException naming that view's
 * resource. The title view is required but is not passed to the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.identify.flower.diagnosis.R;

public final class TasksBindingInflater extends FunctionReferenceImpl implements ResultFunction {
    /**
     * Single shared instance; arity 1 matches invoke's one LayoutInflater argument.
     */
    public static final TasksBindingInflater INSTANCE = new TasksBindingInflater(1, TasksBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lplant/master/databinding/FragmentTasksBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        LayoutInflater inflater = (LayoutInflater) argument;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.fragment_tasks, null, false);
        // id always holds the view currently being looked up, so the error names the first one not
        // found; for example, a missing recycler view reports recyclerview's resource name.
        int id = R.id.addReminderView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.addReminderView);
        if (imageView != null) {
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerview);
            if (recyclerView != null) {
                id = R.id.textview_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textview_title);
                if (textView != null) {
                    return new TasksBinding((ConstraintLayout) root, imageView, recyclerView);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TasksBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
