/*
 * Lists plant-care reminders from TasksViewModel's tasks LiveData and turns row actions into
 * screens or background updates. The adapter is built once in initView, and each emission is
 * handed to it through onTasksLoaded, so the adapter must exist before the observer is added.
 * completeTaskWithUndo delays onReminderChecked until an undo snackbar closes. onReminderChecked
 * then runs the completion job on the ViewModel's scope.
 */
package plant.master.ui.activity.my.tasks;

import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.db.garden.GardenPlant;
import plant.master.db.reminder.GardenReminder;
import plant.master.ui.activity.base.BaseFragment;
import plant.master.ui.activity.garden.GardenDetailActivity;
import plant.master.ui.activity.reminder.EditReminderActivity;

import unnamed.JpegEncoder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import unnamed.SpacingDecoration;
import unnamed.TasksBindingInflater;
import unnamed.OwnerProducer;
import kotlin.jvm.internal.Reflection;
import unnamed.ReminderCheckJob;
import unnamed.TasksAdapter;
import unnamed.TasksViewModel;
import kotlin.Lazy;
import unnamed.Analytics2;
import androidx.lifecycle.ViewModelLazy;
import unnamed.EqualityWrapper;
import unnamed.AndroidUiUtils;

import unnamed.ClickDispatcher3;

import unnamed.ActionDispatcher;
import unnamed.ResultFunction;

import unnamed.TasksBinding;
import unnamed.DimensionUtils;

/**
 * Fragment yang menampilkan daftar tugas perawatan tanaman
 */
public final class TasksFragment extends BaseFragment<TasksBinding> {

    private final String TAG = "TasksFragment";
    private final Lazy viewModel$delegate;
    private TasksAdapter tasksAdapter;
    public TasksFragment() {
        // ViewModelLazy takes the store, factory and extras producers in that order, so the
        // producers of kinds 0, 2 and 1 fill those roles. The ViewModel is resolved on the first
        // getViewModel call.
        KClass kClassHolder = Reflection.getOrCreateKotlinClass(TasksViewModel.class);
        OwnerProducer ownerProducer = new OwnerProducer(this, 0);
        OwnerProducer ownerProducer2 = new OwnerProducer(this, 2);
        OwnerProducer ownerProducer3 = new OwnerProducer(this, 1);
        viewModel$delegate = new ViewModelLazy(kClassHolder, ownerProducer, ownerProducer2, ownerProducer3);
    }

    private TasksViewModel getViewModel() {
        return (TasksViewModel) viewModel$delegate.getValue();
    }
    @Override
    public ResultFunction getInflater() {
        return TasksBindingInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // Konfigurasi RecyclerView
// Setup RecyclerView

        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        TasksBinding v0 = (TasksBinding) getViewBinding();
        v0.recyclerView.setLayoutManager(layoutManager);

        ((TasksBinding) getViewBinding()).recyclerView.setHasFixedSize(true);

// Inisialisasi objek
        tasksAdapter = new TasksAdapter(this, this);

        // Set adapter
        ((TasksBinding) getViewBinding()).recyclerView.setAdapter(tasksAdapter);
        // Create ItemDecoration untuk spacing
        int spacing = DimensionUtils.dpToPx(this.getActivity(), 10.0F);
        ((TasksBinding) this.getViewBinding()).recyclerView.addItemDecoration(new SpacingDecoration(spacing, 1)); // Tambahkan ItemDecoration

        // Observasi data tugas perawatan dari ViewModel
        LiveData mutableLiveData = getViewModel().tasks;
        LifecycleOwner fragment = getViewLifecycleOwner();
        ActionDispatcher bindAction = new ActionDispatcher(this, 28);
        // The observer is tied to the view lifecycle, so it goes away with the view. It is added
        // only after tasksAdapter is assigned, because onTasksLoaded dereferences that field.
        mutableLiveData.observe(fragment, new EqualityWrapper(bindAction, 28));

        ((TasksBinding) getViewBinding()).addButton.setOnClickListener(new ClickDispatcher3(this, 24));
    }


    public static void openAddReminder(TasksFragment fragment, View view) {
        int num = EditReminderActivity.DEFAULT_VALUE;
        Context requireContext =
                fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Starts the editor with no extras, unlike onReminderItemClicked, which passes a reminder
        // id and a plant.
        requireContext.startActivity(new Intent(requireContext, EditReminderActivity.class));
        Analytics2.logEvent("HomeAddReminder");
    }

    public static Unit onTasksLoaded(TasksFragment fragment, List data) {
        String str = fragment.TAG;
        // Hands the whole list to the adapter's asyncLoader; the adapter object stays the same
        // across emissions.
        fragment.tasksAdapter.asyncLoader.submitList(data);
        return Unit.INSTANCE;
    }


    public void onReminderChecked(GardenReminder reminder, GardenPlant gardenPlant) {
        TasksViewModel tasksViewModel = getViewModel();
        tasksViewModel.getClass();
        // Runs ReminderCheckJob on the IO dispatcher in the ViewModel's scope. The call returns at
        // once, so the analytics event is logged before the job completes.
        AndroidUiUtils.launch(AndroidUiUtils.getViewModelCoroutineScope(tasksViewModel), Dispatchers.getIO(), new ReminderCheckJob(tasksViewModel, reminder, gardenPlant, null), 2);

        Analytics2.logEvent("HomeMarkReminderDone");


    }

    /**
     * Handles click events on reminder items.
     *
     * @param reminder The clicked reminder.
     * @param gardenPlant The plant associated with the reminder.
     */
    public void onReminderItemClicked(GardenReminder reminder, GardenPlant gardenPlant) {
        int mode = EditReminderActivity.DEFAULT_VALUE;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The reminder id and plant go to the editor helper, which opens the screen itself.
        JpegEncoder.openReminderEditor(context, reminder.getId(), gardenPlant, null);
    }

    public void onItemClicked(GardenPlant gardenPlant, int position) {
        // Pindah ke GardenDetailActivity untuk melihat detail tanaman
        int mode = GardenDetailActivity.DEFAULT_ID;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Intent intent = new Intent(context, GardenDetailActivity.class);
        // Opens the plant's detail screen on tab index 0.
        intent.putExtra("GardenPlant", gardenPlant);
        intent.putExtra("extra_initial_tab", 0);
        context.startActivity(intent);
    }

    public void onChangeLocationClicked(GardenPlant gardenPlant, int position) {
        Intrinsics.checkNotNullParameter(gardenPlant, "plant");
    }

    public void onDeleteClicked(GardenPlant gardenPlant, int position) {
        Intrinsics.checkNotNullParameter(gardenPlant, "plant");
    }


    /** A reminder row's tap (ReminderAdapter): opens the reminder's editor, as onReminderItemClicked. */
    public void onEditClicked(GardenReminder reminder, GardenPlant gardenPlant) {
        onReminderItemClicked(reminder, gardenPlant);
    }

    /**
     * A due reminder's check (ReminderAdapter): the row fades and its check is disabled while a
     * snackbar offers to undo; once it goes away without undo, the reminder is marked done
     * (onReminderChecked). Undo brings the row back as it was.
     */
    public void completeTaskWithUndo(RecyclerView.ViewHolder holder, TasksFragment fragment, GardenReminder reminder, GardenPlant gardenPlant) {
        View row = holder.itemView;
        // Fades the row to 40% opacity and disables it at once, so the check looks applied while
        // the snackbar is up.
        row.animate().alpha(0.4f).setDuration(200L).start();
        row.setEnabled(false);
        Snackbar snackbar = Snackbar.make(fragment.requireView(), R.string.task_completed, Snackbar.LENGTH_SHORT);
        // A one-element array is used because the lambda and the anonymous callback can only
        // capture effectively final locals, yet they must share a changing flag.
        boolean[] undone = new boolean[1];
        snackbar.setAction(R.string.task_undo, v -> {
            // Tapping the action also dismisses the snackbar. Setting the flag here is what makes
            // onDismissed skip the update.
            undone[0] = true;
            row.animate().alpha(1f).setDuration(200L).start();
            row.setEnabled(true);
        });
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar bar, int event) {
                // onDismissed runs however the snackbar closes. A timeout after LENGTH_SHORT with
                // undone still false marks the reminder done, while an earlier undo tap leaves
                // undone true and nothing is saved. isAdded keeps a detached fragment from
                // reaching its ViewModel.
                if (!undone[0] && fragment.isAdded()) {
                    fragment.onReminderChecked(reminder, gardenPlant);
                }
            }
        });
        snackbar.show();
    }
}
