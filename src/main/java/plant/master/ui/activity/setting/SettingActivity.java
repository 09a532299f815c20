/*
 * Builds a settings menu screen: initViews sets the status bar, fills titleText and gives the
 * toolbar plus five rows one SettingClickListener each, told apart by an index from 0 to 5.
 */
package plant.master.ui.activity.setting;

import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarXKt;

import unnamed.ActionDispatcher;
import unnamed.BaseBindingActivity;
import unnamed.ResultFunction;
import unnamed.SettingBindingInflater;
import unnamed.SettingClickListener;
import unnamed.SettingsLinearBinding;

public final class SettingActivity extends BaseBindingActivity<SettingsLinearBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final ResultFunction getBindingInflater() {
        return SettingBindingInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        UltimateBarXKt.statusBar(this, new ActionDispatcher(this, 23));

        getBinding().toolbar.setNavigationOnClickListener(new SettingClickListener(this, 0));
        // The text is a literal in code, not read from package info at runtime.
        getBinding().titleText.setText("2.4.8");

        // Indexes 1 to 5 go to the five rows; index 0 is taken by the toolbar's back button.
        getBinding().contentLayout.setOnClickListener(new SettingClickListener(this, 1));
        getBinding().footerLayout.setOnClickListener(new SettingClickListener(this, 2));
        getBinding().buttonLayout.setOnClickListener(new SettingClickListener(this, 3));
        getBinding().sideLayout.setOnClickListener(new SettingClickListener(this, 4));
        getBinding().headerLayout.setOnClickListener(new SettingClickListener(this, 5));
    }
}
