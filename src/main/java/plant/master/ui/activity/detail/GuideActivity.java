package plant.master.ui.activity.detail;

import android.content.Context;
import android.content.Intent;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseBindingActivity;
import unnamed.Callbacks;
import unnamed.ClickDispatcher3;
import unnamed.EqualityWrapper;
import unnamed.GuideBinding;
import unnamed.GuideBindingInflater;
import unnamed.GuideLambda;
import unnamed.ResultFunction;
import unnamed.ScreenProvider;

public final class GuideActivity extends BaseBindingActivity {
    /** The constant the R8 dispatchers read (ScreenProvider kind 14, ClickDispatcher3 kind 5); its value is not used. */
    public static final int defaultFlag = 0;
    public final Lazy viewModelLazy = LazyKt.lazy(new ScreenProvider(this, 14));

    @Override
    public final ResultFunction getBindingInflater() {
        return GuideBindingInflater.INFLATER;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new GuideLambda(this, 0));
        ((GuideBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher3(this, 5));

        ((Callbacks) viewModelLazy.getValue()).careData.observe(this, new EqualityWrapper(new GuideLambda(this, 1), 9));

        String plantName = getIntent().getStringExtra("name");
        // A missing "name" extra becomes an empty string. A missing "type" extra falls back to 0.
        if (plantName == null) {
            plantName = "";
        }
        int mode = getIntent().getIntExtra("type", 0);
        ((Callbacks) viewModelLazy.getValue()).load(this, plantName, mode);
    }

    /**
     * Opens the guide of one topic for the plant: name is its scientific name, type the topic
     * (0 sun, 1 water, 2 planting, 3 pruning, 4 soil, 5 flower, 6 fruit).
     */
    public static void start(Context context, String name, int type) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
