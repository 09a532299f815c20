/*
 * Replaces the picture selector's bottom navigation bar layout with the app's own. It overrides
 * inflateLayout to inflate ps_custom_bottom_nav_bar with this view as parent, so the layout's
 * children become the bar's content.
 */
package plant.master.ui.activity.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.luck.picture.lib.widget.BottomNavBar;

import plant.identifier.identify.flower.diagnosis.R;

public class CustomBottomNavBar extends BottomNavBar implements View.OnClickListener {

    public CustomBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void inflateLayout() {
        inflate(getContext(), R.layout.ps_custom_bottom_nav_bar, this);
    }
}
