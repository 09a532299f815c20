/*
 * Routes a click to one of three static handlers on WateringCalculatorFragment, chosen by an
 * action code fixed at construction, and passes the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import plant.master.ui.activity.water.WateringCalculatorFragment;

/**
 * 浇水计算器 Fragment 的点击事件监听器
 */
public final class WateringClickListener implements View.OnClickListener {

    // 点击事件类型标识
    public final int clickAction;
    // Fragment 实例引用
    public final WateringCalculatorFragment fragment;

    public WateringClickListener(WateringCalculatorFragment waterFragment, int i) {
        this.clickAction = i;
        this.fragment = waterFragment;
    }

    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                WateringCalculatorFragment.onCalculateClick(fragment, view);
                break;
            case 1:
                WateringCalculatorFragment.onTabClick(fragment, view);
                break;
            // Any code other than 0 or 1 goes to onOtherClick, so no code is left unhandled.
            default:
                WateringCalculatorFragment.onOtherClick(fragment, view);
                break;
        }
    }
}
