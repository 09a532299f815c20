/*
 * A single callback class serves two GuideActivity callbacks, and mode chooses between them. Mode
 * 0 receives the status bar's BarConfig and styles it white with light content. Any other mode
 * receives the guide text as a String, renders it as markdown and hides the loading view.
 */
package unnamed;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import io.noties.markwon.Markwon;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.detail.GuideActivity;

public final class GuideLambda implements ResultFunction {
   public final int mode;
    
    public final Object invoke(final Object o) {
        // Both branches return Unit, which is the value Kotlin function types expect from a
        // callback that has no result.
        final Unit instance = Unit.INSTANCE;
        final GuideActivity activity = this.activity;
        switch (this.mode) {
            default: {
                // o is the guide text. It is rendered into contentText as markdown, then the
                // loading view is hidden (8 is View.GONE).
                final String s = (String)o;
                Markwon.create(activity).setMarkdown(((GuideBinding)activity.getBinding()).contentText, s);
                ((GuideBinding)activity.getBinding()).loadingView.setVisibility(8);
                return instance;
            }
            case 0: {
                final BarConfig barConfig = (BarConfig)o;
                // This is a receiver check: a null BarConfig throws here, before any styling is
                // applied.
                Intrinsics.checkNotNullParameter(barConfig, "$this$statusBar");
                barConfig.setColor(activity.getColor(R.color.white));
                barConfig.setLight(true);
                return instance;
            }
        }
    }

   public GuideLambda(GuideActivity activity, int mode) {
        this.mode = mode;
      this.activity = activity;
   }

    /**
     * Activity whose binding, context and colour resources both branches use.
     */
    public final GuideActivity activity;
}
