/*
 * Shows saved toxicity records in a vertical RecyclerView backed by a MyToxicityAdapter. The
 * constructor gets the shared AppDatabase through the application context and keeps its toxicity
 * DAO. initView builds the empty adapter, attaches it with a layout manager, starts loadData and
 * sets a DispatchTask as the swipe-refresh listener. loadData launches a ToxicityInfoCollector in
 * the fragment's lifecycle scope. postStopRefreshDelayed schedules a runnable on the recycler view
 * 850 ms later, and stopRefreshingNow turns the spinner off.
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
import plant.master.db.ToxicityDao;
import plant.master.ui.activity.base.BaseFragment;

import unnamed.ActionRunnable2;
import unnamed.AppContextHolder;
import unnamed.DispatchTask;
import unnamed.FragmentPlantBinding;

import unnamed.MyToxicityAdapter;
import unnamed.AndroidUiUtils;
import unnamed.ResultFunction;
import unnamed.FragmentPlantInflater;
import unnamed.ToxicityInfoCollector;

public final class MyToxicityFragment extends BaseFragment<FragmentPlantBinding> {


    private final AppDatabase db;

    /**
     * Taken once in the constructor and final, so the fragment uses one DAO throughout its life.
     */
    public final ToxicityDao toxicityDao;

    /**
     * Null until initView assigns it with an empty list.
     */
    public MyToxicityAdapter adapter;

    /**
     * Relies on the application context, because the fragment's own context is null before it is
     * attached.
     */
    public MyToxicityFragment() {
        PlantApp app = PlantApp.instance;
        db = AppDatabase.Companion.getDatabase(AppContextHolder.getAppContext());
        toxicityDao = db.toxicityDao();
    }

    /**
     * The collector is given this fragment and launched in the lifecycle scope, so it is cancelled
     * when the fragment's lifecycle is destroyed.
     */
    private final void loadData() {
        AndroidUiUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ToxicityInfoCollector(this, null), 3);
    }

    @Override
    public ResultFunction getInflater() {
        return FragmentPlantInflater.INSTANCE;
    }

    @Override
    public void initView() {
        // Created with an empty list and attached before loadData, so the list has an adapter
        // before any rows are loaded.
        this.adapter = new MyToxicityAdapter(this, new ArrayList<>());
        RecyclerView recyclerView = ((FragmentPlantBinding) this.getViewBinding()).recyclerView;
        MyToxicityAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        getContext();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // 1 is LinearLayoutManager.VERTICAL, so entries stack top to bottom.
        manager.setOrientation(1);
        ((FragmentPlantBinding) this.getViewBinding()).recyclerView.setLayoutManager(manager);
        // Runs after the adapter and layout manager are set, so loading starts on a list that is
        // fully prepared.
        this.loadData();
        ((FragmentPlantBinding) this.getViewBinding()).swipeRefresh.setOnRefreshListener(new DispatchTask(this, 1));
    }

    private static final void stopRefreshingNow(MyToxicityFragment fragment) {
        // Goes through the view binding, so it only works while the fragment's view exists.
        fragment.getViewBinding().swipeRefresh.setRefreshing(false);
    }

    private static final void postStopRefreshDelayed(MyToxicityFragment fragment) {
        // Posting on the recycler view runs the runnable on the UI thread after 850 ms, so the
        // spinner stays up for at least that long.
        fragment.getViewBinding().recyclerView.postDelayed(new ActionRunnable2(fragment, 18), 850L);
    }

    // Entry points used by the refresh listener and the delayed stop callback.
    public static void onRefreshTimeout(MyToxicityFragment fragment) {
        stopRefreshingNow(fragment);
    }

    public static void onRefreshTriggered(MyToxicityFragment fragment) {
        postStopRefreshDelayed(fragment);
    }
}
