/*
 * Shows the screen for a failed recognition and picks its picture and message from an int "action"
 * extra in the launching intent. The top bar is padded below the status bar, and the two tap
 * targets get ActionClickListener codes 0 and 1 plus click feedback. Action 500 or 400 swaps in
 * the insect or mushroom image and text; any other value keeps the layout's defaults.
 */
package plant.master.ui.activity.detail;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import plant.identifier.identify.flower.diagnosis.R;

import unnamed.ActionClickListener;
import unnamed.ActivityRecognitionFailedInflater;
import unnamed.BaseBindingActivity;
import unnamed.RelativeLayoutBinding;
import unnamed.ResultFunction;
import unnamed.ViewUtils;

/**
 * 识别失败页面
 */
public final class RecognitionFailedActivity extends BaseBindingActivity {

    /**
     * Holds 100 until initViews overwrites it with the intent extra.
     */
    public int action = 100;

    public static final int defaultAction = 0;

    @Override
    public final ResultFunction getBindingInflater() {
        return ActivityRecognitionFailedInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // When the extra is absent the value is 100, which matches neither branch below, so the
        // generic failure image and text from the layout remain.
        action = getIntent().getIntExtra("action", 100);
        // Adds the status bar height as top padding so linearLayout2 is not drawn under the status
        // bar.
        UltimateBarXKt.addStatusBarTopPadding(((RelativeLayoutBinding) getBinding()).linearLayout2);
        ((RelativeLayoutBinding) getBinding()).linearLayout1.setOnClickListener(new ActionClickListener(this, 0));
        ((RelativeLayoutBinding) getBinding()).image2.setOnClickListener(new ActionClickListener(this, 1));
        ViewUtils.applyClickFeedback(((RelativeLayoutBinding) getBinding()).image2);
        ViewUtils.applyClickFeedback(((RelativeLayoutBinding) getBinding()).linearLayout1);
        // 500: insect recognition, 400: mushroom recognition
        if (action == 500) {
            ((RelativeLayoutBinding) getBinding()).image1.setImageResource(R.mipmap.icon_fail_bug);
            ((RelativeLayoutBinding) getBinding()).text1.setText(getString(R.string.no_insect));
        }else if (action == 400) {
            ((RelativeLayoutBinding) getBinding()).image1.setImageResource(R.mipmap.icon_fail_mashroom);
            ((RelativeLayoutBinding) getBinding()).text1.setText(getString(R.string.no_mushroom));
        }
    }
}
