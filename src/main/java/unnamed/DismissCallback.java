package unnamed;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.space.CreateSpaceActivity;

/**
 * CreateSpaceActivity's callbacks, told apart by kind. Kinds 0 to 7 take the name confirmed in
 * InputLocationNameFragment (one per preset button) and save a space under it; kind 8 sets the
 * status bar; kind 9 observes the saved space and closes the screen.
 */
public final class DismissCallback implements ResultFunction {
    public final int kind;
    public final CreateSpaceActivity activity;

    public DismissCallback(CreateSpaceActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8:
                BarConfig barConfig = (BarConfig) obj;
                Intrinsics.checkNotNullParameter(barConfig, "$this$statusBar");
                barConfig.setColor(this.activity.getColor(R.color.white));
                barConfig.setLight(true);
                return Unit.INSTANCE;
            case 9:
                this.activity.finish();
                return Unit.INSTANCE;
            default:
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                this.activity.getViewModel().addSpace(name);
                return Unit.INSTANCE;
        }
    }
}
