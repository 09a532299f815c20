package plant.master.ui.activity.detail;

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
    public final Lazy viewModelLazy = LazyKt.lazy(new ScreenProvider(this, 14));

    @Override
    public final ResultFunction getBindingInflater() {
        return GuideBindingInflater.INFLATER;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new GuideLambda(this, 0));
        ((GuideBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher3(this, 5));

        ((Callbacks) viewModelLazy.getValue()).result.observe(this, new EqualityWrapper(new GuideLambda(this, 1), 9));

        String plantName = getIntent().getStringExtra("name");
        // A missing "name" extra becomes an empty string. A missing "type" extra falls back to 0.
        if (plantName == null) {
            plantName = "";
        }
        int mode = getIntent().getIntExtra("type", 0);
        ((Callbacks) viewModelLazy.getValue()).load(this, plantName, mode);
    }
}
