/*
 * Shows the stored diagnosis history as a vertical RecyclerView list backed by a DatabaseOwner
 * adapter. The constructor gets the shared AppDatabase through the application context and keeps
 * its diagnosis DAO. initView then builds an empty adapter, attaches it with a layout manager,
 * starts loadData and installs the swipe-refresh listener. loadData runs a DiagnosisLoadCoroutine
 * in the fragment's lifecycle scope. postStopRefreshDelayed schedules a runnable on the recycler
 * view 850 ms later, and stopRefreshingNow turns the spinner off.
 */
package plant.master.ui.activity.my.history;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import plant.master.PlantApp;
import plant.master.db.AppDatabase;
import plant.master.db.DiagnosisDao;
import plant.master.ui.activity.base.BaseFragment;

import unnamed.DatabaseOwner;
import unnamed.FragmentPlantInflater;
import unnamed.DiagnosisLoadCoroutine;
import unnamed.FragmentPlantBinding;

import unnamed.MultiCallback;
import unnamed.ActionRunnable2;
import unnamed.AndroidUiUtils;
import unnamed.ResultFunction;
import unnamed.AppContextHolder;

public final class DiagnosePlantFragment extends BaseFragment<FragmentPlantBinding> {


    private final AppDatabase db;

    /**
     * Taken once from the database in the constructor and final, so every use in this fragment
     * goes through the same DAO.
     */
    public final DiagnosisDao diagnosisDao;

    /**
     * Null until initView assigns it with an empty list.
     */
    public DatabaseOwner adapter;

    /**
     * Uses the application context because the fragment is not attached yet when it is
     * constructed, so its own getContext() would return null here.
     */
    public DiagnosePlantFragment() {
        PlantApp app = PlantApp.instance;
        db = AppDatabase.Companion.getDatabase(AppContextHolder.getAppContext());
        diagnosisDao = db.diagnosisDao();
    }

    /**
     * The coroutine is handed this fragment and launched in the lifecycle scope, so it is
     * cancelled when the fragment's lifecycle is destroyed.
     */
    private final void loadData() {
        AndroidUiUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DiagnosisLoadCoroutine(this, null), 3);
    }

    @Override
    public ResultFunction getInflater() {
        return FragmentPlantInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // The adapter starts with an empty list and is attached before loadData runs, so the list
        // already has an adapter before any rows arrive.
        this.adapter = new DatabaseOwner(this, new ArrayList());
        RecyclerView recyclerView = ((FragmentPlantBinding) this.getViewBinding()).recyclerView;
        DatabaseOwner adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        getContext();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Orientation 1 is LinearLayoutManager.VERTICAL, giving a top-to-bottom list.
        manager.setOrientation(1);
        ((FragmentPlantBinding) this.getViewBinding()).recyclerView.setLayoutManager(manager);
        // Runs only after the adapter and layout manager are in place, so the coroutine starts
        // against a list that is fully set up.
        this.loadData();
        ((FragmentPlantBinding) this.getViewBinding()).swipeRefresh.setOnRefreshListener(new MultiCallback(this, 16));
    }

    private static final void stopRefreshingNow(DiagnosePlantFragment fragment) {
        // Needs a live view binding, so it must not run after the view is gone.
        fragment.getViewBinding().swipeRefresh.setRefreshing(false);
    }

    private static final void postStopRefreshDelayed(DiagnosePlantFragment fragment) {
        // Posting through the recycler view runs the runnable on the UI thread 850 ms later, so
        // the spinner stays visible for at least that long.
        fragment.getViewBinding().recyclerView.postDelayed(new ActionRunnable2(fragment, 4), 850L);
    }

    // Entry points used by the refresh listener and the delayed stop callback.
    public static void onRefreshTriggered(DiagnosePlantFragment fragment) {
        postStopRefreshDelayed(fragment);
    }

    public static void onRefreshTimeout(DiagnosePlantFragment fragment) {
        stopRefreshingNow(fragment);
    }
}
