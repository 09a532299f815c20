/*
 * Supplies the picture selector's title bar from the app's own layout. After inflation it attaches
 * a TitleTouchListener to the back icon and another to the title. The cancel view it reports is
 * the inherited tvCancel field.
 */
package plant.master.ui.activity.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.widget.TitleBar;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.TitleTouchListener;

public class CustomTitleBar extends TitleBar implements View.OnClickListener {

    public static final int INITIAL_MODE = 0;

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void inflateLayout() {
        inflate(getContext(), R.layout.ps_custom_title_bar, this);

        // These lookups only succeed after inflate has attached the layout; before that they would
        // return null and the listener calls below would throw.
        View ivLeftBack = findViewById(R.id.ps_iv_left_back);
        View tvTitle = findViewById(R.id.ps_tv_title);

        ivLeftBack.setOnTouchListener(new TitleTouchListener(INITIAL_MODE));
        tvTitle.setOnTouchListener(new TitleTouchListener(1));
    }

    @Override
    public TextView getTitleCancelView() {
        return tvCancel;
    }
}
