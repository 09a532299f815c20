/*
 * Switches MainActivity's bottom tabs on a tap. Tab 0 goes to the activity's showHomeTab, and 3 or
 * any other value goes to showTasksTab. Tabs 1 and 2 are handled here by show: it takes the tab's
 * fragment from the activity's delegate, swaps it into fragment_container, resets the tab icons
 * through updateTabIcons, and then marks the tapped tab as selected.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import plant.identifier.identify.flower.diagnosis.R;
import plant.master.ui.activity.main.MainActivity;

/**
 * A bottom tab of MainActivity: 0 home, 1 plant, 2 tools, 3 tasks. The tab's fragment replaces the one
 * in fragment_container, and the tab is drawn selected (colour and icon) after all tabs are reset.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int tab;

    public TabClickListener(MainActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (this.tab) {
            case 0:
                activity.showHomeTab();
                return;
            case 1:
                // The delegate's getValue yields the tab's fragment, created on first use and
                // reused on later taps. The tab view comes from the activity's current binding.
                show((Fragment) activity.plantFragment$delegate.getValue(),
                        ((DrawerLayoutBinding) activity.getBinding()).listener.tabPlant, R.mipmap.icon_main_plant);
                return;
            case 2:
                show((Fragment) activity.toolsFragment$delegate.getValue(),
                        ((DrawerLayoutBinding) activity.getBinding()).listener.tabTools, R.mipmap.icon_main_tools);
                return;
            default:
                activity.showTasksTab();
        }
    }

    private void show(Fragment fragment, android.widget.TextView tabView, int selectedIcon) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, null)
                .commit();
        // This must come before the colour and icon are set; otherwise the reset would overwrite
        // the selected look just applied to the tapped tab.
        activity.updateTabIcons();
        tabView.setTextColor(activity.getColor(R.color.color_38B799));
        Drawable drawable = ContextCompat.getDrawable(activity, selectedIcon);
        // The selected icon goes in the top slot at its intrinsic size, and the null arguments
        // leave the left, right and bottom slots empty.
        tabView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
