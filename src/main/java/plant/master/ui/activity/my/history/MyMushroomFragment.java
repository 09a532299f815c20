/*
 * Shows saved mushroom records in a vertical RecyclerView whose adapter is a GardenFragment
 * instance. The constructor gets the shared AppDatabase through the application context and keeps
 * its mushroom DAO. initView builds the empty adapter, attaches it with a layout manager, starts
 * loadData and installs the swipe-refresh listener. loadData runs a MushroomLoadContinuation in
 * the fragment's lifecycle scope. postStopRefreshDelayed schedules a runnable on the recycler view
 * 850 ms later, and stopRefreshingNow switches the spinner off.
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
import plant.master.db.MushroomDao;
import plant.master.ui.activity.base.BaseFragment;

import unnamed.ActionRunnable2;
import unnamed.AppContextHolder;
import unnamed.FragmentPlantBinding;
import unnamed.GardenFragment;

import unnamed.MultiCallback;
import unnamed.FragmentPlantInflater;
import unnamed.MushroomLoadContinuation;
import unnamed.AndroidUiUtils;
import unnamed.ResultFunction;

public final class MyMushroomFragment extends BaseFragment<FragmentPlantBinding> {


    private final AppDatabase db;

    /**
     * Set once in the constructor and final, so the fragment never changes which DAO it uses.
     */
    public final MushroomDao mushroomDao;

    /**
     * Null until initView assigns it with an empty list.
     */
    public GardenFragment adapter;

    /**
     * Uses the application context since the fragment has no context of its own before it is
     * attached.
     */
    public MyMushroomFragment() {
        PlantApp app = PlantApp.instance;
        db = AppDatabase.Companion.getDatabase(AppContextHolder.getAppContext());
        mushroomDao = db.mushroomDao();
    }

    /**
     * The launch is bound to the lifecycle scope, so the load is cancelled once the fragment's
     * lifecycle is destroyed.
     */
    private final void loadData() {
        AndroidUiUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new MushroomLoadContinuation(this, null), 3);
    }

    @Override
    public ResultFunction getInflater() {
        return FragmentPlantInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // Built with an empty list and attached before loadData, so the list has an adapter ready
        // before data is available.
        this.adapter = new GardenFragment(this, new ArrayList());
        RecyclerView recyclerView = ((FragmentPlantBinding) this.getViewBinding()).recyclerView;
        GardenFragment adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        getContext();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL, so rows run top to bottom.
        manager.setOrientation(1);
        ((FragmentPlantBinding) this.getViewBinding()).recyclerView.setLayoutManager(manager);
        // Called only after the adapter and layout manager are in place, so the load begins on a
        // list that is fully set up.
        this.loadData();
        ((FragmentPlantBinding) this.getViewBinding()).swipeRefresh.setOnRefreshListener(new MultiCallback(this, 29));
    }

    private static final void stopRefreshingNow(MyMushroomFragment fragment) {
        // Reads the view binding, so it needs the fragment's view to still exist.
        fragment.getViewBinding().swipeRefresh.setRefreshing(false);
    }

    private static final void postStopRefreshDelayed(MyMushroomFragment fragment) {
        // Posting on the recycler view makes the runnable run on the UI thread 850 ms later, so
        // the spinner shows for at least that long.
        fragment.getViewBinding().recyclerView.postDelayed(new ActionRunnable2(fragment, 16), 850L);
    }

    // Entry points used by the refresh listener and the delayed stop callback.
    public static void onRefreshTriggered(MyMushroomFragment fragment) {
        postStopRefreshDelayed(fragment);
    }

    public static void onRefreshTimeout(MyMushroomFragment fragment) {
        stopRefreshingNow(fragment);
    }
}
