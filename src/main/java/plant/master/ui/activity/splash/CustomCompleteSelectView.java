/*
 * Gives the picture selector's complete-select view the app's own look by overriding inflateLayout
 * to inflate ps_custom_complete_selected_layout.
 */
package plant.master.ui.activity.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.luck.picture.lib.widget.CompleteSelectView;

import plant.identifier.identify.flower.diagnosis.R;

public class CustomCompleteSelectView extends CompleteSelectView {

    public CustomCompleteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void inflateLayout() {
        // Passing this view as root attaches the layout's children directly to it, with no extra
        // wrapper.
        LayoutInflater.from(getContext()).inflate(R.layout.ps_custom_complete_selected_layout, this);

    }
}
