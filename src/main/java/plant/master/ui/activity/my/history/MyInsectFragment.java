/*
 * Lists saved insect records in a vertical RecyclerView backed by an InsectAdapter. The
 * constructor gets the shared AppDatabase through the application context and keeps its insect
 * DAO. initView builds the empty adapter, attaches it with a layout manager, starts loadData and
 * installs the swipe-refresh listener. loadData launches an InsectLoadContinuation in the
 * fragment's lifecycle scope. postStopRefreshDelayed schedules a runnable on the recycler view 850
 * ms later, and stopRefreshingNow clears the refresh spinner.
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
import plant.master.db.InsectDao;
import plant.master.ui.activity.base.BaseFragment;

import unnamed.InsectAdapter;
import unnamed.FragmentPlantInflater;
import unnamed.InsectLoadContinuation;
import unnamed.FragmentPlantBinding;

import unnamed.MultiCallback;
import unnamed.ActionRunnable2;
import unnamed.AndroidUiUtils;
import unnamed.ResultFunction;
import unnamed.AppContextHolder;

public final class MyInsectFragment extends BaseFragment<FragmentPlantBinding> {


    private final AppDatabase db;

    /**
     * Fixed in the constructor, so the fragment keeps a single DAO for its whole life.
     */
    public final InsectDao insectDao;

    /**
     * Null until initView assigns it with an empty list.
     */
    public InsectAdapter adapter;

    /**
     * The application context is used because getContext() is still null before the fragment is
     * attached.
     */
    public MyInsectFragment() {
        PlantApp app = PlantApp.instance;
        db = AppDatabase.Companion.getDatabase(AppContextHolder.getAppContext());
        insectDao = db.insectDao();
    }

    /**
     * Tying the launch to the lifecycle scope cancels the load when the fragment's lifecycle is
     * destroyed.
     */
    private final void loadData() {
        AndroidUiUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new InsectLoadContinuation(this, null), 3);
    }

    @Override
    public ResultFunction getInflater() {
        return FragmentPlantInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // Starts empty and is attached before loadData, so the recycler view has an adapter before
        // any results come in.
        this.adapter = new InsectAdapter(this, new ArrayList());
        RecyclerView recyclerView = ((FragmentPlantBinding) this.getViewBinding()).recyclerView;
        InsectAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        getContext();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL, so items stack top to bottom.
        manager.setOrientation(1);
        ((FragmentPlantBinding) this.getViewBinding()).recyclerView.setLayoutManager(manager);
        // Runs after the adapter and layout manager are set, so the load starts on a fully
        // configured list.
        this.loadData();
        ((FragmentPlantBinding) this.getViewBinding()).swipeRefresh.setOnRefreshListener(new MultiCallback(this, 28));
    }

    private static final void stopRefreshingNow(MyInsectFragment fragment) {
        // Touches the view binding, so it only works while the fragment's view exists.
        fragment.getViewBinding().swipeRefresh.setRefreshing(false);
    }

    private static final void postStopRefreshDelayed(MyInsectFragment fragment) {
        // Posted through the recycler view so that it runs on the UI thread after 850 ms, which
        // keeps the spinner visible at least that long.
        fragment.getViewBinding().recyclerView.postDelayed(new ActionRunnable2(fragment, 15), 850L);
    }

    // Entry points used by the refresh listener and the delayed stop callback.
    public static void onRefreshTimeout(MyInsectFragment fragment) {
        stopRefreshingNow(fragment);
    }

    public static void onRefreshTriggered(MyInsectFragment fragment) {
        postStopRefreshDelayed(fragment);
    }
}
